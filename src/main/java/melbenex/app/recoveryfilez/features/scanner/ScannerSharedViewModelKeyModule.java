/*
 * A single static Dagger provider with no parameters; the boolean it binds is always true.
 */
package melbenex.app.recoveryfilez.features.scanner;

import dagger.Provides;

/**
 * Dagger module with static providers only, so it is not meant to be instantiated.
 */
public final class ScannerSharedViewModelKeyModule {
    private ScannerSharedViewModelKeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
