/*
 * On each state change signal, opens the extended bottom sheet only if no purchase has started and
 * the current value of subs1Year14DaysFlow is a subscription product.
 */
package melbenex.app.recoveryfilez.features.inapp

import com.example.inapp.model.BillingModel
import com.example.inapp.model.isSubscriptionModel
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateCollector(
    private val presenter: BaseInAppPurchaseViewModel,
    private val activity: BaseInAppPurchaseActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (!presenter.isPurchaseStarted && presenter.subs1Year14DaysFlow.value.isSubscriptionModel()) {
            // This type check must pass in addition to isSubscriptionModel before the sheet is
            // shown.
            if (presenter.subs1Year14DaysFlow.value is BillingModel.SubscriptionProduct) {
                activity.showExtendedBottomSheet()
            }
        }
    }
}
