/*
 * Lets a component fill one PDF options fragment's injected members.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface PdfOptionsBottomSheetComponent {

    void inject(PdfOptionsBottomSheetFragment pdfOptionsBottomSheetFragment);
}
