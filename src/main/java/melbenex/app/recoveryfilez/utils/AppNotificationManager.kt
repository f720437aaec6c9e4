/*
 * Schedules and posts the reminders. Each type gets one PendingIntent from alarmIntent, keyed by
 * the type's hashCode, so rescheduling a type replaces its earlier alarm instead of adding a
 * second one. State that must outlive the process lives in preferences: the trial reminder time,
 * and the last days the first and second daily pushes went out.
 */
package melbenex.app.recoveryfilez.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepository
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.data.SplashUiState
import melbenex.app.recoveryfilez.features.splash.SplashActivity

/**
 * The app's reminder notifications. Alarms fire NotificationReceiver, which hands the posting to
 * NotificationWorker; alarms do not survive a reboot, so RebootReceiver calls
 * restoreScheduledAlarm. Daily reminders follow notificationConfig (on/off, pushes per day, hours
 * between alarms); the trial reminder is set from the purchase screen.
 */
class AppNotificationManager(
    private val context: Context,
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    /**
     * Not a constructor parameter: it must be assigned before scheduleThreeDayReminder,
     * restoreScheduledAlarm or showNotification reads it, or they throw
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: AppPreferences

    /**
     * Fetched from the context on every access rather than cached.
     */
    private val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Creates the channel; called once from MainApp.onCreate. */
    fun initialize() {
        // Channels exist only from Android O; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    /**
     * Sets the repeating daily alarm when the config enables it and the app may post
     * notifications; the first alarm rings one period from now.
     */
    fun scheduleDailyNotifications() {
        val config = remoteConfigRepository.notificationConfig
        // Nothing is scheduled when the config is disabled, when the period is zero or negative,
        // or when notifications are blocked; an alarm set earlier is left as it is.
        if (!config.isEnable || config.timeFrequencyHours <= 0 || !canPostNotifications()) return
        // For example, timeFrequencyHours 6 gives 21,600,000 ms, so the first alarm rings about
        // six hours from now and then every six hours; the alarm is inexact, so the system may
        // shift it.
        val interval = TimeUnit.HOURS.toMillis(config.timeFrequencyHours.toLong())
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + interval,
            interval,
            alarmIntent(TYPE_DAILY)
        )
    }

    /**
     * Reminds the user a day before the three-day free trial ends; the time is kept so a reboot
     * can set the alarm again.
     */
    fun scheduleThreeDayReminder() {
        // Two days from now is one day before the end of a three-day trial that starts now.
        val triggerAt = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2)
        // Saved before the alarm is set so restoreScheduledAlarm can set it again;
        // showNotification resets it to 0 once the reminder is posted.
        preferences.showTrialEndNotificationTimeInMs = triggerAt
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent(TYPE_TRIAL_END))
    }

    /**
     * Sets again the alarms a reboot cleared: the daily one and a trial reminder still ahead. In a
     * fresh process nothing has read the settings yet, so they are read (fetched, or the bundled
     * defaults) before the daily alarm is set.
     */
    fun restoreScheduledAlarm() {
        // Fetches only while the settings are not Ready; when they already are, the wait below
        // resumes at once.
        if (remoteConfigRepository.splashStateFlow.value != SplashUiState.Ready) remoteConfigRepository.fetchRemoteConfig()
        // A new scope not tied to any lifecycle; it ends once Ready arrives and the daily alarm is
        // set.
        CoroutineScope(Dispatchers.Main).launch {
            remoteConfigRepository.splashStateFlow.first { it == SplashUiState.Ready }
            scheduleDailyNotifications()
        }
        // The trial alarm does not depend on the config and is set right away; a past or zero
        // time, such as one already posted and cleared, sets nothing.
        val trialEndAt = preferences.showTrialEndNotificationTimeInMs
        if (trialEndAt > System.currentTimeMillis()) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, trialEndAt, alarmIntent(TYPE_TRIAL_END))
        }
    }

    /**
     * Posts the notification of the given type. A daily alarm posts at most pushPerDay times a
     * calendar day (the first and second push are recorded by day); returns whether one was posted.
     */
    fun showNotification(type: String): Boolean {
        // When notifications are blocked, nothing is posted and no state changes, so the day's
        // first push stays available.
        if (!canPostNotifications()) return false
        val title: Int
        val text: Int
        if (type == TYPE_TRIAL_END) {
            // Cleared so a later reboot does not set the trial alarm again.
            preferences.showTrialEndNotificationTimeInMs = 0L
            title = R.string.notification_trial_end_title
            text = R.string.notification_trial_end_text
        } else {
            // The user's local calendar day.
            val now = System.currentTimeMillis()
            // Days since the epoch in local time: the zone offset is added before dividing, so the
            // day changes at local midnight. At UTC+7, 20:00 UTC is 03:00 the next day here.
            val today = TimeUnit.MILLISECONDS.toDays(now + TimeZone.getDefault().getOffset(now))
            // The first alarm of a new day always gets the first message and records that day.
            if (preferences.lastPushFirstNotiDay != today) {
                preferences.lastPushFirstNotiDay = today
                title = R.string.notification_daily_first_title
                text = R.string.notification_daily_first_text
            } else if (remoteConfigRepository.notificationConfig.pushPerDay >= 2 &&
                preferences.lastPushSecondNotiDay != today
            ) {
                preferences.lastPushSecondNotiDay = today
                title = R.string.notification_daily_second_title
                text = R.string.notification_daily_second_text
            } else {
                // Any later alarm that day ends here. With pushPerDay 1, the second alarm of the
                // day stops here; with 2 or more, the third one does.
                return false
            }
        }
        // The package has several launcher entries (the app, Documents, Document Explorer): the tap opens the app's own.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.setClass(context, SplashActivity::class.java)
        // Without a launch intent the notification has no tap action; FLAG_UPDATE_CURRENT replaces
        // the extras of an earlier intent with the same request code.
        val contentIntent = launchIntent?.let {
            PendingIntent.getActivity(
                context, type.hashCode(), it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_pdf)
            .setContentTitle(context.getString(title))
            .setContentText(context.getString(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // The title's resource id doubles as the notification id, so a message replaces its own
        // earlier copy, while the first, second and trial messages can show side by side.
        NotificationManagerCompat.from(context).notify(title, notification)
        return true
    }

    /**
     * Checks the app-wide notification setting; every scheduling and posting path except the trial
     * scheduling and the restore goes through it.
     */
    private fun canPostNotifications(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * AlarmManager matches alarms by PendingIntent, so asking again for the same type returns the
     * same slot and the new alarm replaces the old one.
     */
    private fun alarmIntent(type: String): PendingIntent {
        val intent = Intent(context, NotificationReceiver::class.java)
            .setAction(ACTION_SHOW_NOTIFICATION)
            .putExtra(EXTRA_TYPE, type)
        return PendingIntent.getBroadcast(
            context, type.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        /**
         * Also the id of the channel created in initialize; a different value would create a
         * separate channel.
         */
        const val CHANNEL_ID = "daily_reminder"
        const val ACTION_SHOW_NOTIFICATION = "melbenex.app.recoveryfilez.SHOW_NOTIFICATION"
        const val EXTRA_TYPE = "KEY_NOTIFICATION_TYPE"
        const val TYPE_DAILY = "daily"
        const val TYPE_TRIAL_END = "trial_end"
    }
}
