/*
 * Keeps the app's settings, one-time flags, counters and timestamps in one private
 * SharedPreferences file named "private_shared", and exposes each as a Kotlin property. Each
 * property is delegated to a typed preference helper, so reading or assigning it goes through that
 * helper to the stored value. Each key is a string constant in the companion object, paired with a
 * default for when nothing has been stored. Every instance opens the same named file through its
 * Context, so values written through one instance are visible to the others. The sort choice is
 * written as a class name through setSortType.
 */
package melbenex.recoveryfilez

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import melbenex.app.recoveryfilez.constant.SortType

/**
 * Built by the injector with a Context. The context is used only to open the preferences file
 * below, and all properties share that one SharedPreferences object.
 */
class AppPreferences @Inject constructor(
    private val applicationContext: Context,
) {

    // Keys under which the values are stored in the shared preferences.
    companion object {
        /**
         * The stored text of each key matters, not the constant's name: changing a value here
         * leaves earlier saved data under the old key, where these properties no longer read it.
         */
        private const val KEY_USER_PAID_TO_REMOVE_ADS = "KEY_USER_PAID_TO_REMOVE_ADS"
        private const val KEY_RATED_APP = "KEY_RATED_APP"
        private const val KEY_NUMBER_OF_REQUEST_STORAGE_PERMISSION = "KEY_NUMBER_OF_REQUEST_STORAGE_PERMISSION"
        private const val KEY_OPEN_APP_SECOND_TIME = "KEY_OPEN_APP_SECOND_TIME"
        private const val KEY_SYSTEM_LANGUAGE_CODE = "KEY_SYSTEM_LANGUAGE_CODE"
        private const val KEY_IS_KEEP_SCREEN_ON = "KEY_IS_KEEP_SCREEN_ON"
        private const val KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY"
        private const val KEY_IS_SKIP_INTRODUCTION = "KEY_IS_SKIP_INTRODUCTION"
        private const val KEY_IS_SKIP_LANGUAGE = "KEY_IS_SKIP_LANGUAGE"
        private const val KEY_IS_ENABLE_DARK_MODE = "KEY_IS_ENABLE_DARK_MODE"
        /**
         * These two keys lack the KEY_ prefix. Their values are still what is stored, so adding
         * the prefix would change the key on disk.
         */
        private const val IS_IN_REQUEST_STORAGE_PERMISSION = "IS_IN_REQUEST_STORAGE_PERMISSION"
        private const val IS_IN_BROWSE_FILE = "IS_IN_BROWSE_FILE"
        private const val KEY_LAST_CHOSEN_ALBUM_ID = "KEY_LAST_CHOSEN_ALBUM_ID"
        private const val KEY_SAMPLE_FILE_COPIED = "KEY_SAMPLE_FILE_COPIED"
        private const val KEY_SAMPLE_FILE_NAME = "KEY_SAMPLE_FILE_NAME"
        private const val KEY_BRIGHTNESS = "KEY_BRIGHTNESS"
        private const val KEY_SHOW_TOOLTIP_EDIT_PDF = "KEY_SHOW_TOOLTIP_EDIT_PDF"
        private const val KEY_OPEN_IAP_FROM_UNINSTALL = "KEY_OPEN_IAP_FROM_UNINSTALL"
        private const val KEY_FIRST_TIME_EDIT_SUCCESS = "KEY_FIRST_TIME_EDIT_SUCCESS"
        private const val KEY_FIRST_TIME_IMAGE_TO_PDF_SUCCESS = "KEY_FIRST_TIME_IMAGE_TO_PDF_SUCCESS"
        private const val KEY_FIRST_TIME_SCAN_SUCCESS = "KEY_FIRST_TIME_SCAN_SUCCESS"
        private const val KEY_FIRST_TIME_MERGE_SUCCESS = "KEY_FIRST_TIME_MERGE_SUCCESS"
        private const val KEY_FIRST_TIME_SPLIT_SUCCESS = "KEY_FIRST_TIME_SPLIT_SUCCESS"
        private const val KEY_FIRST_TIME_OPEN_IAP = "KEY_FIRST_TIME_OPEN_IAP"
        private const val KEY_IAP_PROMOTION_START_TIME = "KEY_IAP_PROMOTION_START_TIME"
        private const val KEY_IAP_PROMOTION_DURATION_IN_SECOND = "KEY_IAP_PROMOTION_DURATION_IN_SECOND"
        private const val KEY_EXTENDED_TRIAL_PROMOTION_START_TIME = "KEY_EXTENDED_TRIAL_PROMOTION_START_TIME"
        private const val KEY_EXTENDED_TRIAL_PROMOTION_DURATION_IN_SECOND = "KEY_EXTENDED_TRIAL_PROMOTION_DURATION_IN_SECOND"
        private const val KEY_SHOW_TRIAL_END_NOTIFICATION_TIME = "KEY_SHOW_TRIAL_END_NOTIFICATION_TIME"
        private const val KEY_IAP_SCROLL_GUIDE_SHOWN = "KEY_IAP_SCROLL_GUIDE_SHOWN"
        private const val KEY_NUMBER_OF_REQUEST_CAMERA_PERMISSION = "KEY_NUMBER_OF_REQUEST_CAMERA_PERMISSION"
        private const val KEY_IS_SCAN2PDF_NEVER_USED = "KEY_IS_SCAN2PDF_NEVER_USED"
        private const val KEY_SCAN_SWIPE_MANUAL_DIALOG_SHOWN = "KEY_SCAN_SWIPE_MANUAL_DIALOG_SHOWN"
        private const val KEY_SHOW_IAP_BACK_AD = "KEY_SHOW_IAP_BACK_AD"
        private const val KEY_LAST_PUSH_FIRST_NOTI_DAY = "KEY_LAST_PUSH_FIRST_NOTI_DAY"
        private const val KEY_LAST_PUSH_SECOND_NOTI_DAY = "KEY_LAST_PUSH_SECOND_NOTI_DAY"
        private const val KEY_SORT_TYPE = "KEY_SORT_TYPE"
    }

    /**
     * MODE_PRIVATE limits the file to this app. This initializer runs before any delegated
     * property below is touched, since those properties read from it.
     */
    private val preferences: SharedPreferences =
        applicationContext.getSharedPreferences("private_shared", Context.MODE_PRIVATE)

    /**
     * No key and no default are passed here or on the next property, so both come from the
     * delegate helper's own defaults rather than from the companion object.
     */
    var timeOfFirstAdClicked: Long by preferences.longPreference()

    var adClickedCount: Int by preferences.intPreference()

    /**
     * Reads false until something assigns true. Nothing in this class ever resets it.
     */
    var isUserPaidToRemoveAds: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_USER_PAID_TO_REMOVE_ADS },
    )

    /**
     * When set, the next back press on the scan success screen shows the back-from-purchase
     * interstitial once and clears the flag.
     */
    var isShowIapBackAd: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_SHOW_IAP_BACK_AD },
    )

    var isUserRated: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_RATED_APP },
    )

    /**
     * A counter kept as Int starting at 0. Callers must read, add and assign back themselves,
     * because there is no increment method here.
     */
    var numberOfRequestStoragePermission: Int by preferences.intPreference(
        defaultValue = 0,
        getKey = { KEY_NUMBER_OF_REQUEST_STORAGE_PERMISSION },
    )

    /**
     * Despite the property name, this is stored under KEY_OPEN_APP_SECOND_TIME, so that key string
     * must stay as it is to keep existing counts.
     */
    var openAppCount: Int by preferences.intPreference(
        defaultValue = 0,
        getKey = { KEY_OPEN_APP_SECOND_TIME },
    )

    var systemLanguageCode: String by preferences.stringPreference(
        defaultValue = "",
        getKey = { KEY_SYSTEM_LANGUAGE_CODE },
    )

    /**
     * One of the few flags that default to true, so the screen-on setting starts enabled before
     * the user changes it.
     */
    var isKeepScreenOn: Boolean by preferences.booleanPreference(
        defaultValue = true,
        getKey = { KEY_IS_KEEP_SCREEN_ON },
    )

    /**
     * No default is passed, so the helper's own default applies until a value is written.
     */
    var searchHistory: String by preferences.stringPreference(
        getKey = { KEY_SEARCH_HISTORY },
    )

    var isSkipIntroduction: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_IS_SKIP_INTRODUCTION },
    )

    var isSkipChangeLanguage: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_IS_SKIP_LANGUAGE },
    )

    var isEnableDarkMode: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_IS_ENABLE_DARK_MODE },
    )

    var isInRequestStoragePermission: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { IS_IN_REQUEST_STORAGE_PERMISSION }
    )

    var isInBrowseFile: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { IS_IN_BROWSE_FILE }
    )

    var lastChosenAlbumId: String by preferences.stringPreference(
        defaultValue = "",
        getKey = { KEY_LAST_CHOSEN_ALBUM_ID }
    )

    var sampleFileCopied: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_SAMPLE_FILE_COPIED }
    )

    /**
     * Reads "PDF-Sample.pdf" until another name is assigned. The default is used only when the key
     * is absent.
     */
    var samplePdfFileName: String by preferences.stringPreference(
        defaultValue = "PDF-Sample.pdf",
        getKey = { KEY_SAMPLE_FILE_NAME }
    )

    /**
     * Stored as Float with 0.5f as the value read before the first write. This class applies no
     * bounds check to values written here.
     */
    var brightness: Float by preferences.floatPreference(
        defaultValue = 0.5f,
        getKey = { KEY_BRIGHTNESS }
    )

    var showTooltipEditPdf: Boolean by preferences.booleanPreference(
        defaultValue = true,
        getKey = { KEY_SHOW_TOOLTIP_EDIT_PDF }
    )

    var openIapFromUninstall: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_OPEN_IAP_FROM_UNINSTALL }
    )

    /**
     * This flag and the other firstTime flags default to true, so a fresh install reads true for
     * each until code assigns false.
     */
    var firstTimeEditSuccess: Boolean by preferences.booleanPreference(
        defaultValue = true,
        getKey = { KEY_FIRST_TIME_EDIT_SUCCESS }
    )

    var firstTimeImageToPdfSuccess: Boolean by preferences.booleanPreference(
        defaultValue = true,
        getKey = { KEY_FIRST_TIME_IMAGE_TO_PDF_SUCCESS }
    )

    var firstTimeScanSuccess: Boolean by preferences.booleanPreference(
        defaultValue = true,
        getKey = { KEY_FIRST_TIME_SCAN_SUCCESS }
    )

    var firstTimeMergeSuccess: Boolean by preferences.booleanPreference(
        defaultValue = true,
        getKey = { KEY_FIRST_TIME_MERGE_SUCCESS }
    )

    var firstTimeSplitSuccess: Boolean by preferences.booleanPreference(
        defaultValue = true,
        getKey = { KEY_FIRST_TIME_SPLIT_SUCCESS }
    )

    var firstTimeOpenIap: Boolean by preferences.booleanPreference(
        defaultValue = true,
        getKey = { KEY_FIRST_TIME_OPEN_IAP }
    )

    /**
     * Defaults to -1 rather than 0, so an unwritten start time stays distinct from any
     * non-negative time value.
     */
    var iapPromotionStartTime: Long by preferences.longPreference(
        defaultValue = -1,
        getKey = { KEY_IAP_PROMOTION_START_TIME }
    )

    /**
     * TimeUnit.DAYS.toSeconds(1) is 86400, which fits in an Int, so toInt keeps the value intact.
     * This is the duration read until a different one is stored.
     */
    var iapPromotionDurationInSecond: Int by preferences.intPreference(
        defaultValue = TimeUnit.DAYS.toSeconds(1).toInt(),
        getKey = { KEY_IAP_PROMOTION_DURATION_IN_SECOND }
    )

    /**
     * Uses the same -1 start and one-day duration defaults as the IAP promotion above, but under
     * separate keys, so the two promotions never share stored times.
     */
    var extendedTrialPromotionStartTime: Long by preferences.longPreference(
        defaultValue = -1,
        getKey = { KEY_EXTENDED_TRIAL_PROMOTION_START_TIME }
    )

    var extendedTrialPromotionDurationInSecond: Int by preferences.intPreference(
        defaultValue = TimeUnit.DAYS.toSeconds(1).toInt(),
        getKey = { KEY_EXTENDED_TRIAL_PROMOTION_DURATION_IN_SECOND }
    )

    /**
     * Defaults to 0, unlike the promotion start times, so a check against -1 would not detect an
     * unset value here.
     */
    var showTrialEndNotificationTimeInMs: Long by preferences.longPreference(
        defaultValue = 0,
        getKey = { KEY_SHOW_TRIAL_END_NOTIFICATION_TIME }
    )

    var iapScrollGuideShown: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_IAP_SCROLL_GUIDE_SHOWN }
    )

    var numberOfRequestCameraPermission: Int by preferences.intPreference(
        defaultValue = 0,
        getKey = { KEY_NUMBER_OF_REQUEST_CAMERA_PERMISSION },
    )

    /**
     * Starts true and stays true until code assigns false.
     */
    var isScan2PdfNeverUsed: Boolean by preferences.booleanPreference(
        defaultValue = true,
        getKey = { KEY_IS_SCAN2PDF_NEVER_USED }
    )

    var isScanSwipeManualDialogShown: Boolean by preferences.booleanPreference(
        defaultValue = false,
        getKey = { KEY_SCAN_SWIPE_MANUAL_DIALOG_SHOWN },
    )

    /**
     * This day marker and the next one both default to 0 and use separate keys, so each
     * notification's last day is tracked on its own.
     */
    var lastPushFirstNotiDay: Long by preferences.longPreference(
        defaultValue = 0,
        getKey = { KEY_LAST_PUSH_FIRST_NOTI_DAY }
    )

    var lastPushSecondNotiDay: Long by preferences.longPreference(
        defaultValue = 0,
        getKey = { KEY_LAST_PUSH_SECOND_NOTI_DAY }
    )

    /**
     * The chosen file sort, stored as the option's class name, e.g. "SortAToZ".
     */
    var sortTypeName: String by preferences.stringPreference(
        defaultValue = "SortNewFirst",
        getKey = { KEY_SORT_TYPE }
    )

    /**
     * The stored text is the runtime class's simple name. If a SortType class is renamed, earlier
     * saved text no longer equals the new class's name.
     */
    fun setSortType(sortType: SortType) {
        // For example, passing an instance of class SortNewFirst writes "SortNewFirst", the same
        // text sortTypeName already reads by default.
        sortTypeName = sortType.javaClass.simpleName
    }
}
