package melbenex.app.recoveryfilez.features.officereader

import ads.AdEvent
import melbenex.recoveryfilez.domain.data.AdPlaceName
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the back action once the ad shown on leaving the PDF view is dismissed.
 */
class AdEventCollector(private val activity: OfficeReaderActivity) : FlowCollector<AdEvent> {
    override suspend fun emit(value: AdEvent) {
        // Only a dismissal at the back-in-PDF place runs the back action; other events and places
        // are ignored.
        if (value is AdEvent.AdEventDismissed && value.placeName == AdPlaceName.ACTION_BACK_IN_VIEW_PDF){
            activity.backAction()
        }
    }
}
