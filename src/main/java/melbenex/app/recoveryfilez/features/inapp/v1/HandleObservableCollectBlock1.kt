/*
 * Sends a plan-state flow into a SubscriptionCollector paired with the activity and its view
 * model, suspending in the caller's coroutine while the flow keeps emitting.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow

/**
 * Collects a yearly-plan state into a fresh SubscriptionCollector, with the activity's own view
 * model (the same instance the activity uses).
 */
internal suspend fun handleObservableCollectBlock1(flow: Flow<Any?>, context: InAppPurchaseActivity) {
    flow.collect(SubscriptionCollector(context, ViewModelProvider(context)[InAppPurchaseViewModel::class.java]))
}
