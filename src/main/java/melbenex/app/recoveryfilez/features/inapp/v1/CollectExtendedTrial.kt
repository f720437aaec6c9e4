/*
 * Collects the given shared flow with an ExtendedTrialCollector while the activity's lifecycle is
 * at least the given state.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun AppCompatActivity.collectExtendedTrial(
    state: Lifecycle.State,
    flow: SharedFlow<Unit>,
    viewModel: InAppPurchaseViewModel,
    activity: InAppPurchaseActivity
) {
    // The collector is built inside the block, so each time the lifecycle restarts, collection
    // begins with a new instance.
    repeatOnLifecycle(state) {
        flow.collect(
            ExtendedTrialCollector(
                viewModel = viewModel,
                activity = activity
            )
        )
    }
}
