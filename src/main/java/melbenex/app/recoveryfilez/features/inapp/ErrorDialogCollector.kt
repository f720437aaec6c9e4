/*
 * Turns every flow emission into a newly built snackbar that reports a billing flow service error,
 * attached to the activity's rootView. The emitted Unit carries no data, so every emission shows
 * the same message, icon and placement.
 */
package melbenex.app.recoveryfilez.features.inapp

import android.view.Gravity
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import kotlinx.coroutines.flow.FlowCollector
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Holds the activity for its whole life, to reach rootView, strings and dimension resources on
 * each emission.
 */
internal class ErrorDialogCollector(
    private val activity: BaseInAppPurchaseActivity,
) : FlowCollector<Unit> {
    /**
     * Builds a new wrapper on every call. Sizes come from getDimensionPixelSize, so they are whole
     * pixels scaled for the current screen density.
     */
    override suspend fun emit(value: Unit) {
        // Places the snackbar top-centered, 24dp in from each side and 80dp down from the top,
        // with no bottom margin. The failure icon goes only in the first drawable slot, and the
        // other three slots get 0.
        SnackbarWrapper
            .SnackbarBuilder(
                context = activity,
                containerLayout = activity.rootView,
            ).setMessage(activity.getString(R.string.iap_billing_flow_service_error))
            .setTextSize(size = activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._14dp))
            .setDrawablesRelative(
                R.drawable.ic_subscribe_failed,
                0,
                0,
                0,
            ).setPosition(gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            .setMargins(
                left =
                    activity.resources.getDimensionPixelSize(
                        pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp,
                    ),
                right =
                    activity.resources.getDimensionPixelSize(
                        pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp,
                    ),
                top =
                    activity.resources.getDimensionPixelSize(
                        pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp,
                    ),
                bottom = 0,
            ).getSnackbarWrapper()
            .show()
    }
}
