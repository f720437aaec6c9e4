/*
 * Stores the ScanPreviewViewModel fully qualified class name in a public, non-final static field.
 */
package melbenex.app.recoveryfilez.features.scanner.preview;

public final class ScanPreviewViewModelKey {
  public static String scanPreviewViewModelName = "melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewViewModel";
}
