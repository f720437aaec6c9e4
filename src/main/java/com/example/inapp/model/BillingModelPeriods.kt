package com.example.inapp.model

/**
 * The free-trial period (ISO 8601, e.g. "P7D") of a loaded subscription product; null when the
 * product has no trial or has not loaded yet.
 */
fun getBillingPeriodOf(model: BillingModel): String? =
    (model as? BillingModel.SubscriptionProduct)?.freeBillingPeriod

/** The same free-trial period, called on the product (the v1 purchase screen's spelling). */
fun BillingModel.freeTrialPeriod(): String? = getBillingPeriodOf(this)

/** The store has answered with a product for this slot (it is no longer None). */
fun BillingModel.isSubscriptionModel(): Boolean = this !is BillingModel.None

/** The slot holds a loaded subscription product (the v1 purchase screen's spelling). */
val BillingModel.isSubscription: Boolean get() = this is BillingModel.SubscriptionProduct

/**
 * The plan starts with a free trial, so signing up subscribes to a trial that turns paid later
 * (what the trial-end reminder is for).
 */
fun BillingModel.SubscriptionProduct.isSubscribed(): Boolean = freeBillingPeriod != null
