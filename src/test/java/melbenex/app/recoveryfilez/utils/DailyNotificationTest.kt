/*
 * Runs the daily reminder chain by hand under Robolectric. The reboot receiver schedules an alarm
 * in AlarmManager's shadow, and that alarm's saved intent is handed twice to NotificationReceiver,
 * whose work runs in WorkManager. The default time zone is moved so the stored last-push day
 * differs from the local day, then restored. Only one notification may be posted.
 */
package melbenex.app.recoveryfilez.utils

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.artifex.sonui.MainApp
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import melbenex.app.recoveryfilez.features.splash.SplashActivity
import melbenex.recoveryfilez.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The daily reminder under MainApp's graph: in a fresh process BOOT_COMPLETED reads the settings
 * and sets the daily alarm again; the alarm posts through the receiver and the worker once a day,
 * the user's local day.
 */
@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {

    @Test
    fun afterARebootTheDailyReminderIsSetAgainAndPostedOncePerLocalDay() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // Robolectric leaves the process name unset, which keeps WorkManager from running work; a device sets it.
        app.applicationInfo.processName = app.packageName
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

        // Nothing has read the settings in this process: the receiver reads them before setting the alarm.
        RebootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // Polls for up to 5 s, since the receiver sets the alarm after work off the main thread.
        val deadline = System.currentTimeMillis() + 5_000
        while (alarms.scheduledAlarms.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // Exactly one alarm, repeating every 24 hours.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(TimeUnit.HOURS.toMillis(24), alarm.interval)

        // The last push is recorded on today's UTC day, which in this time zone is another local day.
        val zone = TimeZone.getDefault()
        val now = System.currentTimeMillis()
        // Etc zone signs are inverted. Before noon UTC, Etc/GMT+12 (UTC-12) puts local time on the
        // previous day: 03:00 UTC is 15:00 the day before. Otherwise Etc/GMT-14 (UTC+14) puts it
        // on the next day: 20:00 UTC is 10:00 the day after.
        TimeZone.setDefault(TimeZone.getTimeZone(if (now % TimeUnit.DAYS.toMillis(1) < TimeUnit.HOURS.toMillis(12)) "Etc/GMT+12" else "Etc/GMT-14"))
        try {
            // The UTC day number, which differs from the local day, so the first fire still posts.
            AppPreferences(app).lastPushFirstNotiDay = TimeUnit.MILLISECONDS.toDays(now)
            // The alarm fires twice on one day: with one push a day only the first posts.
            val fired = shadowOf(alarm.operation).savedIntent
            NotificationReceiver().onReceive(app, fired)
            // Waits for each worker to finish, so the second fire runs after the first push is
            // recorded.
            awaitSucceeded(app, 1)
            NotificationReceiver().onReceive(app, fired)
            awaitSucceeded(app, 2)
        } finally {
            // Restores the zone even when an assertion fails, so later tests keep the original
            // one.
            TimeZone.setDefault(zone)
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals(app.getString(R.string.notification_daily_first_title), shadowOf(posted.single()).contentTitle)
        // A tap opens the app's own start screen, whichever of the package's launcher entries comes first.
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.single().contentIntent).savedIntent.component?.className)
    }

    /**
     * Polls the count of succeeded work. check throws IllegalStateException after 10 s.
     */
    private fun awaitSucceeded(app: Context, count: Int) {
        val query = WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)
        val deadline = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(app).getWorkInfos(query).get().size < count) {
            check(System.currentTimeMillis() < deadline) { "worker did not run" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }
}
