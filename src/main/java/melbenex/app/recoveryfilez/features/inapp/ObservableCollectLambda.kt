/*
 * Handles a change in the watched connection state by asking the billing manager in the activity's
 * view model to refresh.
 */
package melbenex.app.recoveryfilez.features.inapp

/**
 * The watched state changed (the connection came back): the store is asked again for the
 * products and purchases.
 */
internal fun observableCollectLambda(activity: BaseInAppPurchaseActivity) {
    activity.viewModel.billingManager.refresh()
}
