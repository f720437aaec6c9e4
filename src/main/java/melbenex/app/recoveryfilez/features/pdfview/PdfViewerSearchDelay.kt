/*
 * Waits half a second, then shows the given search result page.
 */
package melbenex.app.recoveryfilez.features.pdfview

import kotlinx.coroutines.delay

internal suspend fun PdfViewerActivity.showSearchPageAfterDelay(page: Int) {
    delay(500L)
    showSearchPage(page)
}
