/*
 * Passes each state change signal to a SubscriptionStateCollector, which reads the view model and
 * may open a bottom sheet on the activity, only while the lifecycle holds the given state.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun collectSubscriptionState(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    onSubscriptionStateChangeAction: SharedFlow<Unit>,
    presenter: BaseInAppPurchaseViewModel,
    collector: BaseInAppPurchaseActivity
) {
    activity.repeatOnLifecycle(state) {
        onSubscriptionStateChangeAction.collect(SubscriptionStateCollector(presenter, collector))
    }
}
