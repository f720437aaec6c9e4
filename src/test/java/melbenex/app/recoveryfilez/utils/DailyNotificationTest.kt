package melbenex.app.recoveryfilez.utils

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.data.SplashUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The daily reminder: scheduled from the remote config, restored by the reboot receiver, posted
 * once a day through the receiver and the worker. The test application stands in for the graph:
 * it injects the receivers through their member injectors and builds the worker as the graph does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DailyNotificationTest.GraphApp::class)
class DailyNotificationTest {

    class GraphApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider,
        RebootReceiver_GeneratedInjector, NotificationReceiver_GeneratedInjector {
        lateinit var manager: AppNotificationManager

        override fun generatedComponent(): Any = this
        override fun injectRebootReceiver(rebootReceiver: RebootReceiver) =
            RebootReceiver_MembersInjector.injectManager(rebootReceiver, manager)
        override fun injectNotificationReceiver(notificationReceiver: NotificationReceiver) =
            NotificationReceiver_MembersInjector.injectManager(notificationReceiver, manager)

        override fun getWorkManagerConfiguration(): Configuration =
            Configuration.Builder()
                // With meta-data on the manifest's application, WorkManager under Robolectric no longer takes
                // this process for the app's default one and leaves the work queued; naming it keeps it running.
                .setDefaultProcessName(packageName)
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .setWorkerFactory(object : WorkerFactory() {
                    override fun createWorker(c: Context, name: String, params: WorkerParameters): ListenableWorker =
                        NotificationWorker(c, params, manager)
                })
                .build()
    }

    @Test
    fun dailyReminderIsScheduledRestoredAfterRebootAndPostedOncePerDay() {
        val app = ApplicationProvider.getApplicationContext<GraphApp>()
        val repository = RemoteConfigRepositoryImpl(
            RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        )
        repository.fetchRemoteConfig()
        ShadowLooper.idleMainLooper()
        runBlocking { withTimeout(5_000) { repository.splashStateFlow.first { it == SplashUiState.Ready } } }
        app.manager = NotificationManagerFactory.createNotificationManager(app, repository)
        AppNotificationManager_MembersInjector.injectPreferences(app.manager, AppPreferences(app))
        app.manager.initialize()

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        app.manager.scheduleDailyNotifications()
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(TimeUnit.HOURS.toMillis(24), alarm.interval)

        // A reboot clears the alarms; BOOT_COMPLETED sets the daily one again.
        app.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        assertEquals(0, alarms.scheduledAlarms.size)
        RebootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val restored = alarms.scheduledAlarms.single()

        // The alarm fires twice on one day: with one push a day only the first posts.
        val fired = shadowOf(restored.operation).savedIntent
        NotificationReceiver().onReceive(app, fired)
        awaitSucceeded(app, 1)
        NotificationReceiver().onReceive(app, fired)
        awaitSucceeded(app, 2)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals(app.getString(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.string.notification_daily_first_title),
            shadowOf(posted.single()).contentTitle)
    }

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
