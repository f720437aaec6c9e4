/*
 * Supplies one constant value, true, to the dependency graph through a static provider that takes
 * no inputs.
 */
package melbenex.app.recoveryfilez.features.main;

import dagger.Provides;

/**
 * Dagger module with static providers only, so it is not meant to be instantiated.
 */
public final class MainSharedViewModelKeyModule {
    private MainSharedViewModelKeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
