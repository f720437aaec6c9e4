/*
 * Models the billing product shown to the user as a closed set: a one-time purchase with only its
 * price text, a subscription with id, price, period and optional free period, or None when no
 * product is available. @Parcelize generates the Parcelable code, so any variant can be put into a
 * Bundle or Intent.
 */
package com.example.inapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BillingModel : Parcelable {

    @Parcelize
    data class OneTimePurchaseProduct(
        private val formattedPrice: String
    ) : BillingModel()

    /**
     * A null freeBillingPeriod means no free period; offerToken is private but still included in
     * parceling and in equals.
     */
    @Parcelize
    data class SubscriptionProduct(
        val productId: String,
        val priceAmountMicros: Long,
        val formattedPrice: String,
        val billingPeriod: String,
        val freeBillingPeriod: String?,
        private val offerToken: String
    ) : BillingModel()

    @Parcelize
    object None : BillingModel()
}
