/*
 * Holds one public static final int per string resource key, each filled by calling
 * ResourceLookup.Companion.getStringId with the quoted key when the JVM first initialises this
 * class. That initialisation runs every lookup once, top to bottom, the first time the class is
 * used, and the results then stay fixed for the life of the loaded class. Callers read these
 * fields wherever a string resource id is needed. The class keeps no other state and cannot be
 * instantiated.
 */
package com.artifex.sonui.editor;

/**
 * Integer constants for string resources, looked up by resource name
 * when the class is initialised.
 */
public final class StringIds {

    /**
     * The initialiser is a method call, not a constant expression, so this field and every field
     * below it is not a compile-time constant. javac does not inline the value into callers, so
     * each read goes through the field. None of these fields can be used as a case label in a
     * switch, so callers must compare them with if/else tests instead.
     */
    public static final int abcActionBarHomeDescription = ResourceLookup.Companion.getStringId("abc_action_bar_home_description");

    /**
     * The class initialiser runs these lookups strictly in textual order, so
     * abcActionBarHomeDescription is looked up before this field. No initialiser in the class
     * reads another field of the class, so moving a declaration changes only when its lookup runs.
     */
    public static final int abcActionBarUpDescription = ResourceLookup.Companion.getStringId("abc_action_bar_up_description");

    /**
     * If getStringId throws for this key or any other, the whole static initialisation of
     * StringIds fails with ExceptionInInitializerError. Every later use of the class in that class
     * loader then fails with NoClassDefFoundError, so one failing key makes all of these ids
     * unreachable, not just its own.
     */
    public static final int abcActionMenuOverflowDescription = ResourceLookup.Companion.getStringId("abc_action_menu_overflow_description");

    /**
     * JVM class initialisation is guarded by the class's initialisation lock. If two threads touch
     * StringIds at once, the lookups still run only once and both threads see the finished values,
     * so reads need no extra synchronisation.
     */
    public static final int abcActionModeDone = ResourceLookup.Companion.getStringId("abc_action_mode_done");

    /**
     * The Java name is only an identifier, and the lookup uses the quoted string alone. Renaming
     * abcActivityChooserViewSeeAll does not change which resource it names, while editing the
     * literal does, even if the field name stays the same.
     */
    public static final int abcActivityChooserViewSeeAll = ResourceLookup.Companion.getStringId("abc_activity_chooser_view_see_all");

    /**
     * This key spells activitychooserview with no underscores, unlike
     * abc_activity_chooser_view_see_all on the line above. Both field names still capitalise
     * Chooser, so a key must be copied from the resource, not rebuilt from the field name.
     */
    public static final int abcActivitychooserviewChooseApplication = ResourceLookup.Companion.getStringId("abc_activitychooserview_choose_application");

    public static final int abcCapitalOff = ResourceLookup.Companion.getStringId("abc_capital_off");

    /**
     * abc_capital_off and abc_capital_on are separate keys, each with its own lookup and its own
     * int. Nothing in this class ties the two values together or derives one from the other.
     */
    public static final int abcCapitalOn = ResourceLookup.Companion.getStringId("abc_capital_on");

    /**
     * These keys mention a font family, but the lookup goes through getStringId. The stored int is
     * whatever that method returns for the key, treated as a string resource, not as a font
     * resource.
     */
    public static final int abcFontFamilyBody1Material = ResourceLookup.Companion.getStringId("abc_font_family_body_1_material");

    /**
     * A digit inside a key becomes a bare digit in the field name: abc_font_family_body_2_material
     * maps to abcFontFamilyBody2Material. Body1 and Body2 therefore differ by one character in
     * both the key and the name, which makes them easy to swap by mistake when editing.
     */
    public static final int abcFontFamilyBody2Material = ResourceLookup.Companion.getStringId("abc_font_family_body_2_material");

    public static final int abcFontFamilyButtonMaterial = ResourceLookup.Companion.getStringId("abc_font_family_button_material");

    public static final int abcFontFamilyCaptionMaterial = ResourceLookup.Companion.getStringId("abc_font_family_caption_material");

    public static final int abcFontFamilyDisplay1Material = ResourceLookup.Companion.getStringId("abc_font_family_display_1_material");

    public static final int abcFontFamilyDisplay2Material = ResourceLookup.Companion.getStringId("abc_font_family_display_2_material");

    public static final int abcFontFamilyDisplay3Material = ResourceLookup.Companion.getStringId("abc_font_family_display_3_material");

    public static final int abcFontFamilyDisplay4Material = ResourceLookup.Companion.getStringId("abc_font_family_display_4_material");

    public static final int abcFontFamilyHeadlineMaterial = ResourceLookup.Companion.getStringId("abc_font_family_headline_material");

    public static final int abcFontFamilyMenuMaterial = ResourceLookup.Companion.getStringId("abc_font_family_menu_material");

    public static final int abcFontFamilySubheadMaterial = ResourceLookup.Companion.getStringId("abc_font_family_subhead_material");

    public static final int abcFontFamilyTitleMaterial = ResourceLookup.Companion.getStringId("abc_font_family_title_material");

    /**
     * Each shortcut-label key from abc_menu_alt_shortcut_label down to abc_menu_sym_shortcut_label
     * yields one id. abc_prepend_shortcut_label, two fields later, is an unrelated key that sits
     * after them only because p sorts after m.
     */
    public static final int abcMenuAltShortcutLabel = ResourceLookup.Companion.getStringId("abc_menu_alt_shortcut_label");

    public static final int abcMenuCtrlShortcutLabel = ResourceLookup.Companion.getStringId("abc_menu_ctrl_shortcut_label");

    public static final int abcMenuDeleteShortcutLabel = ResourceLookup.Companion.getStringId("abc_menu_delete_shortcut_label");

    public static final int abcMenuEnterShortcutLabel = ResourceLookup.Companion.getStringId("abc_menu_enter_shortcut_label");

    public static final int abcMenuFunctionShortcutLabel = ResourceLookup.Companion.getStringId("abc_menu_function_shortcut_label");

    public static final int abcMenuMetaShortcutLabel = ResourceLookup.Companion.getStringId("abc_menu_meta_shortcut_label");

    public static final int abcMenuShiftShortcutLabel = ResourceLookup.Companion.getStringId("abc_menu_shift_shortcut_label");

    public static final int abcMenuSpaceShortcutLabel = ResourceLookup.Companion.getStringId("abc_menu_space_shortcut_label");

    public static final int abcMenuSymShortcutLabel = ResourceLookup.Companion.getStringId("abc_menu_sym_shortcut_label");

    public static final int abcPrependShortcutLabel = ResourceLookup.Companion.getStringId("abc_prepend_shortcut_label");

    /**
     * abc_search_hint comes before abc_searchview_description_clear because, after the shared text
     * search, the underscore (code 95) sorts before v (code 118). That is the ASCII key order
     * these declarations follow.
     */
    public static final int abcSearchHint = ResourceLookup.Companion.getStringId("abc_search_hint");

    public static final int abcSearchviewDescriptionClear = ResourceLookup.Companion.getStringId("abc_searchview_description_clear");

    public static final int abcSearchviewDescriptionQuery = ResourceLookup.Companion.getStringId("abc_searchview_description_query");

    public static final int abcSearchviewDescriptionSearch = ResourceLookup.Companion.getStringId("abc_searchview_description_search");

    public static final int abcSearchviewDescriptionSubmit = ResourceLookup.Companion.getStringId("abc_searchview_description_submit");

    public static final int abcSearchviewDescriptionVoice = ResourceLookup.Companion.getStringId("abc_searchview_description_voice");

    public static final int abcShareactionproviderShareWith = ResourceLookup.Companion.getStringId("abc_shareactionprovider_share_with");

    public static final int abcShareactionproviderShareWithApplication = ResourceLookup.Companion.getStringId("abc_shareactionprovider_share_with_application");

    public static final int abcToolbarCollapseDescription = ResourceLookup.Companion.getStringId("abc_toolbar_collapse_description");

    /**
     * search_menu_title has neither the abc_ nor the sodk_ prefix. It sits between the two groups
     * because se sorts after abc and before so. Like every other key here, it is passed to
     * getStringId exactly as written.
     */
    public static final int searchMenuTitle = ResourceLookup.Companion.getStringId("search_menu_title");

    /**
     * The country keys keep capital letters, as in sodk_editor_Australia, and the literal must
     * keep that capital A. The field name sodkEditorAustralia does not show which letters of a
     * multi-word key such as sodk_editor_New_Zealand are upper case.
     */
    public static final int sodkEditorAustralia = ResourceLookup.Companion.getStringId("sodk_editor_Australia");

    public static final int sodkEditorCanada = ResourceLookup.Companion.getStringId("sodk_editor_Canada");

    public static final int sodkEditorChina = ResourceLookup.Companion.getStringId("sodk_editor_China");

    public static final int sodkEditorIndia = ResourceLookup.Companion.getStringId("sodk_editor_India");

    public static final int sodkEditorJapan = ResourceLookup.Companion.getStringId("sodk_editor_Japan");

    public static final int sodkEditorKorea = ResourceLookup.Companion.getStringId("sodk_editor_Korea");

    public static final int sodkEditorNewZealand = ResourceLookup.Companion.getStringId("sodk_editor_New_Zealand");

    /**
     * sodk_editor_OK sits among the country keys, far from sodk_editor_ok, because the fields
     * before the constructor are ordered by the ASCII codes of their keys. Upper-case O (79) comes
     * before every lower-case letter (97 to 122), so sodk_editor_New_Zealand < sodk_editor_OK <
     * sodk_editor_Singapore. The lower-case keys start only after sodk_editor_United_States.
     */
    public static final int sodkEditorOk = ResourceLookup.Companion.getStringId("sodk_editor_OK");

    public static final int sodkEditorSingapore = ResourceLookup.Companion.getStringId("sodk_editor_Singapore");

    public static final int sodkEditorSouthAfrica = ResourceLookup.Companion.getStringId("sodk_editor_South_Africa");

    public static final int sodkEditorUnitedKingdom = ResourceLookup.Companion.getStringId("sodk_editor_United_Kingdom");

    public static final int sodkEditorUnitedStates = ResourceLookup.Companion.getStringId("sodk_editor_United_States");

    /**
     * A trailing _upper in a key shows up as Upper in the field name. So sodkEditorAcceptUpper
     * names sodk_editor_accept_upper, and a key without the suffix would be a separate resource
     * needing its own field.
     */
    public static final int sodkEditorAcceptUpper = ResourceLookup.Companion.getStringId("sodk_editor_accept_upper");

    public static final int sodkEditorAll = ResourceLookup.Companion.getStringId("sodk_editor_all");

    public static final int sodkEditorArrangeUpper = ResourceLookup.Companion.getStringId("sodk_editor_arrange_upper");

    /**
     * The as_ keys run eighths, halves, hundredths, quarters, sixteenths, tenths, which is
     * alphabetical order of the key, not numeric order of the fraction. A new
     * sodk_editor_as_thirds would go after as_tenths, since te sorts before th.
     */
    public static final int sodkEditorAsEighths = ResourceLookup.Companion.getStringId("sodk_editor_as_eighths");

    public static final int sodkEditorAsHalves = ResourceLookup.Companion.getStringId("sodk_editor_as_halves");

    public static final int sodkEditorAsHundredths = ResourceLookup.Companion.getStringId("sodk_editor_as_hundredths");

    public static final int sodkEditorAsQuarters = ResourceLookup.Companion.getStringId("sodk_editor_as_quarters");

    public static final int sodkEditorAsSixteenths = ResourceLookup.Companion.getStringId("sodk_editor_as_sixteenths");

    public static final int sodkEditorAsTenths = ResourceLookup.Companion.getStringId("sodk_editor_as_tenths");

    /**
     * author_dialog_title comes before author_upper because d (100) sorts before u (117) after the
     * shared author_ text. Both are separate lookups that have no link to each other here.
     */
    public static final int sodkEditorAuthorDialogTitle = ResourceLookup.Companion.getStringId("sodk_editor_author_dialog_title");

    public static final int sodkEditorAuthorUpper = ResourceLookup.Companion.getStringId("sodk_editor_author_upper");

    public static final int sodkEditorAutosumText = ResourceLookup.Companion.getStringId("sodk_editor_autosum_text");

    public static final int sodkEditorBackground = ResourceLookup.Companion.getStringId("sodk_editor_background");

    public static final int sodkEditorCancel = ResourceLookup.Companion.getStringId("sodk_editor_cancel");

    /**
     * Error-message keys like this one are looked up when the class initialises, even if that
     * error never happens. The cost of every lookup is paid on the first use of StringIds, not
     * when a message is needed.
     */
    public static final int sodkEditorCantChangeExtension = ResourceLookup.Companion.getStringId("sodk_editor_cant_change_extension");

    public static final int sodkEditorCantCreateTempFile = ResourceLookup.Companion.getStringId("sodk_editor_cant_create_temp_file");

    public static final int sodkEditorCantReviewDocBody = ResourceLookup.Companion.getStringId("sodk_editor_cant_review_doc_body");

    /**
     * cell_height_upper and cell_width_upper come before cellbox_last_value because the underscore
     * after cell (95) sorts before b (98). A new cell_ key belongs above cellbox to keep that
     * order.
     */
    public static final int sodkEditorCellHeightUpper = ResourceLookup.Companion.getStringId("sodk_editor_cell_height_upper");

    public static final int sodkEditorCellWidthUpper = ResourceLookup.Companion.getStringId("sodk_editor_cell_width_upper");

    public static final int sodkEditorCellboxLastValue = ResourceLookup.Companion.getStringId("sodk_editor_cellbox_last_value");

    /**
     * The changed_ keys run paragraph, run, section, then table_cell, table_grid,
     * table_properties, table_row. After the shared changed_table_ text, c < g < p < r, which sets
     * where a new table key would go.
     */
    public static final int sodkEditorChangedParagraphProperties = ResourceLookup.Companion.getStringId("sodk_editor_changed_paragraph_properties");

    public static final int sodkEditorChangedRunProperties = ResourceLookup.Companion.getStringId("sodk_editor_changed_run_properties");

    public static final int sodkEditorChangedSectionProperties = ResourceLookup.Companion.getStringId("sodk_editor_changed_section_properties");

    public static final int sodkEditorChangedTableCellProperties = ResourceLookup.Companion.getStringId("sodk_editor_changed_table_cell_properties");

    public static final int sodkEditorChangedTableGrid = ResourceLookup.Companion.getStringId("sodk_editor_changed_table_grid");

    public static final int sodkEditorChangedTableProperties = ResourceLookup.Companion.getStringId("sodk_editor_changed_table_properties");

    public static final int sodkEditorChangedTableRowProperties = ResourceLookup.Companion.getStringId("sodk_editor_changed_table_row_properties");

    public static final int sodkEditorClearText = ResourceLookup.Companion.getStringId("sodk_editor_clear_text");

    public static final int sodkEditorCm = ResourceLookup.Companion.getStringId("sodk_editor_cm");

    public static final int sodkEditorColor = ResourceLookup.Companion.getStringId("sodk_editor_color");

    public static final int sodkEditorCommentUpper = ResourceLookup.Companion.getStringId("sodk_editor_comment_upper");

    /**
     * The logout confirmation has a message key and a title key. message sorts before title, so
     * the two fields appear in that order, and a caller showing both reads each field on its own.
     */
    public static final int sodkEditorConfirmLogoutMessage = ResourceLookup.Companion.getStringId("sodk_editor_confirm_logout_message");

    public static final int sodkEditorConfirmLogoutTitle = ResourceLookup.Companion.getStringId("sodk_editor_confirm_logout_title");

    public static final int sodkEditorConnectionErrorBody = ResourceLookup.Companion.getStringId("sodk_editor_connection_error_body");

    public static final int sodkEditorConnectionErrorTitle = ResourceLookup.Companion.getStringId("sodk_editor_connection_error_title");

    /**
     * content_error comes before continue_editing because, after the shared cont, e (101) sorts
     * before i (105). Each key resolves to its own id.
     */
    public static final int sodkEditorContentError = ResourceLookup.Companion.getStringId("sodk_editor_content_error");

    public static final int sodkEditorContinueEditing = ResourceLookup.Companion.getStringId("sodk_editor_continue_editing");

    public static final int sodkEditorCopy = ResourceLookup.Companion.getStringId("sodk_editor_copy");

    public static final int sodkEditorCopySameFile = ResourceLookup.Companion.getStringId("sodk_editor_copy_same_file");

    public static final int sodkEditorCopyUpper = ResourceLookup.Companion.getStringId("sodk_editor_copy_upper");

    public static final int sodkEditorCopyright = ResourceLookup.Companion.getStringId("sodk_editor_copyright");

    public static final int sodkEditorCreateNew = ResourceLookup.Companion.getStringId("sodk_editor_create_new");

    public static final int sodkEditorCutUpper = ResourceLookup.Companion.getStringId("sodk_editor_cut_upper");

    public static final int sodkEditorDatetimeUpper = ResourceLookup.Companion.getStringId("sodk_editor_datetime_upper");

    /**
     * The three default-name keys (document, presentation and spreadsheet) are separate ids. A
     * caller that picks one by document kind must map each kind to its field itself, because the
     * class offers no lookup by kind.
     */
    public static final int sodkEditorDefaultNameDocument = ResourceLookup.Companion.getStringId("sodk_editor_default_name_document");

    public static final int sodkEditorDefaultNamePresentation = ResourceLookup.Companion.getStringId("sodk_editor_default_name_presentation");

    public static final int sodkEditorDefaultNameSpreadsheet = ResourceLookup.Companion.getStringId("sodk_editor_default_name_spreadsheet");

    public static final int sodkEditorDelete = ResourceLookup.Companion.getStringId("sodk_editor_delete");

    public static final int sodkEditorDeleteCommentUpper = ResourceLookup.Companion.getStringId("sodk_editor_delete_comment_upper");

    public static final int sodkEditorDeleteUpper = ResourceLookup.Companion.getStringId("sodk_editor_delete_upper");

    /**
     * The trailing q in sodk_editor_delete_worksheet_q is part of the key and becomes a capital Q
     * in the field name. It must stay in the literal for the lookup to name the same resource.
     */
    public static final int sodkEditorDeleteWorksheetQ = ResourceLookup.Companion.getStringId("sodk_editor_delete_worksheet_q");

    /**
     * deleted_text follows delete_worksheet_q because, after delete, the underscore (95) sorts
     * before d (100). deleting follows deleted because d sorts before i.
     */
    public static final int sodkEditorDeletedText = ResourceLookup.Companion.getStringId("sodk_editor_deleted_text");

    public static final int sodkEditorDeleting = ResourceLookup.Companion.getStringId("sodk_editor_deleting");

    public static final int sodkEditorDeviceFiles = ResourceLookup.Companion.getStringId("sodk_editor_device_files");

    public static final int sodkEditorDiscard = ResourceLookup.Companion.getStringId("sodk_editor_discard");

    public static final int sodkEditorDismiss = ResourceLookup.Companion.getStringId("sodk_editor_dismiss");

    public static final int sodkEditorDoYouReallyWantToDelete = ResourceLookup.Companion.getStringId("sodk_editor_do_you_really_want_to_delete");

    public static final int sodkEditorDoYouWantToDeleteTheSheet = ResourceLookup.Companion.getStringId("sodk_editor_do_you_want_to_delete_the_sheet");

    /**
     * Nothing here checks what getStringId returns. The int is stored as given, so a key the
     * lookup cannot resolve still produces a field, and any check of that value can only happen
     * where the field is used.
     */
    public static final int sodkEditorDocOpenError = ResourceLookup.Companion.getStringId("sodk_editor_doc_open_error");

    public static final int sodkEditorDocUsesUnsupportedEnc = ResourceLookup.Companion.getStringId("sodk_editor_doc_uses_unsupported_enc");

    public static final int sodkEditorDocumentHasBeenModified = ResourceLookup.Companion.getStringId("sodk_editor_document_has_been_modified");

    public static final int sodkEditorDownload = ResourceLookup.Companion.getStringId("sodk_editor_download");

    public static final int sodkEditorDownloading = ResourceLookup.Companion.getStringId("sodk_editor_downloading");

    public static final int sodkEditorDrawUpper = ResourceLookup.Companion.getStringId("sodk_editor_draw_upper");

    public static final int sodkEditorEditFont = ResourceLookup.Companion.getStringId("sodk_editor_edit_font");

    public static final int sodkEditorEditFunction = ResourceLookup.Companion.getStringId("sodk_editor_edit_function");

    public static final int sodkEditorEngineeringUpper = ResourceLookup.Companion.getStringId("sodk_editor_engineering_upper");

    public static final int sodkEditorEnterANewName = ResourceLookup.Companion.getStringId("sodk_editor_enter_a_new_name");

    public static final int sodkEditorError = ResourceLookup.Companion.getStringId("sodk_editor_error");

    public static final int sodkEditorErrorCopyingFromRemote = ResourceLookup.Companion.getStringId("sodk_editor_error_copying_from_remote");

    public static final int sodkEditorErrorOpening = ResourceLookup.Companion.getStringId("sodk_editor_error_opening");

    public static final int sodkEditorErrorOpeningFromOtherApp = ResourceLookup.Companion.getStringId("sodk_editor_error_opening_from_other_app");

    public static final int sodkEditorErrorRenamingFile = ResourceLookup.Companion.getStringId("sodk_editor_error_renaming_file");

    public static final int sodkEditorErrorSavingDocument = ResourceLookup.Companion.getStringId("sodk_editor_error_saving_document");

    /**
     * This key and sodk_editor_error_saving_document above are separate resources with separate
     * ids. The field stores an int only; reading the text it names, and anything done with that
     * text, is left to the caller.
     */
    public static final int sodkEditorErrorSavingDocumentCode = ResourceLookup.Companion.getStringId("sodk_editor_error_saving_document_code");

    public static final int sodkEditorExplore = ResourceLookup.Companion.getStringId("sodk_editor_explore");

    public static final int sodkEditorFileAlreadyExists = ResourceLookup.Companion.getStringId("sodk_editor_file_already_exists");

    /**
     * The 2 in sodk_editor_file_already_exists2 has no underscore before it. The key sorts right
     * after sodk_editor_file_already_exists because a prefix comes before any longer key that
     * starts with it. sodkEditorMyDocuments2 follows the same pattern further down.
     */
    public static final int sodkEditorFileAlreadyExists2 = ResourceLookup.Companion.getStringId("sodk_editor_file_already_exists2");

    public static final int sodkEditorFileName = ResourceLookup.Companion.getStringId("sodk_editor_file_name");

    public static final int sodkEditorFileSize = ResourceLookup.Companion.getStringId("sodk_editor_file_size");

    public static final int sodkEditorFinancialUpper = ResourceLookup.Companion.getStringId("sodk_editor_financial_upper");

    public static final int sodkEditorFind = ResourceLookup.Companion.getStringId("sodk_editor_find");

    public static final int sodkEditorFirstPageUpper = ResourceLookup.Companion.getStringId("sodk_editor_first_page_upper");

    /**
     * The format_category_ keys and the number_format_ keys share words such as currency and
     * percentage but are different resources with different ids. format_category has a general
     * entry that number_format lacks, and it uses fraction where number_format uses fractions. The
     * two sets cannot be swapped one for one.
     */
    public static final int sodkEditorFormatCategoryAccounting = ResourceLookup.Companion.getStringId("sodk_editor_format_category_accounting");

    public static final int sodkEditorFormatCategoryCurrency = ResourceLookup.Companion.getStringId("sodk_editor_format_category_currency");

    public static final int sodkEditorFormatCategoryCustom = ResourceLookup.Companion.getStringId("sodk_editor_format_category_custom");

    public static final int sodkEditorFormatCategoryDateAndTime = ResourceLookup.Companion.getStringId("sodk_editor_format_category_date_and_time");

    public static final int sodkEditorFormatCategoryFraction = ResourceLookup.Companion.getStringId("sodk_editor_format_category_fraction");

    public static final int sodkEditorFormatCategoryGeneral = ResourceLookup.Companion.getStringId("sodk_editor_format_category_general");

    public static final int sodkEditorFormatCategoryNumber = ResourceLookup.Companion.getStringId("sodk_editor_format_category_number");

    public static final int sodkEditorFormatCategoryPercentage = ResourceLookup.Companion.getStringId("sodk_editor_format_category_percentage");

    public static final int sodkEditorFullscreenWarning = ResourceLookup.Companion.getStringId("sodk_editor_fullscreen_warning");

    public static final int sodkEditorFx = ResourceLookup.Companion.getStringId("sodk_editor_fx");

    public static final int sodkEditorGettingStarted = ResourceLookup.Companion.getStringId("sodk_editor_getting_started");

    public static final int sodkEditorGoUp = ResourceLookup.Companion.getStringId("sodk_editor_go_up");

    public static final int sodkEditorHighlightUpper = ResourceLookup.Companion.getStringId("sodk_editor_highlight_upper");

    public static final int sodkEditorImageUpper = ResourceLookup.Companion.getStringId("sodk_editor_image_upper");

    public static final int sodkEditorImeActionLabelDone = ResourceLookup.Companion.getStringId("sodk_editor_ime_action_label_done");

    public static final int sodkEditorInformationUpper = ResourceLookup.Companion.getStringId("sodk_editor_information_upper");

    /**
     * insert_image_gone_body and insert_image_gone_title come before inserted_paragraph because,
     * after insert, the underscore (95) sorts before e (101).
     */
    public static final int sodkEditorInsertImageGoneBody = ResourceLookup.Companion.getStringId("sodk_editor_insert_image_gone_body");

    public static final int sodkEditorInsertImageGoneTitle = ResourceLookup.Companion.getStringId("sodk_editor_insert_image_gone_title");

    public static final int sodkEditorInsertedParagraph = ResourceLookup.Companion.getStringId("sodk_editor_inserted_paragraph");

    public static final int sodkEditorInsertedTableCell = ResourceLookup.Companion.getStringId("sodk_editor_inserted_table_cell");

    public static final int sodkEditorInsertedTableRow = ResourceLookup.Companion.getStringId("sodk_editor_inserted_table_row");

    public static final int sodkEditorInsertedText = ResourceLookup.Companion.getStringId("sodk_editor_inserted_text");

    public static final int sodkEditorInvalidFileName = ResourceLookup.Companion.getStringId("sodk_editor_invalid_file_name");

    public static final int sodkEditorIsADirectory = ResourceLookup.Companion.getStringId("sodk_editor_is_a_directory");

    public static final int sodkEditorKeepSearching = ResourceLookup.Companion.getStringId("sodk_editor_keep_searching");

    public static final int sodkEditorLastPageUpper = ResourceLookup.Companion.getStringId("sodk_editor_last_page_upper");

    public static final int sodkEditorLastViewed = ResourceLookup.Companion.getStringId("sodk_editor_last_viewed");

    public static final int sodkEditorLikeToRetain = ResourceLookup.Companion.getStringId("sodk_editor_like_to_retain");

    public static final int sodkEditorLoadingPleaseWait = ResourceLookup.Companion.getStringId("sodk_editor_loading_please_wait");

    public static final int sodkEditorLogOut = ResourceLookup.Companion.getStringId("sodk_editor_log_out");

    public static final int sodkEditorLogicalUpper = ResourceLookup.Companion.getStringId("sodk_editor_logical_upper");

    public static final int sodkEditorLookupUpper = ResourceLookup.Companion.getStringId("sodk_editor_lookup_upper");

    public static final int sodkEditorMathsUpper = ResourceLookup.Companion.getStringId("sodk_editor_maths_upper");

    public static final int sodkEditorMenu = ResourceLookup.Companion.getStringId("sodk_editor_menu");

    public static final int sodkEditorMergeCellsUpper = ResourceLookup.Companion.getStringId("sodk_editor_merge_cells_upper");

    public static final int sodkEditorMore = ResourceLookup.Companion.getStringId("sodk_editor_more");

    public static final int sodkEditorMyDocuments = ResourceLookup.Companion.getStringId("sodk_editor_my_documents");

    public static final int sodkEditorMyDocuments2 = ResourceLookup.Companion.getStringId("sodk_editor_my_documents2");

    public static final int sodkEditorMyFontName = ResourceLookup.Companion.getStringId("sodk_editor_my_font_name");

    public static final int sodkEditorNThruNOfN = ResourceLookup.Companion.getStringId("sodk_editor_n_thru_n_of_n");

    /**
     * nav_back follows n_thru_n_of_n because, after the shared n, the underscore (95) sorts before
     * a (97). The ordering is by key text alone, not by what the keys are for.
     */
    public static final int sodkEditorNavBack = ResourceLookup.Companion.getStringId("sodk_editor_nav_back");

    /**
     * The four new_intent keys (body, no_button, title and yes_button) appear in key order, not in
     * the order of any dialog, and each is looked up on its own.
     */
    public static final int sodkEditorNewIntentBody = ResourceLookup.Companion.getStringId("sodk_editor_new_intent_body");

    public static final int sodkEditorNewIntentNoButton = ResourceLookup.Companion.getStringId("sodk_editor_new_intent_no_button");

    public static final int sodkEditorNewIntentTitle = ResourceLookup.Companion.getStringId("sodk_editor_new_intent_title");

    public static final int sodkEditorNewIntentYesButton = ResourceLookup.Companion.getStringId("sodk_editor_new_intent_yes_button");

    public static final int sodkEditorNewName = ResourceLookup.Companion.getStringId("sodk_editor_new_name");

    public static final int sodkEditorNextLinkUpper = ResourceLookup.Companion.getStringId("sodk_editor_next_link_upper");

    public static final int sodkEditorNextUpper = ResourceLookup.Companion.getStringId("sodk_editor_next_upper");

    public static final int sodkEditorNo = ResourceLookup.Companion.getStringId("sodk_editor_no");

    public static final int sodkEditorNoAppsCanPerform = ResourceLookup.Companion.getStringId("sodk_editor_no_apps_can_perform");

    public static final int sodkEditorNoDocumentsFound = ResourceLookup.Companion.getStringId("sodk_editor_no_documents_found");

    public static final int sodkEditorNoMediaHint = ResourceLookup.Companion.getStringId("sodk_editor_no_media_hint");

    public static final int sodkEditorNoMediaWarning = ResourceLookup.Companion.getStringId("sodk_editor_no_media_warning");

    /**
     * no_more_found follows no_media_warning because me sorts before mo. Plain sodk_editor_no
     * comes before all the no_ keys because a prefix sorts before any longer key that starts with
     * it.
     */
    public static final int sodkEditorNoMoreFound = ResourceLookup.Companion.getStringId("sodk_editor_no_more_found");

    public static final int sodkEditorNotSupported = ResourceLookup.Companion.getStringId("sodk_editor_not_supported");

    public static final int sodkEditorNotYetSupported = ResourceLookup.Companion.getStringId("sodk_editor_not_yet_supported");

    /**
     * note_upper comes after not_supported and not_yet_supported because, after not, the
     * underscore (95) sorts before e (101).
     */
    public static final int sodkEditorNoteUpper = ResourceLookup.Companion.getStringId("sodk_editor_note_upper");

    public static final int sodkEditorNumberFormatAccounting = ResourceLookup.Companion.getStringId("sodk_editor_number_format_accounting");

    public static final int sodkEditorNumberFormatCurrency = ResourceLookup.Companion.getStringId("sodk_editor_number_format_currency");

    /**
     * The number_format_ keys span accounting to upper and each gives its own id. This set has no
     * general entry, so code that shows a general format must take that id from the
     * format_category_ set.
     */
    public static final int sodkEditorNumberFormatCustom = ResourceLookup.Companion.getStringId("sodk_editor_number_format_custom");

    public static final int sodkEditorNumberFormatDateAndTime = ResourceLookup.Companion.getStringId("sodk_editor_number_format_date_and_time");

    public static final int sodkEditorNumberFormatFractions = ResourceLookup.Companion.getStringId("sodk_editor_number_format_fractions");

    public static final int sodkEditorNumberFormatNumber = ResourceLookup.Companion.getStringId("sodk_editor_number_format_number");

    public static final int sodkEditorNumberFormatPercentage = ResourceLookup.Companion.getStringId("sodk_editor_number_format_percentage");

    public static final int sodkEditorNumberFormatUpper = ResourceLookup.Companion.getStringId("sodk_editor_number_format_upper");

    /**
     * sodkEditorOkLower carries the lower-case key sodk_editor_ok, while sodkEditorOk near the top
     * carries sodk_editor_OK. The Lower suffix exists only in the Java name, so the literal must
     * not gain an _lower.
     */
    public static final int sodkEditorOkLower = ResourceLookup.Companion.getStringId("sodk_editor_ok");

    public static final int sodkEditorOpenIn = ResourceLookup.Companion.getStringId("sodk_editor_open_in");

    public static final int sodkEditorOpenInUpper = ResourceLookup.Companion.getStringId("sodk_editor_open_in_upper");

    public static final int sodkEditorOpenPdfIn = ResourceLookup.Companion.getStringId("sodk_editor_open_pdf_in");

    public static final int sodkEditorOpenPdfInUpper = ResourceLookup.Companion.getStringId("sodk_editor_open_pdf_in_upper");

    /**
     * sodk_editor_page_d_of_d and sodk_editor_page_zd_of_d differ only by the z in the key. Like
     * sodk_editor_pages_n_thru_n_of_n after them, they store ids, and this class neither reads nor
     * formats the text they name.
     */
    public static final int sodkEditorPageDOfD = ResourceLookup.Companion.getStringId("sodk_editor_page_d_of_d");

    public static final int sodkEditorPageZdOfD = ResourceLookup.Companion.getStringId("sodk_editor_page_zd_of_d");

    public static final int sodkEditorPagesNThruNOfN = ResourceLookup.Companion.getStringId("sodk_editor_pages_n_thru_n_of_n");

    /**
     * password_for_document follows pages_n_thru_n_of_n because g (103) sorts before s (115) at
     * the fourth letter. paste_upper then follows password because s sorts before t.
     */
    public static final int sodkEditorPasswordForDocument = ResourceLookup.Companion.getStringId("sodk_editor_password_for_document");

    public static final int sodkEditorPasteUpper = ResourceLookup.Companion.getStringId("sodk_editor_paste_upper");

    public static final int sodkEditorPermissionDenied = ResourceLookup.Companion.getStringId("sodk_editor_permission_denied");

    /**
     * Of the five permission_ keys, the two containing google sort between permission_final and
     * permission_why. Each key yields its own id, and this class does not link the two families.
     */
    public static final int sodkEditorPermissionFinal = ResourceLookup.Companion.getStringId("sodk_editor_permission_final");

    public static final int sodkEditorPermissionGoogleFinal = ResourceLookup.Companion.getStringId("sodk_editor_permission_google_final");

    public static final int sodkEditorPermissionGoogleWhy = ResourceLookup.Companion.getStringId("sodk_editor_permission_google_why");

    public static final int sodkEditorPermissionWhy = ResourceLookup.Companion.getStringId("sodk_editor_permission_why");

    public static final int sodkEditorPhotoUpper = ResourceLookup.Companion.getStringId("sodk_editor_photo_upper");

    /**
     * This key mixes lower-case words with the capitals A, V and D, and the literal must keep
     * those capitals exactly. The field name sodkEditorPickerTitleAppVerDir gives no sign of which
     * letters in the key are upper case.
     */
    public static final int sodkEditorPickerTitleAppVerDir = ResourceLookup.Companion.getStringId("sodk_editor_picker_title_App_Ver_Dir");

    public static final int sodkEditorPleaseWait = ResourceLookup.Companion.getStringId("sodk_editor_please_wait");

    public static final int sodkEditorPresentUpper = ResourceLookup.Companion.getStringId("sodk_editor_present_upper");

    public static final int sodkEditorPreviewIcon = ResourceLookup.Companion.getStringId("sodk_editor_preview_icon");

    /**
     * previous_link_upper and previous_upper follow preview_icon because previe sorts before
     * previo (e before o). printing_not_supported_body later follows print_upper because the
     * underscore sorts before i.
     */
    public static final int sodkEditorPreviousLinkUpper = ResourceLookup.Companion.getStringId("sodk_editor_previous_link_upper");

    public static final int sodkEditorPreviousUpper = ResourceLookup.Companion.getStringId("sodk_editor_previous_upper");

    public static final int sodkEditorPrintUpper = ResourceLookup.Companion.getStringId("sodk_editor_print_upper");

    public static final int sodkEditorPrintingNotSupportedBody = ResourceLookup.Companion.getStringId("sodk_editor_printing_not_supported_body");

    public static final int sodkEditorPrintingNotSupportedTitle = ResourceLookup.Companion.getStringId("sodk_editor_printing_not_supported_title");

    public static final int sodkEditorProtectUpper = ResourceLookup.Companion.getStringId("sodk_editor_protect_upper");

    public static final int sodkEditorRecent = ResourceLookup.Companion.getStringId("sodk_editor_recent");

    public static final int sodkEditorRecentDocuments = ResourceLookup.Companion.getStringId("sodk_editor_recent_documents");

    /**
     * The five redact keys (apply_upper, confirm_apply_body, confirm_save, mark_upper and
     * remove_upper) are each looked up once at class initialisation. A new redact key must be
     * added with its own field and literal.
     */
    public static final int sodkEditorRedactApplyUpper = ResourceLookup.Companion.getStringId("sodk_editor_redact_apply_upper");

    public static final int sodkEditorRedactConfirmApplyBody = ResourceLookup.Companion.getStringId("sodk_editor_redact_confirm_apply_body");

    public static final int sodkEditorRedactConfirmSave = ResourceLookup.Companion.getStringId("sodk_editor_redact_confirm_save");

    public static final int sodkEditorRedactMarkUpper = ResourceLookup.Companion.getStringId("sodk_editor_redact_mark_upper");

    public static final int sodkEditorRedactRemoveUpper = ResourceLookup.Companion.getStringId("sodk_editor_redact_remove_upper");

    public static final int sodkEditorReflowUpper = ResourceLookup.Companion.getStringId("sodk_editor_reflow_upper");

    public static final int sodkEditorRejectUpper = ResourceLookup.Companion.getStringId("sodk_editor_reject_upper");

    public static final int sodkEditorRename = ResourceLookup.Companion.getStringId("sodk_editor_rename");

    public static final int sodkEditorRenameError = ResourceLookup.Companion.getStringId("sodk_editor_rename_error");

    public static final int sodkEditorRenameUpper = ResourceLookup.Companion.getStringId("sodk_editor_rename_upper");

    public static final int sodkEditorRenaming = ResourceLookup.Companion.getStringId("sodk_editor_renaming");

    public static final int sodkEditorReplaceFileBody = ResourceLookup.Companion.getStringId("sodk_editor_replace_file_body");

    public static final int sodkEditorReplaceFileTitle = ResourceLookup.Companion.getStringId("sodk_editor_replace_file_title");

    public static final int sodkEditorRetain = ResourceLookup.Companion.getStringId("sodk_editor_retain");

    public static final int sodkEditorSave = ResourceLookup.Companion.getStringId("sodk_editor_save");

    public static final int sodkEditorSaveAsUpper = ResourceLookup.Companion.getStringId("sodk_editor_save_as_upper");

    public static final int sodkEditorSavePdfUpper = ResourceLookup.Companion.getStringId("sodk_editor_save_pdf_upper");

    /**
     * save_upper comes after save_as_upper and save_pdf_upper but before saved_body. u sorts after
     * a and p, and the underscore after save (95) sorts before d (100).
     */
    public static final int sodkEditorSaveUpper = ResourceLookup.Companion.getStringId("sodk_editor_save_upper");

    public static final int sodkEditorSavedBody = ResourceLookup.Companion.getStringId("sodk_editor_saved_body");

    public static final int sodkEditorSavedTitle = ResourceLookup.Companion.getStringId("sodk_editor_saved_title");

    public static final int sodkEditorScientific = ResourceLookup.Companion.getStringId("sodk_editor_scientific");

    public static final int sodkEditorSearch = ResourceLookup.Companion.getStringId("sodk_editor_search");

    public static final int sodkEditorSearching = ResourceLookup.Companion.getStringId("sodk_editor_searching");

    public static final int sodkEditorSelectImage = ResourceLookup.Companion.getStringId("sodk_editor_select_image");

    public static final int sodkEditorShapeAndLineUpper = ResourceLookup.Companion.getStringId("sodk_editor_shape_and_line_upper");

    public static final int sodkEditorShapeUpper = ResourceLookup.Companion.getStringId("sodk_editor_shape_upper");

    public static final int sodkEditorShapes = ResourceLookup.Companion.getStringId("sodk_editor_shapes");

    public static final int sodkEditorShare = ResourceLookup.Companion.getStringId("sodk_editor_share");

    public static final int sodkEditorShareErrorBody = ResourceLookup.Companion.getStringId("sodk_editor_share_error_body");

    public static final int sodkEditorShareErrorTitle = ResourceLookup.Companion.getStringId("sodk_editor_share_error_title");

    public static final int sodkEditorShareUpper = ResourceLookup.Companion.getStringId("sodk_editor_share_upper");

    public static final int sodkEditorShareWith = ResourceLookup.Companion.getStringId("sodk_editor_share_with");

    public static final int sodkEditorSheetDOfD = ResourceLookup.Companion.getStringId("sodk_editor_sheet_d_of_d");

    public static final int sodkEditorShowChangesUpper = ResourceLookup.Companion.getStringId("sodk_editor_show_changes_upper");

    public static final int sodkEditorSmartoffice = ResourceLookup.Companion.getStringId("sodk_editor_smartoffice");

    public static final int sodkEditorSortMenu = ResourceLookup.Companion.getStringId("sodk_editor_sort_menu");

    public static final int sodkEditorStatisticalUpper = ResourceLookup.Companion.getStringId("sodk_editor_statistical_upper");

    public static final int sodkEditorStop = ResourceLookup.Companion.getStringId("sodk_editor_stop");

    public static final int sodkEditorStorage = ResourceLookup.Companion.getStringId("sodk_editor_storage");

    /**
     * The str_ in sodk_editor_str_continue is part of the key and shows as Str in
     * sodkEditorStrContinue. It sorts after storage because, at the third letter, o (111) comes
     * before r (114).
     */
    public static final int sodkEditorStrContinue = ResourceLookup.Companion.getStringId("sodk_editor_str_continue");

    public static final int sodkEditorSumUpper = ResourceLookup.Companion.getStringId("sodk_editor_sum_upper");

    public static final int sodkEditorSupport = ResourceLookup.Companion.getStringId("sodk_editor_support");

    /**
     * Each of the thirteen tab_ keys, from annotate to slides, maps to one id. They are kept
     * together only by their shared prefix, and the class offers no list or array of them, so code
     * that uses several must name each field.
     */
    public static final int sodkEditorTabAnnotate = ResourceLookup.Companion.getStringId("sodk_editor_tab_annotate");

    public static final int sodkEditorTabEdit = ResourceLookup.Companion.getStringId("sodk_editor_tab_edit");

    public static final int sodkEditorTabFile = ResourceLookup.Companion.getStringId("sodk_editor_tab_file");

    public static final int sodkEditorTabFind = ResourceLookup.Companion.getStringId("sodk_editor_tab_find");

    public static final int sodkEditorTabFormat = ResourceLookup.Companion.getStringId("sodk_editor_tab_format");

    public static final int sodkEditorTabFormulas = ResourceLookup.Companion.getStringId("sodk_editor_tab_formulas");

    public static final int sodkEditorTabHidden = ResourceLookup.Companion.getStringId("sodk_editor_tab_hidden");

    public static final int sodkEditorTabInsert = ResourceLookup.Companion.getStringId("sodk_editor_tab_insert");

    public static final int sodkEditorTabPages = ResourceLookup.Companion.getStringId("sodk_editor_tab_pages");

    public static final int sodkEditorTabRedact = ResourceLookup.Companion.getStringId("sodk_editor_tab_redact");

    public static final int sodkEditorTabReview = ResourceLookup.Companion.getStringId("sodk_editor_tab_review");

    public static final int sodkEditorTabSingle = ResourceLookup.Companion.getStringId("sodk_editor_tab_single");

    public static final int sodkEditorTabSlides = ResourceLookup.Companion.getStringId("sodk_editor_tab_slides");

    public static final int sodkEditorTemplates = ResourceLookup.Companion.getStringId("sodk_editor_templates");

    public static final int sodkEditorTextUpper = ResourceLookup.Companion.getStringId("sodk_editor_text_upper");

    public static final int sodkEditorThousandSeparator = ResourceLookup.Companion.getStringId("sodk_editor_thousand_separator");

    public static final int sodkEditorTitle = ResourceLookup.Companion.getStringId("sodk_editor_title");

    public static final int sodkEditorToggleUpper = ResourceLookup.Companion.getStringId("sodk_editor_toggle_upper");

    public static final int sodkEditorTrackChangesUpper = ResourceLookup.Companion.getStringId("sodk_editor_track_changes_upper");

    public static final int sodkEditorTwoDecimalPlaces = ResourceLookup.Companion.getStringId("sodk_editor_two_decimal_places");

    public static final int sodkEditorUnableToLoadDocumentTitle = ResourceLookup.Companion.getStringId("sodk_editor_unable_to_load_document_title");

    public static final int sodkEditorUnsavedSignatures = ResourceLookup.Companion.getStringId("sodk_editor_unsaved_signatures");

    /**
     * up_to_one_digit, up_to_three_digits and up_to_two_digits are in key order, so three sits
     * before two (h before w). The digit count appears only in the key text and the Java name,
     * never in the int value.
     */
    public static final int sodkEditorUpToOneDigit = ResourceLookup.Companion.getStringId("sodk_editor_up_to_one_digit");

    public static final int sodkEditorUpToThreeDigits = ResourceLookup.Companion.getStringId("sodk_editor_up_to_three_digits");

    public static final int sodkEditorUpToTwoDigits = ResourceLookup.Companion.getStringId("sodk_editor_up_to_two_digits");

    /**
     * sodk_editor_update follows the up_to_ keys because the underscore after up (95) sorts before
     * d (100). upgrade and uploading then follow in the order d < g < l.
     */
    public static final int sodkEditorUpdate = ResourceLookup.Companion.getStringId("sodk_editor_update");

    public static final int sodkEditorUpgrade = ResourceLookup.Companion.getStringId("sodk_editor_upgrade");

    public static final int sodkEditorUploading = ResourceLookup.Companion.getStringId("sodk_editor_uploading");

    public static final int sodkEditorUserGuide = ResourceLookup.Companion.getStringId("sodk_editor_user_guide");

    public static final int sodkEditorVersion = ResourceLookup.Companion.getStringId("sodk_editor_version");

    public static final int sodkEditorVersionFormat = ResourceLookup.Companion.getStringId("sodk_editor_version_format");

    public static final int sodkEditorVersionTitle = ResourceLookup.Companion.getStringId("sodk_editor_version_title");

    public static final int sodkEditorWait = ResourceLookup.Companion.getStringId("sodk_editor_wait");

    public static final int sodkEditorWouldYouLikeToSaveYourChanges = ResourceLookup.Companion.getStringId("sodk_editor_would_you_like_to_save_your_changes");

    public static final int sodkEditorXfaBody = ResourceLookup.Companion.getStringId("sodk_editor_xfa_body");

    public static final int sodkEditorXfaTitle = ResourceLookup.Companion.getStringId("sodk_editor_xfa_title");

    public static final int sodkEditorYes = ResourceLookup.Companion.getStringId("sodk_editor_yes");

    /**
     * These two keys use the sodk_library_ prefix instead of sodk_editor_. The prefix is part of
     * each literal and is passed whole to getStringId, so moving a key between prefixes means
     * editing the string, not only the field name.
     */
    public static final int sodkLibraryAnnotAuthorMupdf = ResourceLookup.Companion.getStringId("sodk_library_annot_author_mupdf");

    public static final int sodkLibraryAnnotAuthorSo = ResourceLookup.Companion.getStringId("sodk_library_annot_author_so");

    public static final int sodkLibraryAppName = ResourceLookup.Companion.getStringId("sodk_library_app_name");

    public static final int sodkWheelAppName = ResourceLookup.Companion.getStringId("sodk_wheel_app_name");

    /**
     * status_bar_notification_info_overflow is the last key in the sorted run above, because st
     * sorts after so and so after every sodk_ key.
     */
    public static final int statusBarNotificationInfoOverflow = ResourceLookup.Companion.getStringId("status_bar_notification_info_overflow");

    /**
     * The private constructor stops callers from creating instances, and the class is final, so
     * the static fields are the only way to use StringIds. Where the constructor sits has no
     * effect on initialisation order, which depends only on static field declarations.
     */
    private StringIds() {}
    /**
     * Although it is declared after the constructor, this is still a static field, initialised
     * last (after statusBarNotificationInfoOverflow) because static initialisers run in textual
     * order. Callers reach it as StringIds.cell_edit_action_label, and its key sits outside the
     * sorted run above.
     */
    public static final int cell_edit_action_label = ResourceLookup.Companion.getStringId("cell_edit_action_label");
}
