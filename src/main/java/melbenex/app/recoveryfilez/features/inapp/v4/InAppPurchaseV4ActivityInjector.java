/*
 * Type that Hilt_InAppPurchaseV4Activity.inject casts the component to before injecting the
 * activity.
 */
package melbenex.app.recoveryfilez.features.inapp.v4;

public interface InAppPurchaseV4ActivityInjector {
    void injectActivity(InAppPurchaseV4Activity activity);
}
