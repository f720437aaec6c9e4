/*
 * Keeps the ScanEditViewModel fully qualified class name in a public, non-final static string.
 */
package melbenex.app.recoveryfilez.features.scanner.edit;

public final class ScanEditViewModelKey {
  public static String scanEditViewModelName = "melbenex.app.recoveryfilez.features.scanner.edit.ScanEditViewModel";
}
