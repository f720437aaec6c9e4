/*
 * Collects the given shared flow with a PurchaseResultCollector while the lifecycle is at least
 * the given state.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun AppCompatActivity.collectPurchaseResults(
    state: Lifecycle.State,
    flow: SharedFlow<Unit>,
    activity: InAppPurchaseActivity
) {
    // Suspends until the lifecycle is destroyed, cancelling collection below the state and
    // restarting it above.
    repeatOnLifecycle(state) {
        flow.collect(PurchaseResultCollector(activity))
    }
}
