/*
 * Holds the ScanCropViewModel's fully qualified class name as a public string.
 */
package melbenex.app.recoveryfilez.features.scanner.crop;

public final class ScanCropViewModelKey {
    public static String className =
            "melbenex.app.recoveryfilez.features.scanner.crop.ScanCropViewModel";
}
