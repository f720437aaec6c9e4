/*
 * Background work that posts one notification for the type in its input data, falling back to the
 * daily type when none was passed.
 */
package melbenex.app.recoveryfilez.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Posts one reminder notification; enqueued by NotificationReceiver, created by the Hilt worker
 * factory (keyed by this class's name in the graph).
 */
class NotificationWorker(
    context: Context,
    params: WorkerParameters,
    private val appNotificationManager: AppNotificationManager,
) : Worker(context, params) {

    override fun doWork(): Result {
        val type = inputData.getString(AppNotificationManager.EXTRA_TYPE) ?: AppNotificationManager.TYPE_DAILY
        appNotificationManager.showNotification(type)
        // Success is returned whatever showNotification did, so WorkManager never retries this
        // work.
        return Result.success()
    }
}
