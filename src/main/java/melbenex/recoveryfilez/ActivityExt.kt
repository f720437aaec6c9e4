package melbenex.recoveryfilez

import android.content.Context

/**
 * Runs block unless this context's activity is finishing or destroyed.
 */
inline fun Context.checkIfActivityAlive(block: () -> Unit) {
    if (StoragePermissionChecker.canLoadImages(this)) {
        block()
    }
}
