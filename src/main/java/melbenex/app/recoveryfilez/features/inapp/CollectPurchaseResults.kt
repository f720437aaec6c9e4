/*
 * Sends purchase outcome booleans to a PurchaseResultCollector bound to the activity, only while
 * its lifecycle is at least the given state.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun collectPurchaseResults(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    actionFlow: SharedFlow<Boolean>,
    collector: BaseInAppPurchaseActivity
) {
    activity.repeatOnLifecycle(state) {
        actionFlow.collect(PurchaseResultCollector(collector))
    }
}
