/*
 * Collects a shared flow of unit events, handing each one to a BillingErrorCollector for the
 * purchase activity, only while the given activity is at least in the given state.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal class ObservableLifecycleCollector(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<Unit>,
    private val owner: InAppPurchaseActivity
) {
    suspend fun collect() {
        // The inner collection is cancelled when the state is left, restarted on re-entry, and
        // this call suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(state) {
            ObservableFlowCollector(flow = flow, activity = owner).collect()
        }
    }
}
