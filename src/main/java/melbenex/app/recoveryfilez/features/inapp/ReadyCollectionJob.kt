/*
 * Opens the privacy policy on each flow emission, collecting only while the activity is at or
 * above the given lifecycle state.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun readyCollectionJob(
    lifecycleOwner: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<Unit>,
    activity: BaseInAppPurchaseActivity,
) {
    // Suspends until the activity is destroyed, cancelling collection below the state and
    // restarting it on each return.
    lifecycleOwner.repeatOnLifecycle(state) {
        readyCollectionBlock(
            flow = flow,
            activity = activity,
        )
    }
}
