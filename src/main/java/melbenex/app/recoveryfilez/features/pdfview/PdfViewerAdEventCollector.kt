/*
 * Closes the PDF viewer once an ad shown for the back action is dismissed. Every other event, and
 * dismissals for other places, leave the activity untouched.
 */
package melbenex.app.recoveryfilez.features.pdfview

import ads.AdEvent
import melbenex.recoveryfilez.domain.data.AdPlaceName
import kotlinx.coroutines.flow.FlowCollector

internal class PdfViewerAdEventCollector(
    private val activity: PdfViewerActivity,
) : FlowCollector<AdEvent> {

    override suspend fun emit(value: AdEvent) {
        when {
            // --- Ad dismissed after the back action: close the viewer ---
            value is AdEvent.AdEventDismissed -> {
                if (value.placeName == AdPlaceName.ACTION_BACK_IN_VIEW_PDF) {
                    activity.close()
                }
            }
        }
    }
}
