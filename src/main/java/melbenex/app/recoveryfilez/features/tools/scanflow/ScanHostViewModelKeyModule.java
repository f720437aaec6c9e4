/*
 * Its only provider is static, takes no arguments and binds the boolean true for Dagger.
 */
package melbenex.app.recoveryfilez.features.tools.scanflow;

import dagger.Provides;

/**
 * Dagger module with static providers only, so it is not meant to be instantiated.
 */
public final class ScanHostViewModelKeyModule {
    private ScanHostViewModelKeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
