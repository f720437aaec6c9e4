/*
 * Shows the subscription-failed message for every signal on the shared flow, collecting only while
 * the activity is at least in the given lifecycle state.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun collectSubscriptionFailure(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    onSubscriptionFailureAction: SharedFlow<Unit>,
    collector: BaseInAppPurchaseActivity
) {
    // Suspends until the activity is destroyed; collection is cancelled when the lifecycle drops
    // below the state and restarted when it returns.
    activity.repeatOnLifecycle(state) {
        onSubscriptionFailureAction.collect(SubscriptionFailureCollector(collector))
    }
}
