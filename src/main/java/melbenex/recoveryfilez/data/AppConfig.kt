package melbenex.recoveryfilez.data

/**
 * General app behaviour read from the app_config setting (see AppConfigModel for the JSON keys).
 */
data class AppConfig(
    val isHideNavigationBar: Boolean,
    val isEnableLanguageScreen: Boolean,
    val isEnableIntroductionScreen: Boolean,
    val isHideStatusBar: Boolean,
    val isHideAdsWithScreenLandscape: Boolean,
    val isHideFavoriteOption: Boolean,
    val isShowSampleFile: Boolean,
)
