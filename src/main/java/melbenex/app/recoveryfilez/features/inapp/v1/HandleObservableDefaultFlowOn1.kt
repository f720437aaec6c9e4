/*
 * Collects ad events into a BackActionCollector only while the receiver's lifecycle is at least
 * the given state, cancelling below it and restarting when it comes back.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import ads.AdEvent

internal suspend fun AppCompatActivity.handleObservableDefaultFlowOn1(
    state: Lifecycle.State,
    flow: SharedFlow<AdEvent>,
    context: InAppPurchaseActivity
): Unit {
    repeatOnLifecycle(state) {
        flow.collect(
            BackActionCollector(
                purchaseActivity = context,
            )
        )
    }
}
