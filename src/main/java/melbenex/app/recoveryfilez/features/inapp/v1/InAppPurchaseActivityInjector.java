/*
 * Type that the Hilt component is cast to in Hilt_InAppPurchaseActivity.injectActivity; it fills
 * the given activity's fields.
 */
package melbenex.app.recoveryfilez.features.inapp.v1;

public interface InAppPurchaseActivityInjector {
    void injectActivity(InAppPurchaseActivity activity);
}
