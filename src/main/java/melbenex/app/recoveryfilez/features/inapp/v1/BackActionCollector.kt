/*
 * Runs the purchase screen's back handling when the ad for the ACTION_BACK_IN_IAP place is
 * dismissed.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import melbenex.recoveryfilez.domain.data.AdPlaceName
import kotlinx.coroutines.flow.FlowCollector
import ads.AdEvent

class BackActionCollector(
    private val purchaseActivity: InAppPurchaseActivity,
) : FlowCollector<AdEvent> {

    override suspend fun emit(event: AdEvent) {
        // Any other event type, or a dismissal at another place, is ignored.
        if (event is AdEvent.AdEventDismissed && event.placeName == AdPlaceName.ACTION_BACK_IN_IAP) {
            InAppPurchaseActivity.handleBackAction(purchaseActivity)
        }
    }

}
