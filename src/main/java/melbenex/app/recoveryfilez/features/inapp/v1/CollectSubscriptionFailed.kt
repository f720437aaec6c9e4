/*
 * Collects the given shared flow with a SubscriptionFailedCollector only while the lifecycle is at
 * least the given state.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun AppCompatActivity.collectSubscriptionFailed(
    state: Lifecycle.State,
    flow: SharedFlow<Unit>,
    activity: InAppPurchaseActivity
) {
    // Each restart above the state starts a new collection, so every emission while active shows
    // one snackbar.
    repeatOnLifecycle(state) {
        flow.collect(
            SubscriptionFailedCollector(
                activity = activity
            )
        )
    }
}
