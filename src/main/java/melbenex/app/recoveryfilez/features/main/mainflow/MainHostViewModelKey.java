/*
 * Holds the fully qualified MainHostViewModel class name as a non-final static.
 */
package melbenex.app.recoveryfilez.features.main.mainflow;

public final class MainHostViewModelKey {
  public static String viewModelClassName = "melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel";
}
