/*
 * Declares the settings that the ad and screen code read. AppOpenAdManager, for example, reads
 * adPlacesConfig, iapConfig and appOpenAdConfig from it on every load, show and foreground check,
 * so a fetch takes effect on the next call.
 */
package melbenex.recoveryfilez.data

import ads.InterstitialAdTypeConfig
import ads.RequestConsentConfig
import ads.RetryAdConfig
import ads.RewardedAdTypeConfig
import ads.RewardedInterstitialAdTypeConfig
import ads.ScanConfig
import kotlinx.coroutines.flow.StateFlow

/**
 * App settings from Remote Config, mapped to the app's config types. Every value is available
 * before the first fetch (from the bundled defaults); fetchRemoteConfig refreshes them and moves
 * splashStateFlow from Loading to Ready.
 */
interface RemoteConfigRepository {
    /**
     * Collected by the splash screen, which waits for Ready before moving on.
     */
    val splashStateFlow: StateFlow<SplashUiState>

    fun fetchRemoteConfig()

    val interstitialConfig: InterstitialAdTypeConfig

    val rewardedConfig: RewardedAdTypeConfig

    fun getRewardedInterstitialConfig(): RewardedInterstitialAdTypeConfig

    /** Retry settings for native ads. */
    val nativeRetryConfig: RetryAdConfig

    /** Retry settings for banners. */
    val retryConfig: RetryAdConfig

    val requestConsentConfig: RequestConsentConfig

    val scanConfig: ScanConfig

    val appConfig: AppConfig

    val onboardingConfig: OnboardingConfig

    val iapConfig: IapConfig

    /** Ad rules built on the settings, see [AdsConfig]. */
    val adsConfig: AdsConfig

    /** The extended free-trial sheet's promotion (extended_trial_config); off when not set. */
    val extendedTrialConfig: ExtendedTrialConfig

    /**
     * timeInterval is in seconds and is compared with the unix seconds since the last app-open
     * show; with 0, every return to the foreground may show an ad.
     */
    val appOpenAdConfig: AppOpenAdConfig

    val notificationConfig: NotificationConfig

    /** Splash ad waiting (splash_screen_config); the times are in milliseconds. */
    val splashSettings: ads.SplashScreenConfig

    val preventAdClickConfig: PreventAdClickConfig

    /**
     * AppOpenAdManager searches primary, then secondary, then tertiary, and uses the first place
     * whose key matches.
     */
    val adPlacesConfig: AdPlacesConfig

    val adsDisableByCountryConfig: AdsDisableByCountryConfig
}
