/*
 * Each object holds the exact key string given to the base constructor, and code reads it through
 * key. The class is sealed, so a when over the keys can be exhaustive without an else branch. As
 * data objects they print their object name, not the key, so toString cannot stand in for key.
 */
package config

/**
 * The Remote Config key of each setting read by RemoteConfigService. Each key needs an entry in
 * res/xml/remote_config_defaults.xml.
 */
sealed class RemoteConfigKeys(val key: String) {
    /**
     * The key string differs from the object's name; only key gives the string that Remote Config
     * stores.
     */
    data object StringListKey : RemoteConfigKeys("ads_disable_by_country_list")
    data object AppConfigKey : RemoteConfigKeys("app_config")
    data object PrimaryAdPlacesKey : RemoteConfigKeys("primary_ad_places")
    data object SecondaryAdPlacesKey : RemoteConfigKeys("secondary_ad_places")
    data object TertiaryAdPlacesKey : RemoteConfigKeys("tertiary_ad_places")
    data object AppOpenAdConfigKey : RemoteConfigKeys("app_open_ad_config")
    data object BannerAdConfigKey : RemoteConfigKeys("banner_ad_config")
    data object IapConfigKey : RemoteConfigKeys("iap_config")
    /** Has no bundled default: until the console sets it, the extended-trial offer stays off. */
    data object ExtendedTrialConfigKey : RemoteConfigKeys("extended_trial_config")
    data object InterstitialAdConfigKey : RemoteConfigKeys("interstitial_ad_config")
    data object NativeAdConfigKey : RemoteConfigKeys("native_ad_config")
    data object NotificationConfigKey : RemoteConfigKeys("notification_config")
    data object PreventAdClickConfigKey : RemoteConfigKeys("prevent_ad_click_config")
    data object RequestConsentConfigKey : RemoteConfigKeys("request_consent_config")
    data object RewardedAdConfigKey : RemoteConfigKeys("rewarded_ad_config")
    data object RewardedInterstitialAdConfigKey : RemoteConfigKeys("rewarded_interstitial_ad_config")
    data object ScanConfigKey : RemoteConfigKeys("scan_config")
    data object SplashScreenConfigKey : RemoteConfigKeys("splash_screen_config")
}
