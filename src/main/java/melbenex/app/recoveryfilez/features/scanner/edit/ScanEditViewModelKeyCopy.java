/*
 * Repeats the ScanEditViewModel class name held by ScanEditViewModelKey, in a separate static
 * field.
 */
package melbenex.app.recoveryfilez.features.scanner.edit;

public final class ScanEditViewModelKeyCopy {
  public static String scanEditViewModelName = "melbenex.app.recoveryfilez.features.scanner.edit.ScanEditViewModel";
}
