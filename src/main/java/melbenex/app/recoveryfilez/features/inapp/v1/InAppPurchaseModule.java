/*
 * Dagger module whose single provides method supplies a boolean that is always true.
 */
package melbenex.app.recoveryfilez.features.inapp.v1;

import dagger.Provides;

public final class InAppPurchaseModule {
    private InAppPurchaseModule() {
    }

    @Provides
    public static boolean provideBillingEnabled() {
        return true;
    }
}
