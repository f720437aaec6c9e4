/*
 * Contributes a boolean binding to Dagger from a static method that needs nothing and returns
 * true.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow;

import dagger.Provides;

/**
 * Dagger module with static providers only, so it is not meant to be instantiated.
 */
public final class LockViewModelKeyModule {
    private LockViewModelKeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
