@file:JvmName("StatusBarKt")

package melbenex.recoveryfilez

import android.annotation.SuppressLint
import android.app.Activity

/** Height of the system status bar in pixels, 0 when the system reports none. */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Activity.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
