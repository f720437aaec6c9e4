/*
 * Maps each named placement constant to the fixed string key that identifies it, and turns such a
 * key back into its constant. findByKey matches on keys, not on constant names, so renaming a
 * constant leaves its key and its lookups unchanged. Any key that matches no constant resolves to
 * NONE instead of failing.
 */
package melbenex.recoveryfilez.domain.data

/**
 * The key is private and is read through getKey. findByKey compares against it, so keys must stay
 * distinct for the reverse lookup to return one clear constant.
 */
enum class AdPlaceName(private val key: String) {
    /**
     * findByKey returns this fallback whenever no key matches.
     */
    NONE(""),
    ANCHORED_INTRODUCTION_BOTTOM("anchored_introduction_bottom"),
    ANCHORED_CHANGE_LANGUAGE_BOTTOM("anchored_change_language_bottom"),
    ANCHORED_MAIN_BOTTOM("anchored_main_bottom"),
    ANCHORED_VIEW_PDF_BOTTOM("anchored_view_pdf_bottom"),
    ANCHORED_UNINSTALL_BOTTOM("anchored_uninstall_bottom"),
    ANCHORED_REASON_UNINSTALL_BOTTOM("anchored_reason_uninstall_bottom"),
    ANCHORED_SCAN_PREVIEW_BOTTOM("anchored_scan_preview_bottom"),
    ANCHORED_SCAN_CAMERA_BOTTOM("anchored_scan_camera_bottom"),
    ANCHORED_SCAN_CROP_BOTTOM("anchored_scan_crop_bottom"),

    INLINE_HOME_FILE_ITEM_ALL("inline_home_file_item_all"),
    INLINE_TOOLS("inline_tools"),
    INLINE_SINGLE_SUCCESS("inline_single_success"),
    INLINE_MULTIPLE_SUCCESS("inline_multiple_success"),

    ACTION_START_IN_INTRODUCTION("action_start_in_introduction"),
    ACTION_SKIP_IN_INTRODUCTION("action_skip_in_introduction"),
    ACTION_OPEN_VIEW_PDF("action_open_view_pdf"),
    ACTION_BACK_IN_VIEW_PDF("action_back_in_view_pdf"),
    ACTION_BACK_IN_SEARCH("action_back_in_search"),
    ACTION_BACK_IN_IAP("action_back_in_iap"),
    ACTION_BACK_IN_MERGE_SELECT("action_back_in_merge_select"),
    ACTION_BACK_IN_MERGE("action_back_in_merge"),
    ACTION_BACK_IN_MERGE_SUCCESS("action_back_in_merge_success"),
    ACTION_MERGE_SUCCESS_OPEN_FILE("action_merge_success_open_file"),
    ACTION_BACK_IN_SPLIT_SELECT("action_back_in_split_select"),
    ACTION_BACK_IN_SPLIT_PAGE("action_back_in_split_page"),
    ACTION_BACK_IN_SPLIT("action_back_in_split"),
    ACTION_BACK_IN_SPLIT_SUCCESS("action_back_in_split_success"),
    ACTION_SPLIT_SUCCESS_OPEN_FILE("action_split_success_open_file"),
    ACTION_BACK_IN_LOCK_SELECT("action_back_in_lock_select"),
    ACTION_BACK_IN_LOCK_SUCCESS("action_back_in_lock_success"),
    ACTION_LOCK_SUCCESS_OPEN_FILE("action_lock_success_open_file"),
    ACTION_BACK_IN_UNLOCK_SELECT("action_back_in_unlock_select"),
    ACTION_BACK_IN_UNLOCK_SUCCESS("action_back_in_unlock_success"),
    ACTION_UNLOCK_SUCCESS_OPEN_FILE("action_unlock_success_open_file"),
    ACTION_BACK_IN_CONVERT_OPTIONS("action_back_in_convert_options"),
    ACTION_BACK_IN_CHOOSE_IMAGE("action_back_in_choose_image"),
    ACTION_BACK_IN_IMAGE_TO_PDF("action_back_in_image_to_pdf"),
    ACTION_BACK_IN_CONVERT_SUCCESS("action_back_in_convert_success"),
    ACTION_CONVERT_SUCCESS_OPEN_FILE("action_convert_success_open_file"),

    ACTION_UNINSTALL("action_uninstall"),

    /**
     * From here on, keys no longer mirror constant names. For example, ACTION_SCAN_EXPORT_SUCCESS
     * carries action_scan2pdf_exporting, so a key cannot be derived from a name and should be read
     * with getKey.
     */
    ACTION_SCAN_EXPORT_SUCCESS("action_scan2pdf_exporting"),
    ACTION_BACK_IN_SCAN_SUCCESS("action_scan2pdf_close_success_screen"),
    ACTION_SCAN_SUCCESS_OPEN_FILE("action_scan2pdf_open_file_from_success_screen"),
    ACTION_SCAN2PDF_OPEN("action_scan2pdf_open"),
    ACTION_SCAN2PDF_DISCARD("action_scan2pdf_discard"),

    ACTION_OPEN_APP_FIRST_OPEN("action_app_open_first_open"),
    ACTION_OPEN_APP("action_app_open"),

    APP_OPEN_FIRST_OPEN("open_app_first_open"),
    APP_OPEN("open_app"),
    APP_REOPEN("reopen_app")
    ;

    fun getKey(): String {
        return key
    }

    companion object {
        /**
         * Scans the constants in declaration order and returns the first one whose key equals the
         * argument exactly, case included. For example, "inline_tools" yields INLINE_TOOLS, while
         * "Inline_Tools" or an unknown string yields NONE.
         */
        fun findByKey(key: String): AdPlaceName {
            try {
                for (value in values()) {
                    if (value.getKey() == key) return value
                }
                return NONE
            } catch (e: Exception) {
                return NONE
            }
        }
    }
}
