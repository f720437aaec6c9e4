/*
 * Waits half a second, then clears the activity's preview-hidden flag.
 */
package melbenex.app.recoveryfilez.features.pdfview

import kotlinx.coroutines.delay

internal suspend fun hidePreviewAfterDelay(activity: PdfViewerActivity) {
    delay(500)
    activity.isPreviewHidden = false
}
