/*
 * Waits one second, calls showBackAdOf if the activity is alive and canDisplayOf is false, then
 * sets canDisplayOf to whether the activity is alive.
 */
package melbenex.app.recoveryfilez.features.pdfview

import kotlinx.coroutines.delay
import utils.ActivityAliveChecker

suspend fun handleObservable6Task(activity: PdfViewerActivity) {
    delay(1000L)
    val isAliveActivity = ActivityAliveChecker.isAlive(activity)
    if (isAliveActivity && !activity.canDisplayOf()) {
        activity.showBackAdOf()
    }
    activity.setCanDisplayOf(isAliveActivity)
}
