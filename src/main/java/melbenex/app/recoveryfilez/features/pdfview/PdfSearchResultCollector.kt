/*
 * Handles search-completion emissions by finding the result nearest the current page and storing
 * it as the selection on the shared SearchTaskResult. If nothing is found it updates the search
 * state; otherwise it shows orientation-specific navigation controls and jumps to that page. The
 * loading dialog is hidden on both paths.
 */
package melbenex.app.recoveryfilez.features.pdfview

import com.artifex.mupdfdemo.task.SearchTaskResult
import melbenex.app.recoveryfilez.utils.ViewUtils
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.setVisible
import kotlinx.coroutines.flow.FlowCollector

class PdfSearchResultCollector(
    private val activity: PdfViewerActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        // Any emission that is not a SearchTaskResult throws ClassCastException; the rest of the
        // method reads the shared SearchTaskResult.get() instance.
        val searchTaskResult = value as SearchTaskResult
        val core = activity.getMuPdfCoreOf()
        val countPage = core?.countPages() ?: run {
            core?.countPages()
        }
        // With no core there is no page count, so the method only hides the loading dialog.
        if (countPage == null) {
            LoadingDialogs.hide(activity)
        } else {
            val page = activity.viewModelOf().currentPdf.currentPageIndex
            val keyResult = SearchTaskResult.get()?.getPositionResultSearchNearCurrentPage(page, countPage) ?: run {
                -1
            }
            SearchTaskResult.get()?.apply {
                keyPositionSelect = keyResult
                childPositionSelect = 0
            }
            // The key is -1 when there is no shared result or no match near the current page.
            if (keyResult == -1) {
                activity.updateSearchState()
            } else {
                if (ViewUtils.isLandscape(activity)) {
                    activity.getBindingOf().toolbar.ivNextSearchOri.setVisible()
                    activity.getBindingOf().toolbar.ivBackSearchOri.setVisible()
                } else {
                    activity.getBindingOf().layoutActionSearch.setVisible()
                }
                activity.goToPageFromPreview(keyResult)
            }
            // This runs after both branches, so the dialog closes whether or not a result was
            // found.
            LoadingDialogs.hide(activity)
        }
    }
}
