/*
 * Stores BaseInAppPurchaseViewModel's fully qualified class name in a non-final static field,
 * assigned when the class loads.
 */
package melbenex.app.recoveryfilez.features.inapp;

public final class BaseInAppPurchaseViewModelNameLookup {
    public static String viewModelClassName;

    static {
        viewModelClassName = "melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModel";
    }
}
