/*
 * Holds the fully qualified SplashViewModel class name in a public, non-final static string.
 */
package melbenex.app.recoveryfilez.features.splash;

public final class SplashViewModelNames {
    public static String viewModelClassName =
            "melbenex.app.recoveryfilez.features.splash.SplashViewModel";

}
