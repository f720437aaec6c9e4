/*
 * Turns each Boolean purchase result into feedback on the activity's root view. True shows a
 * success snackbar and then calls onPurchaseSuccess; false shows a restore-failed snackbar with an
 * icon.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import android.view.Gravity
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import kotlinx.coroutines.flow.FlowCollector
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

fun purchaseResultCollector(activity: InAppPurchaseActivity) = FlowCollector<Boolean> {
    if (it) {
        SnackbarWrapper.SnackbarBuilder(activity, activity.binding.root)
            .setMessage(activity.getString(R.string.iap_subscription_successful))
            .getSnackbarWrapper().show()
        // Called only for a true result, after the success snackbar has been shown.
        activity.onPurchaseSuccess()
    } else {
        // A false result does not notify the activity; the snackbar is the only effect.
        SnackbarWrapper.SnackbarBuilder(activity, activity.binding.root)
            .setMessage(activity.getString(R.string.iap_restore_failed))
            .setDrawablesRelative(R.drawable.ic_subscribe_failed, 0, 0, 0)
            .setPosition(
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP,
                topMargin = activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp)
            )
            .getSnackbarWrapper().show()
    }
}
