/*
 * Shows a billing error snackbar for each flow emission, but collects only while the activity is
 * at or above the given lifecycle state.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun errorCollectionJob(
    lifecycleOwner: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<Unit>,
    activity: BaseInAppPurchaseActivity,
) {
    // Collection is cancelled when the activity drops below the state and restarted when it
    // returns, so emit never runs while the activity is below the state.
    lifecycleOwner.repeatOnLifecycle(state) {
        errorCollectionBlock(
            flow = flow,
            activity = activity,
        )
    }
}
