/*
 * On each signal, opens the extended trial bottom sheet only if nothing is purchased and at least
 * one of the yearly or half-year 14-day offers is a subscription.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import com.example.inapp.model.BillingModel
import com.example.inapp.model.isSubscription
import melbenex.app.recoveryfilez.features.inapp.extendedtrial.ExtendedBottomSheetFragment
import kotlinx.coroutines.flow.FlowCollector

class ExtendedTrialCollector(
    private val viewModel: InAppPurchaseViewModel,
    private val activity: InAppPurchaseActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The selection state of layoutSub1Year picks the offer: yearly when selected, half-year
        // otherwise. If the picked offer is not a SubscriptionProduct, no sheet appears, even when
        // the other offer is one.
        if (!viewModel.purchased && (viewModel.yearly14DaysState.value.isSubscription || viewModel.halfYear14DaysState.value.isSubscription)) {
            (if (activity.binding.layoutSub1Year.isSelected) viewModel.yearly14DaysState.value as? BillingModel.SubscriptionProduct else viewModel.halfYear14DaysState.value as? BillingModel.SubscriptionProduct)?.run {
                ExtendedBottomSheetFragment.createInstance().show(activity.supportFragmentManager, null)
            }
        }
    }
}
