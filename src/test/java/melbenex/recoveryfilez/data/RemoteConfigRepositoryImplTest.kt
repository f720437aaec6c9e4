/*
 * Builds the repository on a real RemoteConfigService with Kotlin-aware Moshi, starts a fetch and
 * waits for the splash state to turn Ready. It then checks the values exposed by the scan,
 * interstitial, native retry, consent, rewarded interstitial, purchase and onboarding configs.
 */
package melbenex.recoveryfilez.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryImplTest {

    @Test
    fun fetchMapsTheSettingsAndReportsReady() {
        val repository = RemoteConfigRepositoryImpl(
            RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        )
        assertEquals(SplashUiState.Loading, repository.splashStateFlow.value)

        repository.fetchRemoteConfig()
        // Posted main-thread work runs first. The wait then fails the test with a timeout after 5
        // s, instead of hanging, if Ready never arrives.
        ShadowLooper.idleMainLooper()
        runBlocking { withTimeout(5_000) { repository.splashStateFlow.first { it == SplashUiState.Ready } } }

        assertEquals(true, repository.scanConfig.isEnableAutoDetect)
        assertFalse(repository.scanConfig.isFreeToRemoveWatermark)
        // 30L is boxed as a Long, so this passes only if timeInterval is a Long; an Int 30 would
        // not be equal.
        assertEquals(30L, repository.interstitialConfig.timeInterval)
        assertFalse(repository.interstitialConfig.isEnableRetry)
        assertFalse(repository.nativeRetryConfig.isEnabled)
        assertFalse(repository.requestConsentConfig.isEnable)
        assertEquals(true, repository.getRewardedInterstitialConfig().isWaitLoadToShow)
        assertEquals(3000L, repository.iapConfig.closeIconDelayMillis)
        assertFalse(repository.iapConfig.isAdsHidden)
        assertEquals(true, repository.onboardingConfig.isLanguageEnabled)
    }
}
