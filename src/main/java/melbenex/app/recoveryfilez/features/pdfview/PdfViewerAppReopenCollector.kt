/*
 * Tracks whether the app-reopen ad is covering the viewer. Opening sets the flag; dismissal clears
 * it and may then close the activity.
 */
package melbenex.app.recoveryfilez.features.pdfview

import ads.AdEvent
import melbenex.recoveryfilez.domain.data.AdPlaceName
import kotlinx.coroutines.flow.FlowCollector

internal class PdfViewerAppReopenCollector(
    private val activity: PdfViewerActivity,
) : FlowCollector<AdEvent> {

    override suspend fun emit(value: AdEvent) {
        when (value) {
            is AdEvent.Failed, is AdEvent.Closed -> Unit

            is AdEvent.Opened -> {
                if (value.placeName == AdPlaceName.APP_REOPEN) {
                    activity.setAppReopenShowing(true)
                }
            }

            is AdEvent.AdEventDismissed -> {
                if (value.placeName == AdPlaceName.APP_REOPEN) {
                    // Cleared before the close check, so the flag is reset even when the activity
                    // then closes.
                    activity.setAppReopenShowing(false)
                    if (activity.shouldCloseOnReopen()) {
                        activity.close()
                    }
                }
            }
        }
    }
}
