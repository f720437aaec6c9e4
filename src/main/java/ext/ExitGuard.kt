/*
 * Times presses with the elapsed-realtime clock, which keeps counting through sleep and ignores
 * wall-clock changes.
 */
package ext

import android.os.SystemClock

/**
 * "Press back again to exit": the first back press only arms the guard; a second press within
 * two seconds reports exiting.
 */
object ExitGuard {
    private const val EXIT_WINDOW_MILLIS = 2000L
    private var lastPressMillis = 0L

    fun isExiting(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val exiting = lastPressMillis != 0L && now - lastPressMillis < EXIT_WINDOW_MILLIS
        // An exit clears the stamp, so presses at 10.0 s, 11.5 s and 12.0 s give false, true,
        // false.
        lastPressMillis = if (exiting) 0L else now
        return exiting
    }
}
