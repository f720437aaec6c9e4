/*
 * Passes billing updates to subscriptionProductCollector while the activity is at least in the
 * given lifecycle state, and cancels collection when it drops below that state.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.inapp.model.BillingModel
import kotlinx.coroutines.flow.StateFlow

suspend fun observeSubscriptionProduct(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: StateFlow<BillingModel>,
    purchaseActivity: InAppPurchaseActivity,
    model: InAppPurchaseViewModel
) = activity.repeatOnLifecycle(state) {
    // Because the flow is a StateFlow, each restart delivers its current value first, so the
    // product views are filled again when the activity comes back to the state.
    flow.collect(
        subscriptionProductCollector(purchaseActivity, model)
    )
}
