/*
 * Provides a constant true flag; the private constructor blocks instantiation.
 */
package melbenex.app.recoveryfilez.features.inapp;

import dagger.Provides;

public final class InAppModule {
    private InAppModule() {
    }

    @Provides
    public static boolean isInAppEnabled() {
        return true;
    }
}
