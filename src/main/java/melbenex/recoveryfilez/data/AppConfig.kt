package melbenex.recoveryfilez.data

/**
 * Screen and reader behaviour read from the app_config setting (see AppConfigModel for the JSON
 * keys).
 */
data class AppConfig(
    val isHideNavigationBar: Boolean,
    val isHideStatusBar: Boolean,
    val isHideAdsWithScreenLandscape: Boolean,
    val isHideFavoriteOption: Boolean,
)
