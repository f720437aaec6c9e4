/*
 * Hides the LoadingDialogs dialog for the given activity.
 */
package melbenex.app.recoveryfilez.utils

import android.app.Activity
import melbenex.recoveryfilez.LoadingDialogs

private fun removeFileDialogCleanup(activity: Activity) = LoadingDialogs.hide(activity)
