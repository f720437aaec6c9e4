/*
 * Stores a fully qualified class name as a static, reassignable string.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.mainpager;

public final class MainPagerFragmentNameHolder {

  public static String mainPagerFragmentClassName = "melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerViewModel";
}
