package com.example.inapp.model

/**
 * The free-trial period (ISO 8601, e.g. "P7D") of a loaded subscription product; null when the
 * product has no trial or has not loaded yet.
 */
fun getBillingPeriodOf(model: BillingModel): String? =
    (model as? BillingModel.SubscriptionProduct)?.freeBillingPeriod

/** The same free-trial period, called on the product (the v1 purchase screen's spelling). */
fun BillingModel.freeTrialPeriod(): String? = getBillingPeriodOf(this)
