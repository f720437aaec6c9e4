/*
 * Provides a boolean binding that is always true; the private constructor prevents instances.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.sort;

import dagger.Provides;

public final class ScanSortModule {
    private ScanSortModule() {}

    @Provides
    public static boolean provideSortEnabled() {
        return true;
    }
}
