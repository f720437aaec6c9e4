package melbenex.app.recoveryfilez.utils

import android.app.Activity
import melbenex.recoveryfilez.hideLoadingDialog

/**
 * Hides the loading dialog shown by removeFileLoadingDialog.
 */
private fun removeFileDialogCleanup(activity: Activity) = activity.hideLoadingDialog()
