/*
 * Runs collectionBlock on the flow only while the activity stays at or above the given lifecycle
 * state.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectionJob(
    lifecycleOwner: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<Unit>,
    activity: BaseInAppPurchaseActivity,
) {
    // Suspends until the activity is destroyed; the block is cancelled whenever the activity drops
    // below the state and restarted on each return.
    lifecycleOwner.repeatOnLifecycle(state) {
        collectionBlock(
            flow = flow,
            activity = activity,
        )
    }
}
