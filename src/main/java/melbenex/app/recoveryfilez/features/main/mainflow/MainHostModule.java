/*
 * Uninstantiable holder of a Dagger provider that always supplies true.
 */
package melbenex.app.recoveryfilez.features.main.mainflow;

import dagger.Provides;

public final class MainHostModule {
    private MainHostModule() {
    }

    @Provides
    public static boolean provideTrueFlag() {
        return true;
    }
}
