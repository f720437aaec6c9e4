/*
 * Turns a reminder alarm broadcast into a one-time WorkManager job carrying the notification type,
 * so the posting runs outside onReceive. Broadcasts with any other action are ignored, and a
 * missing type falls back to the daily one.
 */
package melbenex.app.recoveryfilez.utils

import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Data
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives the reminder alarms set by AppNotificationManager and hands the posting to
 * NotificationWorker.
 */
@AndroidEntryPoint
class NotificationReceiver : Hilt_NotificationReceiver() {

    @Inject
    lateinit var manager: AppNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class performs its injection in onReceive, so this call has to
        // stay and run first.
        super.onReceive(context, intent)
        if (intent.action != AppNotificationManager.ACTION_SHOW_NOTIFICATION) return
        val type = intent.getStringExtra(AppNotificationManager.EXTRA_TYPE) ?: AppNotificationManager.TYPE_DAILY
        val request = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInputData(Data.Builder().putString(AppNotificationManager.EXTRA_TYPE, type).build())
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
