/*
 * Hides the toolbar if it is visible and otherwise does nothing, so it never shows it.
 */
package melbenex.app.recoveryfilez.features.pdfview

internal class ToolbarToggleAction(private val activity: PdfViewerActivity) : () -> Unit {
    override fun invoke() {
        toggleToolbar()
    }

    private fun toggleToolbar() {
        if (!activity.isToolbarHidden()) {
            activity.setToolbarHidden(true)
        }
    }
}
