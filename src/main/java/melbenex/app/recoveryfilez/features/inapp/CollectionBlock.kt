/*
 * Passes a unit flow to a SubscriptionFailureCollector bound to the given purchase activity, so
 * each failure signal reaches that activity as it arrives.
 */
package melbenex.app.recoveryfilez.features.inapp

import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes or the caller is cancelled; each Unit shows the
 * subscription-failed snackbar.
 */
internal suspend fun collectionBlock(
    flow: Flow<Unit>,
    activity: BaseInAppPurchaseActivity,
) {
    flow.collect(
        collector =
            SubscriptionFailureCollector(
                activity = activity,
            ),
    )
}
