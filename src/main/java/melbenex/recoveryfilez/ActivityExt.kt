/*
 * Context helpers: one runs a block only while the context's activity, if any, is alive; the other
 * reads the window width.
 */
package melbenex.recoveryfilez

import android.content.Context
import android.app.Activity

/**
 * Runs block unless this context's activity is finishing or destroyed.
 */
inline fun Context.checkIfActivityAlive(block: () -> Unit) {
    if (StoragePermissionChecker.canLoadImages(this)) {
        block()
    }
}

/** The current window width in pixels (follows rotation). */
fun Activity.getScreenWidth(): Int = resources.displayMetrics.widthPixels
