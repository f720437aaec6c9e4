/*
 * Supplies the constant true as a boolean binding through a static provider; the class cannot be
 * instantiated.
 */
package melbenex.app.recoveryfilez.features.scanner.crop;

import dagger.Provides;

public final class ScanCropModule {
    private ScanCropModule() {
    }

    @Provides
    public static boolean provideTrueFlag() {
        return true;
    }
}
