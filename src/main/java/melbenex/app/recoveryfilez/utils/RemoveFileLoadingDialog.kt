package melbenex.app.recoveryfilez.utils

import android.app.Activity
import melbenex.recoveryfilez.showLoadingDialog

/**
 * Shows the loading dialog; removeFileDialogCleanup hides it again.
 */
private inline fun removeFileLoadingDialog(activity: Activity) = activity.showLoadingDialog()
