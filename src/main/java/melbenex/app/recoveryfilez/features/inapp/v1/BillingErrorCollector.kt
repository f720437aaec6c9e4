/*
 * Each time the collected Unit flow emits, shows a snackbar with a failure icon and the
 * billing-flow service error text. The snackbar is attached to the activity's root binding view,
 * so that binding must exist before the first emission.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import android.view.Gravity
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import kotlinx.coroutines.flow.FlowCollector
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class BillingErrorCollector(
    private val activity: InAppPurchaseActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Margins are start 24dp, top 80dp, end 24dp and bottom 0, in pixels for the current
        // density. The icon sits only on the start side.
        SnackbarWrapper.SnackbarBuilder(
            context = activity,
            containerLayout = activity.binding.root
        ).setMessage(
            activity.getString(R.string.iap_billing_flow_service_error)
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
