package melbenex.app.recoveryfilez.features.inapp.v1

import kotlinx.coroutines.flow.SharedFlow

internal class ObservableFlowCollector(
    private val flow: SharedFlow<Unit>,
    private val activity: InAppPurchaseActivity
) {
    // Collecting a shared flow never completes normally.
    suspend fun collect() {
        // Each emitted value goes to a new BillingErrorCollector bound to the purchase activity.
        flow.collect(BillingErrorCollector(activity))
    }
}
