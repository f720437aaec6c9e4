/*
 * Holds one public, static and non-final string that names the chooser view model class.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage;

public final class ChooseImageViewModelKeys {
  /**
   * Fully qualified name of ChooseImageViewModel.
   */
  public static String viewModelClassKey = "melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageViewModel";
}
