/*
 * The injection contract that the activity component implements for the V3 purchase activity.
 */
package melbenex.app.recoveryfilez.features.inapp.v3;

public interface InAppPurchaseV3ActivityInjector {
    /**
     * The activity component is cast to this type to fill the V3 activity's fields.
     */
    void injectActivity(InAppPurchaseV3Activity activity);
}
