/*
 * Suspends collecting ad events until cancelled, and calls the activity's navigateAfterPurchase
 * each time an ad for the back-in-IAP placement is dismissed.
 */
package melbenex.app.recoveryfilez.features.inapp

import ads.AdEvent
import melbenex.recoveryfilez.domain.data.AdPlaceName
import kotlinx.coroutines.flow.SharedFlow

suspend fun SharedFlow<AdEvent>.collectAdBackActions(
    context: BaseInAppPurchaseActivity
){
    collect { event ->
        if (event is AdEvent.AdEventDismissed && event.placeName == AdPlaceName.ACTION_BACK_IN_IAP) {
            context.navigateAfterPurchase()
        }
    }
}
