/*
 * Supplies one boolean binding, always true, through a static provider, so the module itself is
 * never instantiated.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow;

import dagger.Provides;

/**
 * Dagger module with static providers only, so it is not meant to be instantiated.
 */
public final class SplitHostViewModelKeyModule {
    private SplitHostViewModelKeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
