/*
 * Holds the same ScanPreviewViewModel class name as ScanPreviewViewModelKey, in its own non-final
 * static field.
 */
package melbenex.app.recoveryfilez.features.scanner.preview;

public final class ScanPreviewViewModelKeyCopy {
  public static String scanPreviewViewModelName = "melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewViewModel";
}
