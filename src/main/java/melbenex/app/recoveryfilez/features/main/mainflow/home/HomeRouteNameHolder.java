/*
 * Holds a fully qualified class name in a static string.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.home;

public final class HomeRouteNameHolder {

  public static String homeRouteClassName = "melbenex.app.recoveryfilez.features.main.mainflow.home.HomeViewModel";
}
