/*
 * Suspends collecting purchase results until cancelled, calling the activity's onSubscribeSuccess
 * on each true emission; false does nothing.
 */
package melbenex.app.recoveryfilez.features.inapp

import kotlinx.coroutines.flow.SharedFlow

suspend fun SharedFlow<Boolean>.collectSubscriptionPurchased(
    context: BaseInAppPurchaseActivity
){
    collect {
        "billingDataSource.subscriptionPurchased: $it"
        if (it)
            context.onSubscribeSuccess()
    }
}
