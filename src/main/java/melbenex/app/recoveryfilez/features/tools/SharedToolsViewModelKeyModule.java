/*
 * Binds a boolean for Dagger through one parameterless static method that always returns true.
 */
package melbenex.app.recoveryfilez.features.tools;

import dagger.Provides;

/**
 * Dagger module with static providers only, so it is not meant to be instantiated.
 */
public final class SharedToolsViewModelKeyModule {
    private SharedToolsViewModelKeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
