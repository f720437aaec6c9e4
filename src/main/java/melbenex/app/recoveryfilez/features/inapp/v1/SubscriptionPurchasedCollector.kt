/*
 * Reacts to the purchased flag: only true calls onSubscriptionPurchased, and false is ignored.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun subscriptionPurchasedCollector(activity: InAppPurchaseActivity) =
    FlowCollector<Boolean> { isSubscribed ->
        "billingDataSource.subscriptionPurchased: $isSubscribed"
        // This runs in lifecycleScope, so the call is not cancelled when repeatOnLifecycle stops
        // the collection.
        if (isSubscribed) activity.lifecycleScope.launch {
            activity.onSubscriptionPurchased()
        }
    }
