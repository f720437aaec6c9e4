/*
 * Holds a fully qualified class name in a static string.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.home;

public final class HomeFragmentNameHolder {

  public static String homeFragmentClassName = "melbenex.app.recoveryfilez.features.main.mainflow.home.HomeViewModel";
}
