/*
 * Holds one remote app configuration read from JSON by Moshi, made of on/off flags and integer
 * settings. The flags cover the navigation and status bars, the language and introduction screens,
 * app shortcuts, when ads open, PDF viewing, storage permission requests, sample files and the
 * language done button. The integers are an intro ad position and two daily notification settings.
 * Every property is nullable and has no default, so a key missing from the JSON gives null, and
 * each reader must choose its own fallback.
 */
package melbenex.recoveryfilez.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigModel (

    /**
     *  Here, the @Json annotation maps each property to its respective key in the JSON.
     **/

    @Json(name = "is_hide_navigation_bar")
    val isHideNavigationBar: Boolean?,

    @Json(name = "is_hide_navigation_bar_language_screen")
    val isHideNavigationBarLanguageScreen: Boolean?,

    @Json(name = "is_enable_language_screen")
    val isEnableLanguageScreen: Boolean?,

    @Json(name = "is_enable_introduction_screen")
    val isEnableIntroductionScreen: Boolean?,

    @Json(name = "is_always_show_intro_and_language_screen")
    val isAlwaysShowIntroAndLanguageScreen: Boolean?,

    @Json(name = "intro_hide_ads_at_position")
    val introHideAdsAtPosition: Int?,

    @Json(name = "is_enable_app_shortcut")
    val isEnableAppShortCut: Boolean?,

    @Json(name = "is_enable_app_shortcut_uninstall")
    val isEnableAppShortcutUninstall: Boolean?,

    @Json(name = "is_enable_open_app_ads_from_uninstall_shortcut")
    val isEnableOpenAppAdsFromUninstallShortcut: Boolean?,

    @Json(name = "is_enable_open_app_ads_from_shortcut")
    val isEnableOpenAppAdsFromShortcut: Boolean?,

    @Json(name = "is_hide_status_bar_view_pdf")
    val isHideStatusBarViewPDF: Boolean?,

    @Json(name = "is_enable_pdf_view_page_by_page")
    val isEnablePDFViewPageByPage: Boolean?,

    @Json(name = "is_disable_ads_when_screen_orientation_landscape_pdf")
    val isDisableAdsWhenScreenOrientationLandscapePDF: Boolean?,

    @Json(name = "is_show_reopen_ads_from_storage_permission_granted")
    val isShowReopenAdsFromStoragePermissionGranted: Boolean?,

    @Json(name = "is_hide_favorite_and_show_bookmark")
    val isHideFavoriteAndShowBookmark: Boolean?,

    @Json(name = "is_enable_first_time_request_storage_permission")
    val isEnableFirstTimeRequestStoragePermission: Boolean?,

    @Json(name = "is_show_sample_file")
    val isShowSampleFile: Boolean?,

    @Json(name = "is_delete_sample_file_when_permission_granted")
    val isDeleteSampleFileWhenPermissionGranted: Boolean?,

    @Json(name = "is_show_text_done_change_language")
    val isShowTextDoneChangeLanguage: Boolean?,

    @Json(name = "is_default_selected_laguage_done_button")
    val isDefaultSelectedLanguage: Boolean?,

    @Json(name = "is_show_skip_button_in_introduction")
    val isShowSkipButtonInIntroduction: Boolean?,

    @Json(name = "int_push_daily_noti_per_day")
    val intPushDailyNotiPerDay: Int?,

    @Json(name = "int_push_daily_noti_time_frequency")
    val intPushDailyNotiTimeFrequency: Int?
)
