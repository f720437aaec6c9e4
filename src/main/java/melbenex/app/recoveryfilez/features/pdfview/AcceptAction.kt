/*
 * Confirms a page-view action: in copy-text mode it reuses the apply button's click handler, and
 * in any other mode it removes the selected annotation.
 */
package melbenex.app.recoveryfilez.features.pdfview

import com.artifex.mupdfdemo.AcceptMode
import com.artifex.mupdfdemo.pageview.MuPDFPageView

internal class AcceptAction(
    private val mode: AcceptMode,
    private val activity: PdfViewerActivity,
    private val view: MuPDFPageView,
) : () -> Unit {
    override fun invoke() {
        if (mode == AcceptMode.CopyText) {
            activity.currentBinding.applyButton.performClick()
        } else {
            // Set before the deletion so that removing the annotation counts as an unsaved change.
            activity.pdfEditManager.hasChangesToSave = true
            view.deleteSelectedAnnotation()
        }
    }
}
