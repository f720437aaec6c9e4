/*
 * Fills the layoutSub1Year section from each billing emission: for a subscription product it shows
 * the section and continue button and writes both price texts. It then passes both products to
 * updateSubscriptionPrices if the half-year product is loaded.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import com.example.inapp.model.BillingModel
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.setVisible
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector(
    private val purchaseActivity: InAppPurchaseActivity,
    private val viewModel: InAppPurchaseViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Precondition: the flow emits only BillingModel values; null or any other type makes this
        // cast throw.
        val billingModel = value as BillingModel
        // the message is built but never logged
        "flowSub1Year3DayTrial: $billingModel"
        // Other BillingModel kinds leave the views untouched.
        if (billingModel is BillingModel.SubscriptionProduct) {
            InAppPurchaseActivity.bindingOf(purchaseActivity).layoutSub1Year.setVisible()
            InAppPurchaseActivity.bindingOf(purchaseActivity).tvContinue.setVisible()
            InAppPurchaseActivity.bindingOf(purchaseActivity).tvSub1YearDesc.text = BillingUtils.formatPriceWithPeriod(
                product = billingModel,
                context = purchaseActivity,
            )
            // The month count given to formatMonthlyPrice is fixed at 12 for this product.
            InAppPurchaseActivity.bindingOf(purchaseActivity).tvSub1YearFullPrice.text = BillingUtils.formatMonthlyPrice(
                formattedPrice = billingModel.formattedPrice,
                context = purchaseActivity,
                priceMicros = billingModel.priceAmountMicros,
                months = 12,
            )
            // This value is read once, not observed: if the half-year product has not arrived yet,
            // updateSubscriptionPrices is not called until this flow emits again.
            val halfYear3DaysBillingModel = viewModel.halfYear3DaysState.value
            if (halfYear3DaysBillingModel is BillingModel.SubscriptionProduct) {
                InAppPurchaseActivity.updateSubscriptionPrices(
                    purchaseActivity = purchaseActivity,
                    month4weeksBillingModelSubscription = billingModel,
                    halfYear3DaysBillingModelSubscription = halfYear3DaysBillingModel,
                )
            }
        }
    }

}
