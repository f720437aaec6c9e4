package melbenex.app.recoveryfilez.features.uninstall

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.TestRetainedEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import executors.AppExecutors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.recoveryfilez.AnalyticsManagerImpl
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.admob.AdmobManager
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.data.SplashUiState
import melbenex.recoveryfilez.fragment.ScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The screen opened when the user goes to uninstall: keeping the app leads back to the main
 * screen (on the tools when asked), going on passes the uninstall interstitial (which fills no ad
 * here) to the last screen. The test application stands in for the Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = UninstallTest.GraphApp::class)
class UninstallTest {

    class GraphApp : Application(), GeneratedComponentManager<Any>, GeneratedComponent, TestRetainedEntryPoint,
        ActivityRetainedComponentBuilder, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
        UninstallActivityInjector {
        val remoteConfig by lazy {
            RemoteConfigRepositoryImpl(RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        }

        override fun generatedComponent(): Any = this
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
        override fun build(): GraphApp = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = this
        override fun activity(activity: Activity): ActivityComponentBuilder = this
        override fun inject(activity: UninstallActivity) {
            val preferences = AppPreferences(this)
            UninstallActivity_MembersInjector.injectLogger(activity, AdmobManager(this, remoteConfig, preferences))
            UninstallActivity_MembersInjector.injectFileManager(activity, AnalyticsManagerImpl())
            UninstallActivity_MembersInjector.injectTaskRunner(activity, AppExecutors())
            UninstallActivity_MembersInjector.injectPreferences(activity, preferences)
            UninstallActivity_MembersInjector.injectNavigator(activity, remoteConfig)
        }
    }

    private fun open(): UninstallActivity {
        val app = ApplicationProvider.getApplicationContext<GraphApp>()
        app.remoteConfig.fetchRemoteConfig()
        ShadowLooper.idleMainLooper()
        runBlocking { withTimeout(5_000) { app.remoteConfig.splashStateFlow.first { it == SplashUiState.Ready } } }
        return Robolectric.buildActivity(UninstallActivity::class.java).setup().get()
    }

    @Test
    fun keepingTheAppOpensTheMainScreenOnTheTools() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_explore_tools).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(ScreenType.Tools.screenName, next.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun goingOnPassesTheInterstitialToTheLastScreen() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_still_uninstall).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(StillUninstallActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
