/*
 * Holds the same InAppPurchaseViewModel class name as a second, non-final static string.
 */
package melbenex.app.recoveryfilez.features.inapp.v1;

public final class InAppPurchaseViewModelNames {
    public static String viewModelClassName = "melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseViewModel";
}
