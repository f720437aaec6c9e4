/*
 * Passes the given activity straight to InAppPurchaseActivity.handleBackAction.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

internal fun handleObservable1Block3(context: InAppPurchaseActivity): Unit {
    InAppPurchaseActivity.handleBackAction(context)
}
