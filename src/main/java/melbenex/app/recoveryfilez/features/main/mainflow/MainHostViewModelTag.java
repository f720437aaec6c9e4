/*
 * Holds the same class name string as MainHostViewModelKey, also non-final.
 */
package melbenex.app.recoveryfilez.features.main.mainflow;

public final class MainHostViewModelTag {
  public static String viewModelClassName = "melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel";
}
