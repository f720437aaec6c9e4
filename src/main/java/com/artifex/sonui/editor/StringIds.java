package com.artifex.sonui.editor;

import resources.ResourceLookup;

/**
 * Integer constants for string resources, looked up by resource name
 * when the class is initialised.
 */
public final class StringIds {

    /**
     * These fields are assigned at class initialisation rather than being compile-time constants,
     * so they cannot be used as case labels in a switch or as annotation values. Each field costs
     * one lookup by name the first time this class is touched. If any lookup throws, the whole
     * class fails to initialise and every field becomes unusable, not just the one that failed.
     */
    public static final int abcActionBarHomeDescription = ResourceLookup.getStringId("abc_action_bar_home_description");

    public static final int abcActionBarUpDescription = ResourceLookup.getStringId("abc_action_bar_up_description");

    public static final int abcActionMenuOverflowDescription = ResourceLookup.getStringId("abc_action_menu_overflow_description");

    public static final int abcActionModeDone = ResourceLookup.getStringId("abc_action_mode_done");

    public static final int abcActivityChooserViewSeeAll = ResourceLookup.getStringId("abc_activity_chooser_view_see_all");

    public static final int abcActivitychooserviewChooseApplication = ResourceLookup.getStringId("abc_activitychooserview_choose_application");

    public static final int abcCapitalOff = ResourceLookup.getStringId("abc_capital_off");

    public static final int abcCapitalOn = ResourceLookup.getStringId("abc_capital_on");

    /**
     * Resource names here are matched as written. A field's name is a camel-cased form of its
     * string, so renaming a field is harmless, but changing the quoted name changes which resource
     * is looked up.
     */
    public static final int abcFontFamilyBody1Material = ResourceLookup.getStringId("abc_font_family_body_1_material");

    public static final int abcFontFamilyBody2Material = ResourceLookup.getStringId("abc_font_family_body_2_material");

    public static final int abcFontFamilyButtonMaterial = ResourceLookup.getStringId("abc_font_family_button_material");

    public static final int abcFontFamilyCaptionMaterial = ResourceLookup.getStringId("abc_font_family_caption_material");

    public static final int abcFontFamilyDisplay1Material = ResourceLookup.getStringId("abc_font_family_display_1_material");

    public static final int abcFontFamilyDisplay2Material = ResourceLookup.getStringId("abc_font_family_display_2_material");

    public static final int abcFontFamilyDisplay3Material = ResourceLookup.getStringId("abc_font_family_display_3_material");

    public static final int abcFontFamilyDisplay4Material = ResourceLookup.getStringId("abc_font_family_display_4_material");

    public static final int abcFontFamilyHeadlineMaterial = ResourceLookup.getStringId("abc_font_family_headline_material");

    public static final int abcFontFamilyMenuMaterial = ResourceLookup.getStringId("abc_font_family_menu_material");

    public static final int abcFontFamilySubheadMaterial = ResourceLookup.getStringId("abc_font_family_subhead_material");

    public static final int abcFontFamilyTitleMaterial = ResourceLookup.getStringId("abc_font_family_title_material");

    public static final int abcMenuAltShortcutLabel = ResourceLookup.getStringId("abc_menu_alt_shortcut_label");

    public static final int abcMenuCtrlShortcutLabel = ResourceLookup.getStringId("abc_menu_ctrl_shortcut_label");

    public static final int abcMenuDeleteShortcutLabel = ResourceLookup.getStringId("abc_menu_delete_shortcut_label");

    public static final int abcMenuEnterShortcutLabel = ResourceLookup.getStringId("abc_menu_enter_shortcut_label");

    public static final int abcMenuFunctionShortcutLabel = ResourceLookup.getStringId("abc_menu_function_shortcut_label");

    public static final int abcMenuMetaShortcutLabel = ResourceLookup.getStringId("abc_menu_meta_shortcut_label");

    public static final int abcMenuShiftShortcutLabel = ResourceLookup.getStringId("abc_menu_shift_shortcut_label");

    public static final int abcMenuSpaceShortcutLabel = ResourceLookup.getStringId("abc_menu_space_shortcut_label");

    public static final int abcMenuSymShortcutLabel = ResourceLookup.getStringId("abc_menu_sym_shortcut_label");

    public static final int abcPrependShortcutLabel = ResourceLookup.getStringId("abc_prepend_shortcut_label");

    public static final int abcSearchHint = ResourceLookup.getStringId("abc_search_hint");

    public static final int abcSearchviewDescriptionClear = ResourceLookup.getStringId("abc_searchview_description_clear");

    public static final int abcSearchviewDescriptionQuery = ResourceLookup.getStringId("abc_searchview_description_query");

    public static final int abcSearchviewDescriptionSearch = ResourceLookup.getStringId("abc_searchview_description_search");

    public static final int abcSearchviewDescriptionSubmit = ResourceLookup.getStringId("abc_searchview_description_submit");

    public static final int abcSearchviewDescriptionVoice = ResourceLookup.getStringId("abc_searchview_description_voice");

    public static final int abcShareactionproviderShareWith = ResourceLookup.getStringId("abc_shareactionprovider_share_with");

    public static final int abcShareactionproviderShareWithApplication = ResourceLookup.getStringId("abc_shareactionprovider_share_with_application");

    public static final int abcToolbarCollapseDescription = ResourceLookup.getStringId("abc_toolbar_collapse_description");

    /**
     * This one has no "abc_" or "sodk_" prefix, so it stays its own name when grouping entries by
     * prefix.
     */
    public static final int searchMenuTitle = ResourceLookup.getStringId("search_menu_title");

    /**
     * Some resource names keep upper-case letters, such as "sodk_editor_Australia". The quoted
     * string must keep that case even though the field name is camel-cased.
     */
    public static final int sodkEditorAustralia = ResourceLookup.getStringId("sodk_editor_Australia");

    public static final int sodkEditorCanada = ResourceLookup.getStringId("sodk_editor_Canada");

    public static final int sodkEditorChina = ResourceLookup.getStringId("sodk_editor_China");

    public static final int sodkEditorIndia = ResourceLookup.getStringId("sodk_editor_India");

    public static final int sodkEditorJapan = ResourceLookup.getStringId("sodk_editor_Japan");

    public static final int sodkEditorKorea = ResourceLookup.getStringId("sodk_editor_Korea");

    public static final int sodkEditorNewZealand = ResourceLookup.getStringId("sodk_editor_New_Zealand");

    /**
     * "sodk_editor_OK" and "sodk_editor_ok" are two distinct names. They are held in sodkEditorOk
     * and sodkEditorOkLower, so pick the field by the exact name wanted.
     */
    public static final int sodkEditorOk = ResourceLookup.getStringId("sodk_editor_OK");

    public static final int sodkEditorSingapore = ResourceLookup.getStringId("sodk_editor_Singapore");

    public static final int sodkEditorSouthAfrica = ResourceLookup.getStringId("sodk_editor_South_Africa");

    public static final int sodkEditorUnitedKingdom = ResourceLookup.getStringId("sodk_editor_United_Kingdom");

    public static final int sodkEditorUnitedStates = ResourceLookup.getStringId("sodk_editor_United_States");

    public static final int sodkEditorAcceptUpper = ResourceLookup.getStringId("sodk_editor_accept_upper");

    public static final int sodkEditorAll = ResourceLookup.getStringId("sodk_editor_all");

    public static final int sodkEditorArrangeUpper = ResourceLookup.getStringId("sodk_editor_arrange_upper");

    public static final int sodkEditorAsEighths = ResourceLookup.getStringId("sodk_editor_as_eighths");

    public static final int sodkEditorAsHalves = ResourceLookup.getStringId("sodk_editor_as_halves");

    public static final int sodkEditorAsHundredths = ResourceLookup.getStringId("sodk_editor_as_hundredths");

    public static final int sodkEditorAsQuarters = ResourceLookup.getStringId("sodk_editor_as_quarters");

    public static final int sodkEditorAsSixteenths = ResourceLookup.getStringId("sodk_editor_as_sixteenths");

    public static final int sodkEditorAsTenths = ResourceLookup.getStringId("sodk_editor_as_tenths");

    public static final int sodkEditorAuthorDialogTitle = ResourceLookup.getStringId("sodk_editor_author_dialog_title");

    public static final int sodkEditorAuthorUpper = ResourceLookup.getStringId("sodk_editor_author_upper");

    public static final int sodkEditorAutosumText = ResourceLookup.getStringId("sodk_editor_autosum_text");

    public static final int sodkEditorBackground = ResourceLookup.getStringId("sodk_editor_background");

    public static final int sodkEditorCancel = ResourceLookup.getStringId("sodk_editor_cancel");

    public static final int sodkEditorCantChangeExtension = ResourceLookup.getStringId("sodk_editor_cant_change_extension");

    public static final int sodkEditorCantCreateTempFile = ResourceLookup.getStringId("sodk_editor_cant_create_temp_file");

    public static final int sodkEditorCantReviewDocBody = ResourceLookup.getStringId("sodk_editor_cant_review_doc_body");

    public static final int sodkEditorCellHeightUpper = ResourceLookup.getStringId("sodk_editor_cell_height_upper");

    public static final int sodkEditorCellWidthUpper = ResourceLookup.getStringId("sodk_editor_cell_width_upper");

    public static final int sodkEditorCellboxLastValue = ResourceLookup.getStringId("sodk_editor_cellbox_last_value");

    public static final int sodkEditorChangedParagraphProperties = ResourceLookup.getStringId("sodk_editor_changed_paragraph_properties");

    public static final int sodkEditorChangedRunProperties = ResourceLookup.getStringId("sodk_editor_changed_run_properties");

    public static final int sodkEditorChangedSectionProperties = ResourceLookup.getStringId("sodk_editor_changed_section_properties");

    public static final int sodkEditorChangedTableCellProperties = ResourceLookup.getStringId("sodk_editor_changed_table_cell_properties");

    public static final int sodkEditorChangedTableGrid = ResourceLookup.getStringId("sodk_editor_changed_table_grid");

    public static final int sodkEditorChangedTableProperties = ResourceLookup.getStringId("sodk_editor_changed_table_properties");

    public static final int sodkEditorChangedTableRowProperties = ResourceLookup.getStringId("sodk_editor_changed_table_row_properties");

    public static final int sodkEditorClearText = ResourceLookup.getStringId("sodk_editor_clear_text");

    public static final int sodkEditorCm = ResourceLookup.getStringId("sodk_editor_cm");

    public static final int sodkEditorColor = ResourceLookup.getStringId("sodk_editor_color");

    public static final int sodkEditorCommentUpper = ResourceLookup.getStringId("sodk_editor_comment_upper");

    public static final int sodkEditorConfirmLogoutMessage = ResourceLookup.getStringId("sodk_editor_confirm_logout_message");

    public static final int sodkEditorConfirmLogoutTitle = ResourceLookup.getStringId("sodk_editor_confirm_logout_title");

    public static final int sodkEditorConnectionErrorBody = ResourceLookup.getStringId("sodk_editor_connection_error_body");

    public static final int sodkEditorConnectionErrorTitle = ResourceLookup.getStringId("sodk_editor_connection_error_title");

    public static final int sodkEditorContentError = ResourceLookup.getStringId("sodk_editor_content_error");

    public static final int sodkEditorContinueEditing = ResourceLookup.getStringId("sodk_editor_continue_editing");

    public static final int sodkEditorCopy = ResourceLookup.getStringId("sodk_editor_copy");

    public static final int sodkEditorCopySameFile = ResourceLookup.getStringId("sodk_editor_copy_same_file");

    public static final int sodkEditorCopyUpper = ResourceLookup.getStringId("sodk_editor_copy_upper");

    public static final int sodkEditorCopyright = ResourceLookup.getStringId("sodk_editor_copyright");

    public static final int sodkEditorCreateNew = ResourceLookup.getStringId("sodk_editor_create_new");

    public static final int sodkEditorCutUpper = ResourceLookup.getStringId("sodk_editor_cut_upper");

    public static final int sodkEditorDatetimeUpper = ResourceLookup.getStringId("sodk_editor_datetime_upper");

    public static final int sodkEditorDefaultNameDocument = ResourceLookup.getStringId("sodk_editor_default_name_document");

    public static final int sodkEditorDefaultNamePresentation = ResourceLookup.getStringId("sodk_editor_default_name_presentation");

    public static final int sodkEditorDefaultNameSpreadsheet = ResourceLookup.getStringId("sodk_editor_default_name_spreadsheet");

    public static final int sodkEditorDelete = ResourceLookup.getStringId("sodk_editor_delete");

    public static final int sodkEditorDeleteCommentUpper = ResourceLookup.getStringId("sodk_editor_delete_comment_upper");

    public static final int sodkEditorDeleteUpper = ResourceLookup.getStringId("sodk_editor_delete_upper");

    public static final int sodkEditorDeleteWorksheetQ = ResourceLookup.getStringId("sodk_editor_delete_worksheet_q");

    public static final int sodkEditorDeletedText = ResourceLookup.getStringId("sodk_editor_deleted_text");

    public static final int sodkEditorDeleting = ResourceLookup.getStringId("sodk_editor_deleting");

    public static final int sodkEditorDeviceFiles = ResourceLookup.getStringId("sodk_editor_device_files");

    public static final int sodkEditorDiscard = ResourceLookup.getStringId("sodk_editor_discard");

    public static final int sodkEditorDismiss = ResourceLookup.getStringId("sodk_editor_dismiss");

    public static final int sodkEditorDoYouReallyWantToDelete = ResourceLookup.getStringId("sodk_editor_do_you_really_want_to_delete");

    public static final int sodkEditorDoYouWantToDeleteTheSheet = ResourceLookup.getStringId("sodk_editor_do_you_want_to_delete_the_sheet");

    public static final int sodkEditorDocOpenError = ResourceLookup.getStringId("sodk_editor_doc_open_error");

    public static final int sodkEditorDocUsesUnsupportedEnc = ResourceLookup.getStringId("sodk_editor_doc_uses_unsupported_enc");

    public static final int sodkEditorDocumentHasBeenModified = ResourceLookup.getStringId("sodk_editor_document_has_been_modified");

    public static final int sodkEditorDownload = ResourceLookup.getStringId("sodk_editor_download");

    public static final int sodkEditorDownloading = ResourceLookup.getStringId("sodk_editor_downloading");

    public static final int sodkEditorDrawUpper = ResourceLookup.getStringId("sodk_editor_draw_upper");

    public static final int sodkEditorEditFont = ResourceLookup.getStringId("sodk_editor_edit_font");

    public static final int sodkEditorEditFunction = ResourceLookup.getStringId("sodk_editor_edit_function");

    public static final int sodkEditorEngineeringUpper = ResourceLookup.getStringId("sodk_editor_engineering_upper");

    public static final int sodkEditorEnterANewName = ResourceLookup.getStringId("sodk_editor_enter_a_new_name");

    public static final int sodkEditorError = ResourceLookup.getStringId("sodk_editor_error");

    public static final int sodkEditorErrorCopyingFromRemote = ResourceLookup.getStringId("sodk_editor_error_copying_from_remote");

    public static final int sodkEditorErrorOpening = ResourceLookup.getStringId("sodk_editor_error_opening");

    public static final int sodkEditorErrorOpeningFromOtherApp = ResourceLookup.getStringId("sodk_editor_error_opening_from_other_app");

    public static final int sodkEditorErrorRenamingFile = ResourceLookup.getStringId("sodk_editor_error_renaming_file");

    public static final int sodkEditorErrorSavingDocument = ResourceLookup.getStringId("sodk_editor_error_saving_document");

    public static final int sodkEditorErrorSavingDocumentCode = ResourceLookup.getStringId("sodk_editor_error_saving_document_code");

    public static final int sodkEditorExplore = ResourceLookup.getStringId("sodk_editor_explore");

    public static final int sodkEditorFileAlreadyExists = ResourceLookup.getStringId("sodk_editor_file_already_exists");

    /**
     * The trailing "2" is part of the resource name and separate from sodkEditorFileAlreadyExists.
     * Keep both fields.
     */
    public static final int sodkEditorFileAlreadyExists2 = ResourceLookup.getStringId("sodk_editor_file_already_exists2");

    public static final int sodkEditorFileName = ResourceLookup.getStringId("sodk_editor_file_name");

    public static final int sodkEditorFileSize = ResourceLookup.getStringId("sodk_editor_file_size");

    public static final int sodkEditorFinancialUpper = ResourceLookup.getStringId("sodk_editor_financial_upper");

    public static final int sodkEditorFind = ResourceLookup.getStringId("sodk_editor_find");

    public static final int sodkEditorFirstPageUpper = ResourceLookup.getStringId("sodk_editor_first_page_upper");

    public static final int sodkEditorFormatCategoryAccounting = ResourceLookup.getStringId("sodk_editor_format_category_accounting");

    public static final int sodkEditorFormatCategoryCurrency = ResourceLookup.getStringId("sodk_editor_format_category_currency");

    public static final int sodkEditorFormatCategoryCustom = ResourceLookup.getStringId("sodk_editor_format_category_custom");

    public static final int sodkEditorFormatCategoryDateAndTime = ResourceLookup.getStringId("sodk_editor_format_category_date_and_time");

    public static final int sodkEditorFormatCategoryFraction = ResourceLookup.getStringId("sodk_editor_format_category_fraction");

    public static final int sodkEditorFormatCategoryGeneral = ResourceLookup.getStringId("sodk_editor_format_category_general");

    public static final int sodkEditorFormatCategoryNumber = ResourceLookup.getStringId("sodk_editor_format_category_number");

    public static final int sodkEditorFormatCategoryPercentage = ResourceLookup.getStringId("sodk_editor_format_category_percentage");

    public static final int sodkEditorFullscreenWarning = ResourceLookup.getStringId("sodk_editor_fullscreen_warning");

    public static final int sodkEditorFx = ResourceLookup.getStringId("sodk_editor_fx");

    public static final int sodkEditorGettingStarted = ResourceLookup.getStringId("sodk_editor_getting_started");

    public static final int sodkEditorGoUp = ResourceLookup.getStringId("sodk_editor_go_up");

    public static final int sodkEditorHighlightUpper = ResourceLookup.getStringId("sodk_editor_highlight_upper");

    public static final int sodkEditorImageUpper = ResourceLookup.getStringId("sodk_editor_image_upper");

    public static final int sodkEditorImeActionLabelDone = ResourceLookup.getStringId("sodk_editor_ime_action_label_done");

    public static final int sodkEditorInformationUpper = ResourceLookup.getStringId("sodk_editor_information_upper");

    public static final int sodkEditorInsertImageGoneBody = ResourceLookup.getStringId("sodk_editor_insert_image_gone_body");

    public static final int sodkEditorInsertImageGoneTitle = ResourceLookup.getStringId("sodk_editor_insert_image_gone_title");

    public static final int sodkEditorInsertedParagraph = ResourceLookup.getStringId("sodk_editor_inserted_paragraph");

    public static final int sodkEditorInsertedTableCell = ResourceLookup.getStringId("sodk_editor_inserted_table_cell");

    public static final int sodkEditorInsertedTableRow = ResourceLookup.getStringId("sodk_editor_inserted_table_row");

    public static final int sodkEditorInsertedText = ResourceLookup.getStringId("sodk_editor_inserted_text");

    public static final int sodkEditorInvalidFileName = ResourceLookup.getStringId("sodk_editor_invalid_file_name");

    public static final int sodkEditorIsADirectory = ResourceLookup.getStringId("sodk_editor_is_a_directory");

    public static final int sodkEditorKeepSearching = ResourceLookup.getStringId("sodk_editor_keep_searching");

    public static final int sodkEditorLastPageUpper = ResourceLookup.getStringId("sodk_editor_last_page_upper");

    public static final int sodkEditorLastViewed = ResourceLookup.getStringId("sodk_editor_last_viewed");

    public static final int sodkEditorLikeToRetain = ResourceLookup.getStringId("sodk_editor_like_to_retain");

    public static final int sodkEditorLoadingPleaseWait = ResourceLookup.getStringId("sodk_editor_loading_please_wait");

    public static final int sodkEditorLogOut = ResourceLookup.getStringId("sodk_editor_log_out");

    public static final int sodkEditorLogicalUpper = ResourceLookup.getStringId("sodk_editor_logical_upper");

    public static final int sodkEditorLookupUpper = ResourceLookup.getStringId("sodk_editor_lookup_upper");

    public static final int sodkEditorMathsUpper = ResourceLookup.getStringId("sodk_editor_maths_upper");

    public static final int sodkEditorMenu = ResourceLookup.getStringId("sodk_editor_menu");

    public static final int sodkEditorMergeCellsUpper = ResourceLookup.getStringId("sodk_editor_merge_cells_upper");

    public static final int sodkEditorMore = ResourceLookup.getStringId("sodk_editor_more");

    public static final int sodkEditorMyDocuments = ResourceLookup.getStringId("sodk_editor_my_documents");

    /**
     * As with the file-exists pair, "sodk_editor_my_documents2" is a different name from
     * "sodk_editor_my_documents".
     */
    public static final int sodkEditorMyDocuments2 = ResourceLookup.getStringId("sodk_editor_my_documents2");

    public static final int sodkEditorMyFontName = ResourceLookup.getStringId("sodk_editor_my_font_name");

    public static final int sodkEditorNThruNOfN = ResourceLookup.getStringId("sodk_editor_n_thru_n_of_n");

    public static final int sodkEditorNavBack = ResourceLookup.getStringId("sodk_editor_nav_back");

    public static final int sodkEditorNewIntentBody = ResourceLookup.getStringId("sodk_editor_new_intent_body");

    public static final int sodkEditorNewIntentNoButton = ResourceLookup.getStringId("sodk_editor_new_intent_no_button");

    public static final int sodkEditorNewIntentTitle = ResourceLookup.getStringId("sodk_editor_new_intent_title");

    public static final int sodkEditorNewIntentYesButton = ResourceLookup.getStringId("sodk_editor_new_intent_yes_button");

    public static final int sodkEditorNewName = ResourceLookup.getStringId("sodk_editor_new_name");

    public static final int sodkEditorNextLinkUpper = ResourceLookup.getStringId("sodk_editor_next_link_upper");

    public static final int sodkEditorNextUpper = ResourceLookup.getStringId("sodk_editor_next_upper");

    public static final int sodkEditorNo = ResourceLookup.getStringId("sodk_editor_no");

    public static final int sodkEditorNoAppsCanPerform = ResourceLookup.getStringId("sodk_editor_no_apps_can_perform");

    public static final int sodkEditorNoDocumentsFound = ResourceLookup.getStringId("sodk_editor_no_documents_found");

    public static final int sodkEditorNoMediaHint = ResourceLookup.getStringId("sodk_editor_no_media_hint");

    public static final int sodkEditorNoMediaWarning = ResourceLookup.getStringId("sodk_editor_no_media_warning");

    public static final int sodkEditorNoMoreFound = ResourceLookup.getStringId("sodk_editor_no_more_found");

    public static final int sodkEditorNotSupported = ResourceLookup.getStringId("sodk_editor_not_supported");

    public static final int sodkEditorNotYetSupported = ResourceLookup.getStringId("sodk_editor_not_yet_supported");

    public static final int sodkEditorNoteUpper = ResourceLookup.getStringId("sodk_editor_note_upper");

    public static final int sodkEditorNumberFormatAccounting = ResourceLookup.getStringId("sodk_editor_number_format_accounting");

    public static final int sodkEditorNumberFormatCurrency = ResourceLookup.getStringId("sodk_editor_number_format_currency");

    public static final int sodkEditorNumberFormatCustom = ResourceLookup.getStringId("sodk_editor_number_format_custom");

    public static final int sodkEditorNumberFormatDateAndTime = ResourceLookup.getStringId("sodk_editor_number_format_date_and_time");

    public static final int sodkEditorNumberFormatFractions = ResourceLookup.getStringId("sodk_editor_number_format_fractions");

    public static final int sodkEditorNumberFormatNumber = ResourceLookup.getStringId("sodk_editor_number_format_number");

    public static final int sodkEditorNumberFormatPercentage = ResourceLookup.getStringId("sodk_editor_number_format_percentage");

    public static final int sodkEditorNumberFormatUpper = ResourceLookup.getStringId("sodk_editor_number_format_upper");

    /**
     * This is the lower-case partner of sodkEditorOk. The field name gains "Lower" so the two
     * fields do not clash while their resource names differ only by case.
     */
    public static final int sodkEditorOkLower = ResourceLookup.getStringId("sodk_editor_ok");

    public static final int sodkEditorOpenIn = ResourceLookup.getStringId("sodk_editor_open_in");

    public static final int sodkEditorOpenInUpper = ResourceLookup.getStringId("sodk_editor_open_in_upper");

    public static final int sodkEditorOpenPdfIn = ResourceLookup.getStringId("sodk_editor_open_pdf_in");

    public static final int sodkEditorOpenPdfInUpper = ResourceLookup.getStringId("sodk_editor_open_pdf_in_upper");

    public static final int sodkEditorPageDOfD = ResourceLookup.getStringId("sodk_editor_page_d_of_d");

    public static final int sodkEditorPageZdOfD = ResourceLookup.getStringId("sodk_editor_page_zd_of_d");

    public static final int sodkEditorPagesNThruNOfN = ResourceLookup.getStringId("sodk_editor_pages_n_thru_n_of_n");

    public static final int sodkEditorPasswordForDocument = ResourceLookup.getStringId("sodk_editor_password_for_document");

    public static final int sodkEditorPasteUpper = ResourceLookup.getStringId("sodk_editor_paste_upper");

    public static final int sodkEditorPermissionDenied = ResourceLookup.getStringId("sodk_editor_permission_denied");

    public static final int sodkEditorPermissionFinal = ResourceLookup.getStringId("sodk_editor_permission_final");

    public static final int sodkEditorPermissionGoogleFinal = ResourceLookup.getStringId("sodk_editor_permission_google_final");

    public static final int sodkEditorPermissionGoogleWhy = ResourceLookup.getStringId("sodk_editor_permission_google_why");

    public static final int sodkEditorPermissionWhy = ResourceLookup.getStringId("sodk_editor_permission_why");

    public static final int sodkEditorPhotoUpper = ResourceLookup.getStringId("sodk_editor_photo_upper");

    /**
     * The mixed case inside "App_Ver_Dir" is part of the looked-up name and must stay as written.
     */
    public static final int sodkEditorPickerTitleAppVerDir = ResourceLookup.getStringId("sodk_editor_picker_title_App_Ver_Dir");

    public static final int sodkEditorPleaseWait = ResourceLookup.getStringId("sodk_editor_please_wait");

    public static final int sodkEditorPresentUpper = ResourceLookup.getStringId("sodk_editor_present_upper");

    public static final int sodkEditorPreviewIcon = ResourceLookup.getStringId("sodk_editor_preview_icon");

    public static final int sodkEditorPreviousLinkUpper = ResourceLookup.getStringId("sodk_editor_previous_link_upper");

    public static final int sodkEditorPreviousUpper = ResourceLookup.getStringId("sodk_editor_previous_upper");

    public static final int sodkEditorPrintUpper = ResourceLookup.getStringId("sodk_editor_print_upper");

    public static final int sodkEditorPrintingNotSupportedBody = ResourceLookup.getStringId("sodk_editor_printing_not_supported_body");

    public static final int sodkEditorPrintingNotSupportedTitle = ResourceLookup.getStringId("sodk_editor_printing_not_supported_title");

    public static final int sodkEditorProtectUpper = ResourceLookup.getStringId("sodk_editor_protect_upper");

    public static final int sodkEditorRecent = ResourceLookup.getStringId("sodk_editor_recent");

    public static final int sodkEditorRecentDocuments = ResourceLookup.getStringId("sodk_editor_recent_documents");

    public static final int sodkEditorRedactApplyUpper = ResourceLookup.getStringId("sodk_editor_redact_apply_upper");

    public static final int sodkEditorRedactConfirmApplyBody = ResourceLookup.getStringId("sodk_editor_redact_confirm_apply_body");

    public static final int sodkEditorRedactConfirmSave = ResourceLookup.getStringId("sodk_editor_redact_confirm_save");

    public static final int sodkEditorRedactMarkUpper = ResourceLookup.getStringId("sodk_editor_redact_mark_upper");

    public static final int sodkEditorRedactRemoveUpper = ResourceLookup.getStringId("sodk_editor_redact_remove_upper");

    public static final int sodkEditorReflowUpper = ResourceLookup.getStringId("sodk_editor_reflow_upper");

    public static final int sodkEditorRejectUpper = ResourceLookup.getStringId("sodk_editor_reject_upper");

    public static final int sodkEditorRename = ResourceLookup.getStringId("sodk_editor_rename");

    public static final int sodkEditorRenameError = ResourceLookup.getStringId("sodk_editor_rename_error");

    public static final int sodkEditorRenameUpper = ResourceLookup.getStringId("sodk_editor_rename_upper");

    public static final int sodkEditorRenaming = ResourceLookup.getStringId("sodk_editor_renaming");

    public static final int sodkEditorReplaceFileBody = ResourceLookup.getStringId("sodk_editor_replace_file_body");

    public static final int sodkEditorReplaceFileTitle = ResourceLookup.getStringId("sodk_editor_replace_file_title");

    public static final int sodkEditorRetain = ResourceLookup.getStringId("sodk_editor_retain");

    public static final int sodkEditorSave = ResourceLookup.getStringId("sodk_editor_save");

    public static final int sodkEditorSaveAsUpper = ResourceLookup.getStringId("sodk_editor_save_as_upper");

    public static final int sodkEditorSavePdfUpper = ResourceLookup.getStringId("sodk_editor_save_pdf_upper");

    public static final int sodkEditorSaveUpper = ResourceLookup.getStringId("sodk_editor_save_upper");

    public static final int sodkEditorSavedBody = ResourceLookup.getStringId("sodk_editor_saved_body");

    public static final int sodkEditorSavedTitle = ResourceLookup.getStringId("sodk_editor_saved_title");

    public static final int sodkEditorScientific = ResourceLookup.getStringId("sodk_editor_scientific");

    public static final int sodkEditorSearch = ResourceLookup.getStringId("sodk_editor_search");

    public static final int sodkEditorSearching = ResourceLookup.getStringId("sodk_editor_searching");

    public static final int sodkEditorSelectImage = ResourceLookup.getStringId("sodk_editor_select_image");

    public static final int sodkEditorShapeAndLineUpper = ResourceLookup.getStringId("sodk_editor_shape_and_line_upper");

    public static final int sodkEditorShapeUpper = ResourceLookup.getStringId("sodk_editor_shape_upper");

    public static final int sodkEditorShapes = ResourceLookup.getStringId("sodk_editor_shapes");

    public static final int sodkEditorShare = ResourceLookup.getStringId("sodk_editor_share");

    public static final int sodkEditorShareErrorBody = ResourceLookup.getStringId("sodk_editor_share_error_body");

    public static final int sodkEditorShareErrorTitle = ResourceLookup.getStringId("sodk_editor_share_error_title");

    public static final int sodkEditorShareUpper = ResourceLookup.getStringId("sodk_editor_share_upper");

    public static final int sodkEditorShareWith = ResourceLookup.getStringId("sodk_editor_share_with");

    public static final int sodkEditorSheetDOfD = ResourceLookup.getStringId("sodk_editor_sheet_d_of_d");

    public static final int sodkEditorShowChangesUpper = ResourceLookup.getStringId("sodk_editor_show_changes_upper");

    public static final int sodkEditorSmartoffice = ResourceLookup.getStringId("sodk_editor_smartoffice");

    public static final int sodkEditorSortMenu = ResourceLookup.getStringId("sodk_editor_sort_menu");

    public static final int sodkEditorStatisticalUpper = ResourceLookup.getStringId("sodk_editor_statistical_upper");

    public static final int sodkEditorStop = ResourceLookup.getStringId("sodk_editor_stop");

    public static final int sodkEditorStorage = ResourceLookup.getStringId("sodk_editor_storage");

    public static final int sodkEditorStrContinue = ResourceLookup.getStringId("sodk_editor_str_continue");

    public static final int sodkEditorSumUpper = ResourceLookup.getStringId("sodk_editor_sum_upper");

    public static final int sodkEditorSupport = ResourceLookup.getStringId("sodk_editor_support");

    public static final int sodkEditorTabAnnotate = ResourceLookup.getStringId("sodk_editor_tab_annotate");

    public static final int sodkEditorTabEdit = ResourceLookup.getStringId("sodk_editor_tab_edit");

    public static final int sodkEditorTabFile = ResourceLookup.getStringId("sodk_editor_tab_file");

    public static final int sodkEditorTabFind = ResourceLookup.getStringId("sodk_editor_tab_find");

    public static final int sodkEditorTabFormat = ResourceLookup.getStringId("sodk_editor_tab_format");

    public static final int sodkEditorTabFormulas = ResourceLookup.getStringId("sodk_editor_tab_formulas");

    public static final int sodkEditorTabHidden = ResourceLookup.getStringId("sodk_editor_tab_hidden");

    public static final int sodkEditorTabInsert = ResourceLookup.getStringId("sodk_editor_tab_insert");

    public static final int sodkEditorTabPages = ResourceLookup.getStringId("sodk_editor_tab_pages");

    public static final int sodkEditorTabRedact = ResourceLookup.getStringId("sodk_editor_tab_redact");

    public static final int sodkEditorTabReview = ResourceLookup.getStringId("sodk_editor_tab_review");

    public static final int sodkEditorTabSingle = ResourceLookup.getStringId("sodk_editor_tab_single");

    public static final int sodkEditorTabSlides = ResourceLookup.getStringId("sodk_editor_tab_slides");

    public static final int sodkEditorTemplates = ResourceLookup.getStringId("sodk_editor_templates");

    public static final int sodkEditorTextUpper = ResourceLookup.getStringId("sodk_editor_text_upper");

    public static final int sodkEditorThousandSeparator = ResourceLookup.getStringId("sodk_editor_thousand_separator");

    public static final int sodkEditorTitle = ResourceLookup.getStringId("sodk_editor_title");

    public static final int sodkEditorToggleUpper = ResourceLookup.getStringId("sodk_editor_toggle_upper");

    public static final int sodkEditorTrackChangesUpper = ResourceLookup.getStringId("sodk_editor_track_changes_upper");

    public static final int sodkEditorTwoDecimalPlaces = ResourceLookup.getStringId("sodk_editor_two_decimal_places");

    public static final int sodkEditorUnableToLoadDocumentTitle = ResourceLookup.getStringId("sodk_editor_unable_to_load_document_title");

    public static final int sodkEditorUnsavedSignatures = ResourceLookup.getStringId("sodk_editor_unsaved_signatures");

    public static final int sodkEditorUpToOneDigit = ResourceLookup.getStringId("sodk_editor_up_to_one_digit");

    public static final int sodkEditorUpToThreeDigits = ResourceLookup.getStringId("sodk_editor_up_to_three_digits");

    public static final int sodkEditorUpToTwoDigits = ResourceLookup.getStringId("sodk_editor_up_to_two_digits");

    public static final int sodkEditorUpdate = ResourceLookup.getStringId("sodk_editor_update");

    public static final int sodkEditorUpgrade = ResourceLookup.getStringId("sodk_editor_upgrade");

    public static final int sodkEditorUploading = ResourceLookup.getStringId("sodk_editor_uploading");

    public static final int sodkEditorUserGuide = ResourceLookup.getStringId("sodk_editor_user_guide");

    public static final int sodkEditorVersion = ResourceLookup.getStringId("sodk_editor_version");

    public static final int sodkEditorVersionFormat = ResourceLookup.getStringId("sodk_editor_version_format");

    public static final int sodkEditorVersionTitle = ResourceLookup.getStringId("sodk_editor_version_title");

    public static final int sodkEditorWait = ResourceLookup.getStringId("sodk_editor_wait");

    public static final int sodkEditorWouldYouLikeToSaveYourChanges = ResourceLookup.getStringId("sodk_editor_would_you_like_to_save_your_changes");

    public static final int sodkEditorXfaBody = ResourceLookup.getStringId("sodk_editor_xfa_body");

    public static final int sodkEditorXfaTitle = ResourceLookup.getStringId("sodk_editor_xfa_title");

    public static final int sodkEditorYes = ResourceLookup.getStringId("sodk_editor_yes");

    /**
     * These two names differ only in their last segment, so each gets its own field.
     */
    public static final int sodkLibraryAnnotAuthorMupdf = ResourceLookup.getStringId("sodk_library_annot_author_mupdf");

    public static final int sodkLibraryAnnotAuthorSo = ResourceLookup.getStringId("sodk_library_annot_author_so");

    public static final int sodkLibraryAppName = ResourceLookup.getStringId("sodk_library_app_name");

    public static final int sodkWheelAppName = ResourceLookup.getStringId("sodk_wheel_app_name");

    /**
     * This is the last lookup. Declaration order is the order in which the lookups run during
     * class initialisation.
     */
    public static final int statusBarNotificationInfoOverflow = ResourceLookup.getStringId("status_bar_notification_info_overflow");

    /**
     * The private constructor means the class only holds static fields and is never instantiated.
     */
    private StringIds() {}
}
