/*
 * Feeds each emission of a shared flow into the activity's subscription views, collecting only
 * while the activity's lifecycle is at least the given state.
 */
package melbenex.app.recoveryfilez.features.inapp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import com.example.inapp.model.BillingModel

suspend fun <T : Any> collectObservable(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    observable: SharedFlow<T>,
    collector: BaseInAppPurchaseActivity
) {
    activity.repeatOnLifecycle(state) {
        // Each emission is cast to a list of BillingModel before it is handed to
        // updateSubscriptionViews.
        observable.collect { skusDetails ->
            collector.updateSubscriptionViews(skusDetails as List<BillingModel>)
        }
    }
}
