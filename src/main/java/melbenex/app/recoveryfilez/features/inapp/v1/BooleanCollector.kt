/*
 * Turns each emitted Boolean into a billing refresh one second later, run in the activity's
 * lifecycle scope.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.lifecycle.lifecycleScope
import melbenex.recoveryfilez.checkIfActivityAlive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BooleanCollector(
    private val purchaseActivity: InAppPurchaseActivity,
) : FlowCollector<Boolean> {

    override suspend fun emit(isBillingInitialized: Boolean) {
        // Launching lets emit return at once; the value itself is not read, so true and false both
        // schedule a refresh.
        purchaseActivity.lifecycleScope.launch {
            delay(1000L)
            purchaseActivity.checkIfActivityAlive {
                if (!purchaseActivity.isFinishing) {
                    InAppPurchaseActivity.viewModelOf(purchaseActivity).billingManager.refresh()
                }
            }
        }
    }

}
