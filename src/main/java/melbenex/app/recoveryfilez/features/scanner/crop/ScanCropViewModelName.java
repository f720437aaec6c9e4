/*
 * Holds the same fully qualified ScanCropViewModel class name string.
 */
package melbenex.app.recoveryfilez.features.scanner.crop;

public final class ScanCropViewModelName {
    public static String className =
            "melbenex.app.recoveryfilez.features.scanner.crop.ScanCropViewModel";
}
