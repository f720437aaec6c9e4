/*
 * Collects the purchased flag with subscriptionPurchasedCollector while the activity is at least
 * in the given lifecycle state, restarting collection each time it re-enters that state.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun observePurchased(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: SharedFlow<Boolean>,
    purchaseActivity: InAppPurchaseActivity
) = activity.repeatOnLifecycle(state) { flow.collect(subscriptionPurchasedCollector(purchaseActivity)) }
