/*
 * Shows the LoadingDialogs dialog on the given activity.
 */
package melbenex.app.recoveryfilez.utils

import android.app.Activity
import melbenex.recoveryfilez.LoadingDialogs

private inline fun removeFileLoadingDialog(activity: Activity) = LoadingDialogs.show(activity)
