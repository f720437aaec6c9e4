/*
 * Stores a fully qualified class name as a static, reassignable string.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.mainpager;

public final class MainPagerRouteNameHolder {

  public static String mainPagerRouteClassName = "melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerViewModel";
}
