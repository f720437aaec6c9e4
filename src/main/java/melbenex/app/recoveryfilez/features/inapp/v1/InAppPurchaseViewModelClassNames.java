/*
 * Holds the fully qualified InAppPurchaseViewModel class name in a public, non-final static
 * string.
 */
package melbenex.app.recoveryfilez.features.inapp.v1;

public final class InAppPurchaseViewModelClassNames {
    public static String viewModelClassName = "melbenex.app.recoveryfilez.features.inapp.v1.InAppPurchaseViewModel";
}
