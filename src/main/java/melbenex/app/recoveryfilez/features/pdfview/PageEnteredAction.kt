/*
 * Handles the page number typed into an input bottom sheet. A valid number moves the viewer to
 * that page and closes the sheet; anything else shows an error and keeps the sheet open.
 */
package melbenex.app.recoveryfilez.features.pdfview

import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

internal class PageEnteredAction(
    private val pageCount: Int,
    private val activity: PdfViewerActivity,
    private val sheet: InputCommonBottomSheet,
) : (String) -> Unit {
    override fun invoke(input: String) {
        val page = input.toIntOrNull()
        // Text that is not a number, and numbers outside 1..pageCount such as 0, both take the
        // error branch.
        if (page != null && page in 1..pageCount) {
            activity.analyticsManager.logEvent("go_to_page")
            // Input is one-based and the target is zero-based, so typing 3 goes to index 2.
            activity.goToPageFromPreview(page - 1)
            sheet.dismiss()
        } else {
            val errorText = sheet.getString(
                R.string.pdfview_input_page_number_error,
                activity.viewModel.pageCount
            )
            sheet.showError(errorText)
        }
    }
}
