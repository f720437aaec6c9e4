/*
 * Resolves view identifiers by name and keeps each result in a public static final int, so other
 * code reads them as plain field accesses. Each field calls ResourceLookup.ResourceIndex.getId
 * with one string key. The JVM runs all of these calls once, in source order, the first time any
 * field of EditorIds is read. The values come from method calls, so they are not compile-time
 * constants. Every read therefore goes through EditorIds and triggers that one-time initialization
 * if it has not yet run. The class holds no other state and has no methods.
 */
package com.artifex.sonui.editor;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; callers reach its fields statically, e.g. EditorIds.docViewId.
 */
public final class EditorIds {
    private EditorIds() {
    }
    /**
     * The key here is "List" with a capital L while the field starts lower case; the string
     * argument, not the field name, is what getId receives, so renaming a field never changes
     * which id it holds. From this field down to wrapContentId the keys run in ASCII order of the
     * string, where uppercase letters sort before '_' and '_' sorts before lowercase letters,
     * which is why "List" comes ahead of "accept_button".
     */
    public static final int listId= ResourceLookup.ResourceIndex.getId("List");
    public static final int acceptButtonId = ResourceLookup.ResourceIndex.getId("accept_button");
    /**
     * Field names are built from the key by splitting at underscores, capitalising each part after
     * the first and appending Id, so "action_bar" gives actionBarId and
     * "action_bar_activity_content" gives actionBarActivityContentId.
     */
    public static final int actionBarId= ResourceLookup.ResourceIndex.getId("action_bar");
    public static final int actionBarActivityContentId = ResourceLookup.ResourceIndex.getId("action_bar_activity_content");
    public static final int actionBarContainerId = ResourceLookup.ResourceIndex.getId("action_bar_container");
    public static final int actionBarRootId = ResourceLookup.ResourceIndex.getId("action_bar_root");
    public static final int actionBarSpinnerId = ResourceLookup.ResourceIndex.getId("action_bar_spinner");
    public static final int actionBarSubtitleId = ResourceLookup.ResourceIndex.getId("action_bar_subtitle");
    public static final int actionBarTitleId = ResourceLookup.ResourceIndex.getId("action_bar_title");
    public static final int actionContainerId = ResourceLookup.ResourceIndex.getId("action_container");
    public static final int actionContextBarId = ResourceLookup.ResourceIndex.getId("action_context_bar");
    public static final int actionDividerId = ResourceLookup.ResourceIndex.getId("action_divider");
    public static final int actionImageId = ResourceLookup.ResourceIndex.getId("action_image");
    public static final int actionMenuDividerId = ResourceLookup.ResourceIndex.getId("action_menu_divider");
    public static final int actionMenuPresenterId = ResourceLookup.ResourceIndex.getId("action_menu_presenter");
    public static final int actionModeBarId = ResourceLookup.ResourceIndex.getId("action_mode_bar");
    public static final int actionModeBarStubId = ResourceLookup.ResourceIndex.getId("action_mode_bar_stub");
    public static final int actionModeCloseButtonId = ResourceLookup.ResourceIndex.getId("action_mode_close_button");
    public static final int actionTextId = ResourceLookup.ResourceIndex.getId("action_text");
    /**
     * Under the ordering rule "action_text" precedes "actions" because '_' sorts before 's'; a new
     * key belongs wherever the same byte-by-byte comparison places it.
     */
    public static final int actionsId = ResourceLookup.ResourceIndex.getId("actions");
    public static final int activityChooserViewContentId = ResourceLookup.ResourceIndex.getId("activity_chooser_view_content");
    public static final int addId = ResourceLookup.ResourceIndex.getId("add");
    /**
     * A key that is already camel case keeps its capitals in the field name, so "alertTitle"
     * becomes alertTitleId with nothing split.
     */
    public static final int alertTitleId = ResourceLookup.ResourceIndex.getId("alertTitle");
    public static final int alignCenterButtonId = ResourceLookup.ResourceIndex.getId("align_center_button");
    public static final int alignJustifyButtonId = ResourceLookup.ResourceIndex.getId("align_justify_button");
    public static final int alignLeftButtonId = ResourceLookup.ResourceIndex.getId("align_left_button");
    public static final int alignOptionsButtonId = ResourceLookup.ResourceIndex.getId("align_options_button");
    public static final int alignRightButtonId = ResourceLookup.ResourceIndex.getId("align_right_button");
    /**
     * "annotateTab" precedes "annotate_toolbar" because 'T' sorts before '_'; the same comparison
     * puts each later xxxTab key ahead of its xxx_ siblings, e.g. editTab before edit_toolbar.
     */
    public static final int annotateTabId = ResourceLookup.ResourceIndex.getId("annotateTab");
    public static final int annotateToolbarId = ResourceLookup.ResourceIndex.getId("annotate_toolbar");
    public static final int arrangeBackId = ResourceLookup.ResourceIndex.getId("arrange_back");
    public static final int arrangeBackwardsId = ResourceLookup.ResourceIndex.getId("arrange_backwards");
    public static final int arrangeForwardId = ResourceLookup.ResourceIndex.getId("arrange_forward");
    public static final int arrangeFrontId = ResourceLookup.ResourceIndex.getId("arrange_front");
    public static final int arrowId= ResourceLookup.ResourceIndex.getId("arrow");
    public static final int asyncId = ResourceLookup.ResourceIndex.getId("async");
    public static final int authorButtonId = ResourceLookup.ResourceIndex.getId("author_button");
    public static final int authorButtonDividerId = ResourceLookup.ResourceIndex.getId("author_button_divider");
    public static final int backButtonId = ResourceLookup.ResourceIndex.getId("back_button");
    public static final int backButtonAfterId = ResourceLookup.ResourceIndex.getId("back_button_after");
    public static final int barId = ResourceLookup.ResourceIndex.getId("bar");
    public static final int blockingId = ResourceLookup.ResourceIndex.getId("blocking");
    public static final int boldButtonId = ResourceLookup.ResourceIndex.getId("bold_button");
    public static final int bottomId = ResourceLookup.ResourceIndex.getId("bottom");
    /**
     * Digits stay in the field name without a separator: "button1" gives button1Id, and
     * "divider_1" further down gives divider1Id once its underscore is dropped.
     */
    public static final int button1Id = ResourceLookup.ResourceIndex.getId("button1");
    public static final int button2Id= ResourceLookup.ResourceIndex.getId("button2");
    public static final int buttonPanelId= ResourceLookup.ResourceIndex.getId("buttonPanel");
    /**
     * None of these values is a constant expression in the Java sense, so none can be used as a
     * case label in a switch statement; code that dispatches on a view id has to compare with ==
     * in if/else chains.
     */
    public static final int cancelButtonId = ResourceLookup.ResourceIndex.getId("cancel_button");
    public static final int cellHeightBoxId = ResourceLookup.ResourceIndex.getId("cell_height_box");
    public static final int cellHeightDownButtonId = ResourceLookup.ResourceIndex.getId("cell_height_down_button");
    public static final int cellHeightLabelId = ResourceLookup.ResourceIndex.getId("cell_height_label");
    public static final int cellHeightUpButtonId = ResourceLookup.ResourceIndex.getId("cell_height_up_button");
    public static final int cellWidthBoxId = ResourceLookup.ResourceIndex.getId("cell_width_box");
    public static final int cellWidthDownButtonId = ResourceLookup.ResourceIndex.getId("cell_width_down_button");
    public static final int cellWidthLabelId = ResourceLookup.ResourceIndex.getId("cell_width_label");
    public static final int cellWidthUpButtonId = ResourceLookup.ResourceIndex.getId("cell_width_up_button");
    public static final int checkboxId= ResourceLookup.ResourceIndex.getId("checkbox");
    public static final int chronometerId= ResourceLookup.ResourceIndex.getId("chronometer");
    public static final int colorDialogTitleId = ResourceLookup.ResourceIndex.getId("color_dialog_title");
    public static final int commentButtonId = ResourceLookup.ResourceIndex.getId("comment_button");
    public static final int contentId = ResourceLookup.ResourceIndex.getId("content");
    public static final int contentPanelId= ResourceLookup.ResourceIndex.getId("contentPanel");
    public static final int copyId = ResourceLookup.ResourceIndex.getId("copy");
    public static final int copyButtonId = ResourceLookup.ResourceIndex.getId("copy_button");
    public static final int countryWheelId = ResourceLookup.ResourceIndex.getId("country_wheel");
    public static final int createNewWrapperId = ResourceLookup.ResourceIndex.getId("create_new_wrapper");
    public static final int curWheelId = ResourceLookup.ResourceIndex.getId("cur_wheel");
    public static final int customId= ResourceLookup.ResourceIndex.getId("custom");
    public static final int customPanelId= ResourceLookup.ResourceIndex.getId("customPanel");
    public static final int customWheelId = ResourceLookup.ResourceIndex.getId("custom_wheel");
    public static final int cutId = ResourceLookup.ResourceIndex.getId("cut");
    public static final int cutButtonId = ResourceLookup.ResourceIndex.getId("cut_button");
    public static final int decimalPlacesCheckboxId = ResourceLookup.ResourceIndex.getId("decimal_places_checkbox");
    public static final int decorContentParentId= ResourceLookup.ResourceIndex.getId("decor_content_parent");
    public static final int defaultActivityButtonId= ResourceLookup.ResourceIndex.getId("default_activity_button");
    public static final int deleteButtonId = ResourceLookup.ResourceIndex.getId("delete_button");
    public static final int deleteButtonWrapperId = ResourceLookup.ResourceIndex.getId("delete_button_wrapper");
    public static final int deleteColumnButtonId = ResourceLookup.ResourceIndex.getId("delete_column_button");
    public static final int deleteCommentButtonId = ResourceLookup.ResourceIndex.getId("delete_comment_button");
    public static final int deleteRowButtonId = ResourceLookup.ResourceIndex.getId("delete_row_button");
    public static final int descriptionId = ResourceLookup.ResourceIndex.getId("description");
    public static final int divider1Id = ResourceLookup.ResourceIndex.getId("divider_1");
    public static final int divider2Id = ResourceLookup.ResourceIndex.getId("divider_2");
    public static final int docCoverId = ResourceLookup.ResourceIndex.getId("doc_cover");
    public static final int docInnerContainerId = ResourceLookup.ResourceIndex.getId("doc_inner_container");
    public static final int docNoteEditorId = ResourceLookup.ResourceIndex.getId("doc_note_editor");
    public static final int docNoteEditorAuthorId = ResourceLookup.ResourceIndex.getId("doc_note_editor_author");
    public static final int docNoteEditorDateId = ResourceLookup.ResourceIndex.getId("doc_note_editor_date");
    public static final int docNoteEditorTextId = ResourceLookup.ResourceIndex.getId("doc_note_editor_text");
    public static final int docPagesToolbarId = ResourceLookup.ResourceIndex.getId("doc_pages_toolbar");
    /**
     * Reading any single field, such as this one, initializes the whole class, so every getId call
     * in the file has run before the first value is returned; later reads are ordinary static
     * field loads with no further lookups.
     */
    public static final int docViewId = ResourceLookup.ResourceIndex.getId("doc_view");
    public static final int drawButtonId = ResourceLookup.ResourceIndex.getId("draw_button");
    public static final int drawToolsHolderId = ResourceLookup.ResourceIndex.getId("draw_tools_holder");
    public static final int duplicateButtonId = ResourceLookup.ResourceIndex.getId("duplicate_button");
    public static final int editTabId = ResourceLookup.ResourceIndex.getId("editTab");
    /**
     * Every capital in a camel-case key carries over, so "editTextDialogUserInput" yields
     * editTextDialogUserInputId.
     */
    public static final int editTextDialogUserInputId= ResourceLookup.ResourceIndex.getId("editTextDialogUserInput");
    public static final int editFunctionIndicatorId= ResourceLookup.ResourceIndex.getId("edit_function_indicator");
    public static final int editFunctionWrapperId= ResourceLookup.ResourceIndex.getId("edit_function_wrapper");
    public static final int editQueryId= ResourceLookup.ResourceIndex.getId("edit_query");
    public static final int editToolbarId = ResourceLookup.ResourceIndex.getId("edit_toolbar");
    public static final int endId= ResourceLookup.ResourceIndex.getId("end");
    public static final int excelEditToolbarId = ResourceLookup.ResourceIndex.getId("excel_edit_toolbar");
    public static final int excelSheetsBarId = ResourceLookup.ResourceIndex.getId("excel_sheets_bar");
    public static final int expandActivitiesButtonId= ResourceLookup.ResourceIndex.getId("expand_activities_button");
    public static final int expandedMenuId= ResourceLookup.ResourceIndex.getId("expanded_menu");
    public static final int fileTabId = ResourceLookup.ResourceIndex.getId("fileTab");
    public static final int fileDividerId = ResourceLookup.ResourceIndex.getId("file_divider");
    public static final int fileToolbarId = ResourceLookup.ResourceIndex.getId("file_toolbar");
    public static final int firstPageButtonId = ResourceLookup.ResourceIndex.getId("first_page_button");
    public static final int fontBackgroundButtonId = ResourceLookup.ResourceIndex.getId("font_background_button");
    public static final int fontColorButtonId = ResourceLookup.ResourceIndex.getId("font_color_button");
    public static final int fontNameTextId = ResourceLookup.ResourceIndex.getId("font_name_text");
    public static final int fontSizeTextId = ResourceLookup.ResourceIndex.getId("font_size_text");
    /**
     * Only underscores mark word breaks, so "fontcolors_row1" becomes fontcolorsRow1Id with its
     * inner word left lower case; likewise "fontdown_button" gives fontdownButtonId.
     */
    public static final int fontcolorsRow1Id = ResourceLookup.ResourceIndex.getId("fontcolors_row1");
    public static final int fontcolorsRow2Id = ResourceLookup.ResourceIndex.getId("fontcolors_row2");
    public static final int fontcolorsRow3Id = ResourceLookup.ResourceIndex.getId("fontcolors_row3");
    public static final int fontdownButtonId = ResourceLookup.ResourceIndex.getId("fontdown_button");
    public static final int fontupButtonId = ResourceLookup.ResourceIndex.getId("fontup_button");
    public static final int footerId = ResourceLookup.ResourceIndex.getId("footer");
    public static final int footerLeadId = ResourceLookup.ResourceIndex.getId("footer_lead");
    public static final int footerPageTextId = ResourceLookup.ResourceIndex.getId("footer_page_text");
    public static final int footerTextId = ResourceLookup.ResourceIndex.getId("footer_text");
    /**
     * The JVM runs these initializers exactly once; a thread that touches the class while another
     * thread is still running them waits until they finish, so every reader sees the complete set
     * of values.
     */
    public static final int foreverId = ResourceLookup.ResourceIndex.getId("forever");
    public static final int formatTabId = ResourceLookup.ResourceIndex.getId("formatTab");
    public static final int formatToolbarId = ResourceLookup.ResourceIndex.getId("format_toolbar");
    public static final int formatWheelId = ResourceLookup.ResourceIndex.getId("format_wheel");
    public static final int formulaId = ResourceLookup.ResourceIndex.getId("formula");
    public static final int formulaDatetimeId = ResourceLookup.ResourceIndex.getId("formula_datetime");
    public static final int formulaEngineeringId = ResourceLookup.ResourceIndex.getId("formula_engineering");
    public static final int formulaFinancialId = ResourceLookup.ResourceIndex.getId("formula_financial");
    public static final int formulaInformationId = ResourceLookup.ResourceIndex.getId("formula_information");
    public static final int formulaLogicalId = ResourceLookup.ResourceIndex.getId("formula_logical");
    public static final int formulaLookupId = ResourceLookup.ResourceIndex.getId("formula_lookup");
    public static final int formulaMathsId = ResourceLookup.ResourceIndex.getId("formula_maths");
    public static final int formulaStatisticalId = ResourceLookup.ResourceIndex.getId("formula_statistical");
    public static final int formulaSumId = ResourceLookup.ResourceIndex.getId("formula_sum");
    public static final int formulaTextId = ResourceLookup.ResourceIndex.getId("formula_text");
    public static final int formulasTabId = ResourceLookup.ResourceIndex.getId("formulasTab");
    public static final int formulasToolbarId = ResourceLookup.ResourceIndex.getId("formulas_toolbar");
    public static final int fullscreenButtonId = ResourceLookup.ResourceIndex.getId("fullscreen_button");
    public static final int fxBarId = ResourceLookup.ResourceIndex.getId("fx_bar");
    public static final int fxButtonId = ResourceLookup.ResourceIndex.getId("fx_button");
    public static final int gridId = ResourceLookup.ResourceIndex.getId("grid");
    public static final int groupDividerId= ResourceLookup.ResourceIndex.getId("group_divider");
    public static final int handleImageId = ResourceLookup.ResourceIndex.getId("handle_image");
    public static final int headerId = ResourceLookup.ResourceIndex.getId("header");
    public static final int headerTopId = ResourceLookup.ResourceIndex.getId("header_top");
    public static final int headerTopSpacerId = ResourceLookup.ResourceIndex.getId("header_top_spacer");
    public static final int hiddenTabId = ResourceLookup.ResourceIndex.getId("hiddenTab");
    public static final int highlightButtonId = ResourceLookup.ResourceIndex.getId("highlight_button");
    public static final int homeId= ResourceLookup.ResourceIndex.getId("home");
    /**
     * This field and horizontal_ruler near the end both pass "horizontal_ruler" to getId, so each
     * holds the result of its own separate lookup of the same key.
     */
    public static final int horizontalRulerId = ResourceLookup.ResourceIndex.getId("horizontal_ruler");
    public static final int hrulerHolderId = ResourceLookup.ResourceIndex.getId("hruler_holder");
    public static final int hrulerSpacerId = ResourceLookup.ResourceIndex.getId("hruler_spacer");
    public static final int iconId= ResourceLookup.ResourceIndex.getId("icon");
    public static final int iconGroupId= ResourceLookup.ResourceIndex.getId("icon_group");
    public static final int imageId= ResourceLookup.ResourceIndex.getId("image");
    public static final int indentDecreaseButtonId = ResourceLookup.ResourceIndex.getId("indent_decrease_button");
    public static final int indentIncreaseButtonId = ResourceLookup.ResourceIndex.getId("indent_increase_button");
    public static final int infoId= ResourceLookup.ResourceIndex.getId("info");
    public static final int insertTabId = ResourceLookup.ResourceIndex.getId("insertTab");
    public static final int insertColumnLeftButtonId = ResourceLookup.ResourceIndex.getId("insert_column_left_button");
    public static final int insertColumnRightButtonId = ResourceLookup.ResourceIndex.getId("insert_column_right_button");
    public static final int insertImageButtonId = ResourceLookup.ResourceIndex.getId("insert_image_button");
    public static final int insertPhotoButtonId = ResourceLookup.ResourceIndex.getId("insert_photo_button");
    public static final int insertRowAboveButtonId = ResourceLookup.ResourceIndex.getId("insert_row_above_button");
    public static final int insertRowBelowButtonId = ResourceLookup.ResourceIndex.getId("insert_row_below_button");
    public static final int insertShapeButtonId = ResourceLookup.ResourceIndex.getId("insert_shape_button");
    public static final int insertToolbarId = ResourceLookup.ResourceIndex.getId("insert_toolbar");
    public static final int italicId= ResourceLookup.ResourceIndex.getId("italic");
    public static final int italicButtonId = ResourceLookup.ResourceIndex.getId("italic_button");
    public static final int lastPageButtonId = ResourceLookup.ResourceIndex.getId("last_page_button");
    public static final int leftId= ResourceLookup.ResourceIndex.getId("left");
    /**
     * If any getId call in this file throws, class initialization fails with
     * ExceptionInInitializerError, and every later read of any field in EditorIds fails with
     * NoClassDefFoundError, so one failing lookup makes the whole table unreachable.
     */
    public static final int leftWheelId = ResourceLookup.ResourceIndex.getId("left_wheel");
    /**
     * "line1" and "line3" sort ahead of "line_color" because ASCII digits come before '_'.
     */
    public static final int line1Id = ResourceLookup.ResourceIndex.getId("line1");
    public static final int line3Id = ResourceLookup.ResourceIndex.getId("line3");
    public static final int lineColorId = ResourceLookup.ResourceIndex.getId("line_color");
    public static final int lineColorButtonId = ResourceLookup.ResourceIndex.getId("line_color_button");
    public static final int lineThicknessButtonId = ResourceLookup.ResourceIndex.getId("line_thickness_button");
    public static final int lineTypeId = ResourceLookup.ResourceIndex.getId("line_type");
    public static final int lineWidthId = ResourceLookup.ResourceIndex.getId("line_width");
    public static final int listModeId= ResourceLookup.ResourceIndex.getId("listMode");
    public static final int listBulletsButtonId = ResourceLookup.ResourceIndex.getId("list_bullets_button");
    public static final int listItemId= ResourceLookup.ResourceIndex.getId("list_item");
    public static final int listNumbersButtonId = ResourceLookup.ResourceIndex.getId("list_numbers_button");
    public static final int mergeCellsButtonId = ResourceLookup.ResourceIndex.getId("merge_cells_button");
    public static final int messageId= ResourceLookup.ResourceIndex.getId("message");
    public static final int multiplyId = ResourceLookup.ResourceIndex.getId("multiply");
    public static final int nameId= ResourceLookup.ResourceIndex.getId("name");
    public static final int nextButtonId = ResourceLookup.ResourceIndex.getId("next_button");
    public static final int nextLinkButtonId = ResourceLookup.ResourceIndex.getId("next_link_button");
    public static final int noneId= ResourceLookup.ResourceIndex.getId("none");
    public static final int normalId= ResourceLookup.ResourceIndex.getId("normal");
    public static final int noteButtonId = ResourceLookup.ResourceIndex.getId("note_button");
    public static final int noteHolderId = ResourceLookup.ResourceIndex.getId("note_holder");
    public static final int notificationBackgroundId= ResourceLookup.ResourceIndex.getId("notification_background");
    public static final int notificationMainColumnId= ResourceLookup.ResourceIndex.getId("notification_main_column");
    public static final int notificationMainColumnContainerId= ResourceLookup.ResourceIndex.getId("notification_main_column_container");
    public static final int numberFormatButtonId = ResourceLookup.ResourceIndex.getId("number_format_button");
    public static final int openInButtonId = ResourceLookup.ResourceIndex.getId("open_in_button");
    public static final int openPdfInButtonId = ResourceLookup.ResourceIndex.getId("open_pdf_in_button");
    public static final int otherToolbarId = ResourceLookup.ResourceIndex.getId("other_toolbar");
    public static final int otherTopId = ResourceLookup.ResourceIndex.getId("other_top");
    public static final int pageAndListContainerId = ResourceLookup.ResourceIndex.getId("page_and_list_container");
    public static final int pagesTabId = ResourceLookup.ResourceIndex.getId("pagesTab");
    public static final int pagesContainerId = ResourceLookup.ResourceIndex.getId("pages_container");
	/**
	 * "page_and_list_container", "pagesTab", "pages_container" and "parentPanel" show both rules
	 * at once: 'T' before '_' within the pages keys, then "pag" before "par".
	 */
	public static final int parentPanelId = ResourceLookup.ResourceIndex.getId("parentPanel");
    public static final int pasteId = ResourceLookup.ResourceIndex.getId("paste");
    public static final int pasteButtonId = ResourceLookup.ResourceIndex.getId("paste_button");
    public static final int pdfCheckboxEditorId = ResourceLookup.ResourceIndex.getId("pdf_checkbox_editor");
    public static final int pdfFormCheckboxEditorLayoutId = ResourceLookup.ResourceIndex.getId("pdf_form_checkbox_editor_layout");
    public static final int pdfFormTextEditorHandleLowerId = ResourceLookup.ResourceIndex.getId("pdf_form_text_editor_handle_lower");
    public static final int pdfFormTextEditorHandleUpperId = ResourceLookup.ResourceIndex.getId("pdf_form_text_editor_handle_upper");
    public static final int pdfFormTextEditorLayoutId = ResourceLookup.ResourceIndex.getId("pdf_form_text_editor_layout");
    public static final int pdfPagesToolbarId = ResourceLookup.ResourceIndex.getId("pdf_pages_toolbar");
    public static final int pdfTextEditorId = ResourceLookup.ResourceIndex.getId("pdf_text_editor");
    public static final int pptFormatToolbarId = ResourceLookup.ResourceIndex.getId("ppt_format_toolbar");
    public static final int pptInsertToolbarId = ResourceLookup.ResourceIndex.getId("ppt_insert_toolbar");
    public static final int pptSlidesToolbarId = ResourceLookup.ResourceIndex.getId("ppt_slides_toolbar");
    public static final int previousButtonId = ResourceLookup.ResourceIndex.getId("previous_button");
    public static final int previousLinkButtonId = ResourceLookup.ResourceIndex.getId("previous_link_button");
    public static final int printButtonId = ResourceLookup.ResourceIndex.getId("print_button");
    public static final int progressCircularId= ResourceLookup.ResourceIndex.getId("progress_circular");
    public static final int progressHorizontalId= ResourceLookup.ResourceIndex.getId("progress_horizontal");
    public static final int protectButtonId = ResourceLookup.ResourceIndex.getId("protect_button");
    public static final int radioId= ResourceLookup.ResourceIndex.getId("radio");
    public static final int redactTabId = ResourceLookup.ResourceIndex.getId("redactTab");
    public static final int redactButtonApplyId = ResourceLookup.ResourceIndex.getId("redact_button_apply");
    public static final int redactButtonMarkId = ResourceLookup.ResourceIndex.getId("redact_button_mark");
    public static final int redactButtonRemoveId = ResourceLookup.ResourceIndex.getId("redact_button_remove");
    public static final int redactToolbarId = ResourceLookup.ResourceIndex.getId("redact_toolbar");
    public static final int redoButtonId = ResourceLookup.ResourceIndex.getId("redo_button");
    public static final int reflowButtonId = ResourceLookup.ResourceIndex.getId("reflow_button");
    public static final int rejectButtonId = ResourceLookup.ResourceIndex.getId("reject_button");
    public static final int reviewTabId = ResourceLookup.ResourceIndex.getId("reviewTab");
    public static final int reviewToolbarId = ResourceLookup.ResourceIndex.getId("review_toolbar");
    /**
     * A shorter key always sorts before its own extensions, so "right" is followed by
     * "right_icon", "right_side" and "right_wheel".
     */
    public static final int rightId= ResourceLookup.ResourceIndex.getId("right");
    public static final int rightIconId= ResourceLookup.ResourceIndex.getId("right_icon");
    public static final int rightSideId= ResourceLookup.ResourceIndex.getId("right_side");
    public static final int rightWheelId = ResourceLookup.ResourceIndex.getId("right_wheel");
    public static final int row1Id = ResourceLookup.ResourceIndex.getId("row1");
    public static final int row2Id = ResourceLookup.ResourceIndex.getId("row2");
    public static final int row3Id = ResourceLookup.ResourceIndex.getId("row3");
    public static final int saveAsButtonId = ResourceLookup.ResourceIndex.getId("save_as_button");
    public static final int saveButtonId = ResourceLookup.ResourceIndex.getId("save_button");
    public static final int savePdfButtonId = ResourceLookup.ResourceIndex.getId("save_pdf_button");
    public static final int scientificCheckboxId = ResourceLookup.ResourceIndex.getId("scientific_checkbox");
    public static final int screenId= ResourceLookup.ResourceIndex.getId("screen");
	/**
	 * "screen" precedes the scroll keys because 'e' sorts before 'o', and among those
	 * "scrollIndicatorDown", "scrollIndicatorUp" and "scrollView" follow plain letter order, 'D'
	 * then 'U' then 'V'.
	 */
	public static final int scrollIndicatorDownId = ResourceLookup.ResourceIndex.getId("scrollIndicatorDown");
	public static final int scrollIndicatorUpId = ResourceLookup.ResourceIndex.getId("scrollIndicatorUp");
    public static final int scrollViewId = ResourceLookup.ResourceIndex.getId("scrollView");
    public static final int searchTabId = ResourceLookup.ResourceIndex.getId("searchTab");
    public static final int searchBadgeId= ResourceLookup.ResourceIndex.getId("search_badge");
    public static final int searchBarId= ResourceLookup.ResourceIndex.getId("search_bar");
    public static final int searchButtonId = ResourceLookup.ResourceIndex.getId("search_button");
    /**
     * Abbreviations in a key pass through unchanged, so "search_close_btn" gives searchCloseBtnId;
     * the field name is derived from the key exactly as written.
     */
    public static final int searchCloseBtnId= ResourceLookup.ResourceIndex.getId("search_close_btn");
    public static final int searchEditFrameId= ResourceLookup.ResourceIndex.getId("search_edit_frame");
    public static final int searchGoBtnId= ResourceLookup.ResourceIndex.getId("search_go_btn");
    public static final int searchIconId= ResourceLookup.ResourceIndex.getId("search_icon");
    public static final int searchInputWrapperId = ResourceLookup.ResourceIndex.getId("search_input_wrapper");
    public static final int searchMagIconId= ResourceLookup.ResourceIndex.getId("search_mag_icon");
    public static final int searchNextId = ResourceLookup.ResourceIndex.getId("search_next");
    public static final int searchPlateId= ResourceLookup.ResourceIndex.getId("search_plate");
    public static final int searchPreviousId = ResourceLookup.ResourceIndex.getId("search_previous");
    public static final int searchSrcTextId= ResourceLookup.ResourceIndex.getId("search_src_text");
    public static final int searchTextClearId = ResourceLookup.ResourceIndex.getId("search_text_clear");
    public static final int searchTextInputId = ResourceLookup.ResourceIndex.getId("search_text_input");
    public static final int searchToolbarId = ResourceLookup.ResourceIndex.getId("search_toolbar");
    public static final int searchVoiceBtnId= ResourceLookup.ResourceIndex.getId("search_voice_btn");
    public static final int selectAllId = ResourceLookup.ResourceIndex.getId("select_all");
    public static final int selectDialogListviewId = ResourceLookup.ResourceIndex.getId("select_dialog_listview");
    public static final int shapeColorId = ResourceLookup.ResourceIndex.getId("shape_color");
    public static final int shapeDialogTitleId = ResourceLookup.ResourceIndex.getId("shape_dialog_title");
    public static final int shareButtonId = ResourceLookup.ResourceIndex.getId("share_button");
    public static final int sheetTabId = ResourceLookup.ResourceIndex.getId("sheetTab");
    public static final int shortcutId = ResourceLookup.ResourceIndex.getId("shortcut");
    public static final int showAnnotButtonId = ResourceLookup.ResourceIndex.getId("show_annot_button");
    public static final int showChangesButtonId = ResourceLookup.ResourceIndex.getId("show_changes_button");
    public static final int slidesTabId = ResourceLookup.ResourceIndex.getId("slidesTab");
    public static final int slideshowButtonId = ResourceLookup.ResourceIndex.getId("slideshow_button");
    public static final int sodkEditorCancelButtonId = ResourceLookup.ResourceIndex.getId("sodk_editor_cancel_button");
    public static final int sodkEditorMaskId = ResourceLookup.ResourceIndex.getId("sodk_editor_mask");
    /**
     * "sodk_editor_slide_show_container" and its view sibling sort before
     * "sodk_editor_slideshow_doc_inner_container" because '_' comes before 's'; the derived names
     * differ to match, SlideShow for the split key and Slideshow for the joined one.
     */
    public static final int sodkEditorSlideShowContainerId = ResourceLookup.ResourceIndex.getId("sodk_editor_slide_show_container");
    public static final int sodkEditorSlideShowViewId = ResourceLookup.ResourceIndex.getId("sodk_editor_slide_show_view");
    public static final int sodkEditorSlideshowDocInnerContainerId = ResourceLookup.ResourceIndex.getId("sodk_editor_slideshow_doc_inner_container");
    public static final int sodkEditorUpdateButtonId = ResourceLookup.ResourceIndex.getId("sodk_editor_update_button");
    public static final int spacerId= ResourceLookup.ResourceIndex.getId("spacer");
    public static final int splitActionBarId= ResourceLookup.ResourceIndex.getId("split_action_bar");
    public static final int srcAtopId= ResourceLookup.ResourceIndex.getId("src_atop");
    public static final int srcInId= ResourceLookup.ResourceIndex.getId("src_in");
    public static final int srcOverId= ResourceLookup.ResourceIndex.getId("src_over");
    public static final int startId= ResourceLookup.ResourceIndex.getId("start");
    public static final int striketroughButtonId = ResourceLookup.ResourceIndex.getId("striketrough_button");
    public static final int submenuarrowId= ResourceLookup.ResourceIndex.getId("submenuarrow");
    public static final int submitAreaId= ResourceLookup.ResourceIndex.getId("submit_area");
    public static final int tabModeId= ResourceLookup.ResourceIndex.getId("tabMode");
	public static final int tabTextId= ResourceLookup.ResourceIndex.getId("tabText");
    /**
     * "tabMode" and "tabText" come before "tab_bg_color" and "tab_main", which in turn come before
     * "tabhost", following uppercase, then '_', then lowercase.
     */
    public static final int tabBgColorId = ResourceLookup.ResourceIndex.getId("tab_bg_color");
    public static final int tabMainId = ResourceLookup.ResourceIndex.getId("tab_main");
    public static final int tabhostId= ResourceLookup.ResourceIndex.getId("tabhost");
    public static final int tagTransitionGroupId= ResourceLookup.ResourceIndex.getId("tag_transition_group");
    public static final int tagUnhandledKeyEventManagerId= ResourceLookup.ResourceIndex.getId("tag_unhandled_key_event_manager");
    public static final int tagUnhandledKeyListenersId= ResourceLookup.ResourceIndex.getId("tag_unhandled_key_listeners");
    public static final int textId= ResourceLookup.ResourceIndex.getId("text");
    public static final int text2Id= ResourceLookup.ResourceIndex.getId("text2");
    /**
     * "textSpacerNoButtons" and "textSpacerNoTitle" sort ahead of "text_input" for the same
     * reason, uppercase 'S' before '_'.
     */
    public static final int textSpacerNoButtonsId= ResourceLookup.ResourceIndex.getId("textSpacerNoButtons");
	public static final int textSpacerNoTitleId= ResourceLookup.ResourceIndex.getId("textSpacerNoTitle");
    public static final int textInputId = ResourceLookup.ResourceIndex.getId("text_input");
    public static final int thousandSepCheckboxId = ResourceLookup.ResourceIndex.getId("thousand_sep_checkbox");
    public static final int timeId= ResourceLookup.ResourceIndex.getId("time");
    public static final int titleId= ResourceLookup.ResourceIndex.getId("title");
    public static final int titleDividerNoCustomId= ResourceLookup.ResourceIndex.getId("titleDividerNoCustom");
    public static final int titleBarId = ResourceLookup.ResourceIndex.getId("title_bar");
    public static final int titleTemplateId= ResourceLookup.ResourceIndex.getId("title_template");
    public static final int tocButtonId = ResourceLookup.ResourceIndex.getId("toc_button");
    public static final int tocItemId= ResourceLookup.ResourceIndex.getId("toc_item");
    public static final int topId= ResourceLookup.ResourceIndex.getId("top");
    public static final int topPanelId= ResourceLookup.ResourceIndex.getId("topPanel");
    public static final int trackChangesButtonId = ResourceLookup.ResourceIndex.getId("track_changes_button");
    public static final int transparentColorButtonId = ResourceLookup.ResourceIndex.getId("transparent_color_button");
    public static final int underlineButtonId = ResourceLookup.ResourceIndex.getId("underline_button");
    public static final int undoButtonId = ResourceLookup.ResourceIndex.getId("undo_button");
    public static final int uniformId= ResourceLookup.ResourceIndex.getId("uniform");
    public static final int upId= ResourceLookup.ResourceIndex.getId("up");
    public static final int valueId= ResourceLookup.ResourceIndex.getId("value");
    public static final int verticalRulerId= ResourceLookup.ResourceIndex.getId("vertical_ruler");
    public static final int wheelId= ResourceLookup.ResourceIndex.getId("wheel");
    public static final int wrapContentId= ResourceLookup.ResourceIndex.getId("wrap_content");

    
    /**
     * This trailing group uses the key itself as the field name, with no camel-case conversion and
     * no Id suffix, and is sorted on its own rather than merged into the run above.
     * horizontal_ruler and vertical_ruler repeat keys already passed by horizontalRulerId and
     * verticalRulerId, so two fields each hold a separate getId result for the same name.
     */
    public static final int cell_edit_text = ResourceLookup.ResourceIndex.getId("cell_edit_text");
    public static final int excel_edit_bar = ResourceLookup.ResourceIndex.getId("excel_edit_bar");
    public static final int horizontal_ruler = ResourceLookup.ResourceIndex.getId("horizontal_ruler");
    public static final int horizontal_ruler_bar = ResourceLookup.ResourceIndex.getId("horizontal_ruler_bar");
    public static final int sheet_label = ResourceLookup.ResourceIndex.getId("sheet_label");
    public static final int vertical_ruler = ResourceLookup.ResourceIndex.getId("vertical_ruler");
}
