/*
 * Debug logging under one fixed tag, plus timers that run a block and log its elapsed
 * milliseconds.
 */
package melbenex.app.recoveryfilez.utils

import android.util.Log

private const val TAG = "FileLoaderManager"

fun logDebug(message: String) {
    Log.d(TAG, message)
}

/**
 * Runs block and logs how long it took under label.
 */
inline fun <T> logTime(label: String, block: () -> T): T {
    val start = System.currentTimeMillis()
    // If block throws, the exception propagates and no time is logged.
    val result = block()
    logDebug("$label: ${System.currentTimeMillis() - start} ms")
    return result
}

inline fun <T> logDurationMs(block: () -> T): T = logTime("duration", block)
