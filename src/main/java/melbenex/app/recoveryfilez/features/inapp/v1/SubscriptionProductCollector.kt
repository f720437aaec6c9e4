package melbenex.app.recoveryfilez.features.inapp.v1

import com.example.inapp.model.BillingModel
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.setVisible
import kotlinx.coroutines.flow.FlowCollector

fun subscriptionProductCollector(
    activity: InAppPurchaseActivity,
    model: InAppPurchaseViewModel
) = FlowCollector<BillingModel> { subscription ->
    "flowSub6Months3DaysTrial: $subscription"
    // Any other BillingModel variant is ignored, leaving the 6-month layout hidden.
    if (subscription is BillingModel.SubscriptionProduct) {
        with(activity.binding) {
            layoutSub6Months.setVisible()
            tvContinue.setVisible()
            tvPrice.text = BillingUtils.formatPrice(subscription, activity)
            tvPriceDetail.text = BillingUtils.formatSubscriptionText(
                productDetails = subscription,
                activity = activity,
                isSubscribeMonthly = false
            )
        }

        // The combined price update needs both products; if the yearly trial is not loaded yet,
        // only this product's own text is shown here.
        val yearlyTrialBill = model.yearly3DaysState.value
        if (yearlyTrialBill is BillingModel.SubscriptionProduct) {
            activity.updateSubscriptionPrices(
                currentSubscription6MonthBill = subscription,
                currentSubscription3DaysTrialBill = yearlyTrialBill
            )
        }
    }
}
