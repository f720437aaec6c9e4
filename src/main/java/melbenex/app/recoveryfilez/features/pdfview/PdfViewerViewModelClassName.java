/*
 * Holds PdfViewerViewModel's fully qualified name in a public, non-final static string.
 */
package melbenex.app.recoveryfilez.features.pdfview;

public final class PdfViewerViewModelClassName {
    public static String viewModelClassName = "melbenex.app.recoveryfilez.features.pdfview.PdfViewerViewModel";
}
