/*
 * For each value the flag emits, schedules a load of the back-in-IAP placement ad one second
 * later, skipped if the activity is finishing.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.lifecycle.lifecycleScope
import melbenex.recoveryfilez.checkIfActivityAlive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.domain.data.AdPlaceName

suspend fun StateFlow<Boolean>.collectLaunchingBoolean(
    context: BaseInAppPurchaseActivity
) {
    collect { isLaunching ->
        // Every emission waits a second, then acts only if the activity is still alive
        context.lifecycleScope.launch {
            delay(1000)
            context.checkIfActivityAlive {
                if (!context.isFinishing) {
                    context.adsManager.loadAd(context, AdPlaceName.ACTION_BACK_IN_IAP)
                }
            }
        }
    }
}
