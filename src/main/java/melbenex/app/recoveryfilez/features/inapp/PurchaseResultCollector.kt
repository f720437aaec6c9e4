/*
 * Turns each purchase outcome into a snackbar on the activity's root view. True shows a success
 * message and then calls navigateAfterPurchase. False shows the restore-failed message with a
 * failure icon, centered horizontally at the top and offset by 80dp. Both snackbars get 14dp
 * padding on every side.
 */
package melbenex.app.recoveryfilez.features.inapp

import android.view.Gravity
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import kotlinx.coroutines.flow.FlowCollector
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class PurchaseResultCollector(
    private val activity: BaseInAppPurchaseActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(purchaseSuccess: Boolean) {
        if (purchaseSuccess) {
            // run returns whatever setPadding returns, so the rest of the chain depends on
            // setPadding giving back the builder.
            SnackbarWrapper.SnackbarBuilder(
                activity, activity.rootView
            )
                .setMessage(activity.getString(R.string.iap_subscription_successful))
                .run { val padding = activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._14dp); setPadding(padding, padding, padding, padding) }
                .getSnackbarWrapper()
                .show()
            // Navigation happens only on success, after the snackbar has been shown.
            activity.navigateAfterPurchase()
        } else {
            // Any false value uses the restore-failed string, whatever caused the failure.
            SnackbarWrapper.SnackbarBuilder(
                activity,
                activity.rootView
            )
                .setMessage(activity.getString(R.string.iap_restore_failed))
                .run { val padding = activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._14dp); setPadding(padding, padding, padding, padding) }
                .setDrawablesRelative(R.drawable.ic_subscribe_failed, 0, 0, 0)
                .setPosition(
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp)
                )
                .getSnackbarWrapper()
                .show()
        }
    }
}
