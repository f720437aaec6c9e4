/*
 * Holds one public, static and non-final string naming the chooser view model class.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage;

public final class ChooseImageViewModelNames {
  /**
   * Fully qualified name of ChooseImageViewModel.
   */
  public static String viewModelClassName = "melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageViewModel";
}
