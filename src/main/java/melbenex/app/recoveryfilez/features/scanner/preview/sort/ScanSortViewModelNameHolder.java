/*
 * Keeps ScanSortViewModel's fully qualified class name in a public, non-final static string.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.sort;

public final class ScanSortViewModelNameHolder {
    public static String viewModelClassName = "melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortViewModel";
}
