/*
 * Checks the routing done by createNextIntent, a function of this same package, after the splash.
 * With the remote config Ready and fresh preferences, it must name IntroductionActivity while
 * SplashViewModel sees a first open. Once isSkipIntroduction is set on the same AppPreferences, it
 * must name MainActivity and the first-open flag must be false.
 */
package navigation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.app.recoveryfilez.features.introduction.IntroductionActivity
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.app.recoveryfilez.features.splash.SplashViewModel
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.data.RemoteConfigRepositoryImpl
import melbenex.recoveryfilez.data.RemoteConfigService
import melbenex.recoveryfilez.data.SplashUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** First launch: the introduction comes before the main screen, and only until it is left once. */
@RunWith(RobolectricTestRunner::class)
class NextScreenRoutingTest {

    @Test
    fun firstLaunchGoesThroughTheIntroductionThenToMain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val repository = RemoteConfigRepositoryImpl(
            RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        )
        // The config is fetched and awaited so that routing reads a Ready repository. The 5 s
        // timeout fails the test rather than letting it hang.
        repository.fetchRemoteConfig()
        ShadowLooper.idleMainLooper()
        runBlocking { withTimeout(5_000) { repository.splashStateFlow.first { it == SplashUiState.Ready } } }
        // Robolectric gives each test fresh app storage, so these preferences start with nothing
        // set.
        val preferences = AppPreferences(app)

        assertTrue(SplashViewModel(preferences).isFirstOpenApp)
        // component?.className is null for an intent without a component, which also fails the
        // comparison.
        assertEquals(IntroductionActivity::class.java.name,
            createNextIntent(app, preferences, repository).component?.className)

        // Leaving the introduction (next on the last page or skip) marks it as seen.
        preferences.isSkipIntroduction = true
        assertFalse(SplashViewModel(preferences).isFirstOpenApp)
        assertEquals(MainActivity::class.java.name,
            createNextIntent(app, preferences, repository).component?.className)
    }
}
