/*
 * Sends every flow emission to a PdfSearchResultCollector bound to the viewer activity.
 */
package melbenex.app.recoveryfilez.features.pdfview

import kotlinx.coroutines.flow.SharedFlow

suspend fun handleObservableCollect4Task(
    flow: SharedFlow<Any?>,
    pdfViewerActivity: PdfViewerActivity
) {
    flow.collect(PdfSearchResultCollector(pdfViewerActivity))
}
