/*
 * Shows a subscription-failed snackbar on the activity's root view each time a signal is
 * collected. It has a failure icon at the start edge, is centered horizontally at the top, and has
 * 14dp padding.
 */
package melbenex.app.recoveryfilez.features.inapp

import android.view.Gravity
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import kotlinx.coroutines.flow.FlowCollector
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class SubscriptionFailureCollector(
    private val activity: BaseInAppPurchaseActivity
) : FlowCollector<Unit> {
    /**
     * The Unit value carries no data, so every emission, including repeated ones, shows a new
     * snackbar.
     */
    override suspend fun emit(value: Unit) {
        // The margins are passed as 24dp, 80dp, 24dp and 0 in that order. The 80dp value matches
        // the offset the purchase failure snackbar passes to setPosition.
        SnackbarWrapper.SnackbarBuilder(activity, activity.rootView)
            .setMessage(activity.getString(R.string.iap_subscription_failed))
            .run { val padding = activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._14dp); setPadding(padding, padding, padding, padding) }
            .setDrawablesRelative(R.drawable.ic_subscribe_failed, 0, 0, 0)
            .setPosition(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            .setMargins(
                activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp),
                activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                0
            )
            .getSnackbarWrapper()
            .show()
    }
}
