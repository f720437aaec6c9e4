/*
 * The injection contract that lets the activity component fill the fields of the V2 purchase
 * activity.
 */
package melbenex.app.recoveryfilez.features.inapp.v2;

/**
 * Implemented by the activity component; Hilt_InAppPurchaseV2Activity casts the component to this type.
 */
public interface InAppPurchaseV2ActivityInjector {
    void injectActivity(InAppPurchaseV2Activity activity);
}
