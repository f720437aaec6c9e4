/*
 * Reads the display cutout's top inset from the decor view's current insets; the cutout API exists
 * only from Android 9.
 */
package melbenex.recoveryfilez

import android.app.Activity
import android.os.Build

/**
 * Top safe inset of the display cutout (notch) in pixels, for screens drawn behind the status
 * bar; 0 when the window has no cutout or is not attached yet.
 */
fun Activity.cutoutTopInset(): Int {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0
    return window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
}
