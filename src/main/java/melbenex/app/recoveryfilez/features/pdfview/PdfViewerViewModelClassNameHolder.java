/*
 * Holds the same name string as PdfViewerViewModelClassName, in its own equally mutable static
 * field.
 */
package melbenex.app.recoveryfilez.features.pdfview;

public final class PdfViewerViewModelClassNameHolder {
    public static String viewModelClassName = "melbenex.app.recoveryfilez.features.pdfview.PdfViewerViewModel";
}
