/*
 * The same liveness check, offered as a Kotlin extension and as an object method that Java can
 * call.
 */
package utils

import android.app.Activity

/** True while the activity can still show things: neither finishing nor destroyed. */
fun Activity.isAlive(): Boolean = !isFinishing && !isDestroyed

/** Java-style access to [isAlive]. */
object ActivityAliveChecker {
    fun isAlive(activity: Activity): Boolean = activity.isAlive()
}
