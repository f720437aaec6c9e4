/*
 * Holds the fully qualified class name of BaseInAppPurchaseViewModel in a static field set at
 * class load.
 */
package melbenex.app.recoveryfilez.features.inapp;

public final class BaseInAppPurchaseViewModelNameCopy {
    public static String viewModelClassName;

    static {
        viewModelClassName = "melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModel";
    }
}
