/*
 * The injection contract that lets the activity component fill the fields of the V5 purchase
 * activity.
 */
package melbenex.app.recoveryfilez.features.inapp.v5;

/**
 * Implemented by the activity component; Hilt_InAppPurchaseV5Activity casts the component to this type.
 */
public interface InAppPurchaseV5ActivityInjector {
    void injectActivity(InAppPurchaseV5Activity activity);
}
