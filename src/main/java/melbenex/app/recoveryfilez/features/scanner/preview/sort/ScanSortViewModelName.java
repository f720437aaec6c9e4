/*
 * Holds ScanSortViewModel's fully qualified class name in a mutable public static string.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.sort;

public final class ScanSortViewModelName {
    public static String viewModelClassName = "melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortViewModel";
}
