/*
 * Waits half a second, then calls triggerPrevSearch on the activity.
 */
package melbenex.app.recoveryfilez.features.pdfview

import kotlinx.coroutines.delay

suspend fun handlePrevSearch3Task(activity: PdfViewerActivity) {
    delay(500L)
    activity.triggerPrevSearch()
}
