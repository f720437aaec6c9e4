/*
 * Shows the six-month offer when a SubscriptionProduct arrives, filling its title and per-month
 * description. If the view model's yearly3DaysState already holds a product as well, both are
 * passed to InAppPurchaseActivity.updateSubscriptionPrices. Any other BillingModel value is
 * ignored.
 */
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
    if (subscription is BillingModel.SubscriptionProduct) {
        with(activity.binding) {
            layoutSub6Months.setVisible()
            tvContinue.setVisible()
            tvSub6MonthsTitle.text = BillingUtils.formatPriceWithPeriod(subscription, activity)
            // The description is built from the product's formatted price and its micros amount,
            // with months fixed at 6.
            tvSub6MonthsDesc.text = BillingUtils.formatMonthlyPrice(
                formattedPrice = subscription.formattedPrice,
                context = activity, priceMicros = subscription.priceAmountMicros,
                months = 6
            )
        }

        // This reads the current value once instead of collecting it. If the yearly product has
        // not arrived yet, the price update is skipped for this emission.
        val yearlyTrialBill = model.yearly3DaysState.value
        if (yearlyTrialBill is BillingModel.SubscriptionProduct) {
            InAppPurchaseActivity.updateSubscriptionPrices(activity,
                halfYear3DaysBillingModelSubscription = subscription,
                month4weeksBillingModelSubscription = yearlyTrialBill
            )
        }
    }
}
