/*
 * Collects PrevSearchState events while the lifecycle is at least the given state. For each event
 * not yet handled, it finds the search result nearest the current page and stores it as the
 * selection on the shared SearchTaskResult. If nothing is found it updates the search state;
 * otherwise it shows the previous and next controls and jumps to that result.
 */
package melbenex.app.recoveryfilez.features.pdfview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.artifex.mupdfdemo.task.SearchTaskResult
import melbenex.app.recoveryfilez.utils.ViewUtils
import melbenex.recoveryfilez.setVisible
import kotlinx.coroutines.flow.SharedFlow

suspend fun handleObservableCollect3(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: SharedFlow<Any?>,
    pdfViewerActivity: PdfViewerActivity
) {
    // repeatOnLifecycle starts collecting each time the lifecycle reaches the given state and
    // cancels when it falls below it, so the block may run many times.
    activity.repeatOnLifecycle(state) {
        flow.collect { value ->
            val prevSearchState = value as PrevSearchState
            if (!prevSearchState.handled) {
                val core = pdfViewerActivity.getMuPdfCoreOf()
                // totalPage is null when there is no core, since the fallback repeats the same
                // null-safe call; that case is reported as an open error.
                val totalPage = core?.countPages() ?: run {
                    core?.countPages()
                }
                if (totalPage == null) {
                    pdfViewerActivity.showErrorWhenOpenPdf()
                } else {
                    val currentPage = pdfViewerActivity.viewModelOf().currentPdf.currentPageIndex
                    // Yields -1 when no SearchTaskResult instance exists or when the search finds
                    // no result near currentPage.
                    val numberQuerySearchNearCurrentPage = SearchTaskResult.get()?.getPositionResultSearchNearCurrentPage(currentPage, totalPage) ?: run {
                        -1
                    }
                    // The key is stored even when it is -1, and childPositionSelect always goes
                    // back to 0.
                    with(SearchTaskResult.get()) {
                        this?.keyPositionSelect = numberQuerySearchNearCurrentPage
                        this?.childPositionSelect = 0
                    }
                    if (numberQuerySearchNearCurrentPage == -1) {
                        pdfViewerActivity.updateSearchState(true)
                    } else {
                        // Landscape shows the two toolbar arrows, while portrait shows the
                        // separate action bar instead.
                        if (ViewUtils.isLandscape(pdfViewerActivity)) {
                            pdfViewerActivity.getBindingOf().toolbar.ivNextSearchOri.setVisible()
                            pdfViewerActivity.getBindingOf().toolbar.ivBackSearchOri.setVisible()
                        } else {
                            pdfViewerActivity.getBindingOf().layoutActionSearch.setVisible()
                        }
                        pdfViewerActivity.goToPageFromPreview(numberQuerySearchNearCurrentPage)
                    }
                }
            }
        }
    }
}
