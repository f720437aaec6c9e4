package melbenex.app.recoveryfilez.features.changelanguage

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.TestRetainedEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import executors.AppExecutors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.app.recoveryfilez.features.introduction.IntroductionActivity
import melbenex.recoveryfilez.AnalyticsManagerImpl
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.admob.AdmobManager
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.data.SplashUiState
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
 * The language screen opened from the splash: picking a language and saving applies it to the
 * whole app and goes on to the introduction. The test application stands in for the Hilt graph
 * down to the activity's injector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChangeLanguageTest.GraphApp::class)
class ChangeLanguageTest {

    class GraphApp : Application(), GeneratedComponentManager<Any>, GeneratedComponent,
        TestRetainedEntryPoint, ActivityRetainedComponentBuilder,
        ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityComponentBuilder, ActivityComponent, ChangeLanguageInjector {
        lateinit var remoteConfig: RemoteConfigRepositoryImpl

        override fun generatedComponent(): Any = this
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
        override fun build(): GraphApp = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = this
        override fun activity(activity: Activity): ActivityComponentBuilder = this
        override fun inject(activity: ChangeLanguageActivity) {
            val preferences = AppPreferences(this)
            ChangeLanguageActivityInjector.injectLanguageRepository(activity, AdmobManager(this, remoteConfig, preferences))
            ChangeLanguageActivityInjector.injectAppSession(activity, AnalyticsManagerImpl())
            ChangeLanguageActivityInjector.injectAppExecutors(activity, AppExecutors())
            ChangeLanguageActivityInjector.injectAppPreferences(activity, preferences)
            ChangeLanguageActivityInjector.injectNavigator(activity, remoteConfig)
        }
    }

    @Test
    fun savingTheChosenLanguageAppliesItAndGoesOnToTheIntroduction() {
        val app = ApplicationProvider.getApplicationContext<GraphApp>()
        app.remoteConfig = RemoteConfigRepositoryImpl(RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        app.remoteConfig.fetchRemoteConfig()
        ShadowLooper.idleMainLooper()
        runBlocking { withTimeout(5_000) { app.remoteConfig.splashStateFlow.first { it == SplashUiState.Ready } } }

        val intent = Intent(app, ChangeLanguageActivity::class.java)
            .putExtra(ChangeLanguageActivity.KEY_IS_OPEN_FROM_SPLASH, true)
        val activity = Robolectric.buildActivity(ChangeLanguageActivity::class.java, intent).setup().get()
        Thread.sleep(200) // the list diff runs on the disk executor
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.rv_language)
        assertEquals(ChangeLanguageActivity.languages.size, list.adapter!!.itemCount)
        val exactly = android.view.View.MeasureSpec.EXACTLY
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(2000, exactly))
        list.layout(0, 0, 1080, 2000)
        // Second row: Spanish.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<android.view.View>(R.id.layout_save_language).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(AppPreferences(app).isSkipChangeLanguage)
        assertEquals(IntroductionActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
