/*
 * Feeds each BillingModel from the state flow into a SubscriptionCollector built from the activity
 * and view model, only while the activity is at least in the given lifecycle state.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.inapp.model.BillingModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspends until the activity is destroyed, because repeatOnLifecycle returns only then.
 */
suspend fun observeSubscription(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: StateFlow<BillingModel>,
    purchaseActivity: InAppPurchaseActivity,
    model: InAppPurchaseViewModel
) =
    activity.repeatOnLifecycle(state) { flow.collect(SubscriptionCollector(purchaseActivity, model)) }
