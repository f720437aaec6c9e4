/*
 * Each time the collected Unit flow emits, shows a top-centered snackbar inside the activity's
 * root view saying the subscription failed, with the failure icon at its start. Its layout matches
 * the billing error snackbar, but its message string differs.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import android.view.Gravity
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import kotlinx.coroutines.flow.FlowCollector
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class SubscriptionFailedCollector(
    private val activity: InAppPurchaseActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Margins are resolved from dimension resources at show time: start 24dp, top 80dp, end
        // 24dp, bottom 0. The top margin keeps the snackbar below the top edge.
        SnackbarWrapper.SnackbarBuilder(
            context = activity,
            containerLayout = activity.binding.root
        ).setMessage(
            activity.getString(R.string.iap_subscription_failed)
        ).setDrawablesRelative(
            R.drawable.ic_subscribe_failed, 0, 0, 0
        ).setPosition(
            Gravity.CENTER_HORIZONTAL or Gravity.TOP
        ).setMargins(
            activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
            activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp),
            activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
            0,
        ).getSnackbarWrapper().show()
    }
}
