package com.artifex.sonui.editor;

import resources.ResourceLookup;

/**
 * Holder for view ids resolved by name at run time. The class is final and its constructor
 * private, so it is never instantiated or subclassed; only its static fields are used.
 */
public final class EditorIds {
    /**
     * Private so that no instance can be created; every member is static.
     */
    private EditorIds() {
    }
    /**
     * Every field here is filled once, during class initialization, on the first access to any
     * member of EditorIds. ResourceLookup must therefore be able to answer getId
     * before that first access, and a later change in what it would return is never seen. If any
     * single lookup throws, initialization of the whole class fails and no field here can be read.
     * These fields are not compile-time constants, so they cannot serve as case labels in a
     * switch; compare them with if/else instead. The lookup key "List" starts with a capital
     * letter and must be kept exactly as written.
     */
    public static final int listId= ResourceLookup.getId("List");
    /**
     * Lookup keys are case-sensitive strings and mix camelCase and snake_case. Each key must match
     * its resource name character for character, whatever the Java field is called.
     */
    public static final int acceptButtonId = ResourceLookup.getId("accept_button");
    public static final int actionBarId= ResourceLookup.getId("action_bar");
    public static final int actionBarActivityContentId = ResourceLookup.getId("action_bar_activity_content");
    public static final int actionBarContainerId = ResourceLookup.getId("action_bar_container");
    public static final int actionBarRootId = ResourceLookup.getId("action_bar_root");
    public static final int actionBarSpinnerId = ResourceLookup.getId("action_bar_spinner");
    public static final int actionBarSubtitleId = ResourceLookup.getId("action_bar_subtitle");
    public static final int actionBarTitleId = ResourceLookup.getId("action_bar_title");
    public static final int actionContainerId = ResourceLookup.getId("action_container");
    public static final int actionContextBarId = ResourceLookup.getId("action_context_bar");
    public static final int actionDividerId = ResourceLookup.getId("action_divider");
    public static final int actionImageId = ResourceLookup.getId("action_image");
    public static final int actionMenuDividerId = ResourceLookup.getId("action_menu_divider");
    public static final int actionMenuPresenterId = ResourceLookup.getId("action_menu_presenter");
    public static final int actionModeBarId = ResourceLookup.getId("action_mode_bar");
    public static final int actionModeBarStubId = ResourceLookup.getId("action_mode_bar_stub");
    public static final int actionModeCloseButtonId = ResourceLookup.getId("action_mode_close_button");
    public static final int actionTextId = ResourceLookup.getId("action_text");
    public static final int actionsId = ResourceLookup.getId("actions");
    public static final int activityChooserViewContentId = ResourceLookup.getId("activity_chooser_view_content");
    /**
     * The short keys such as "add", "copy", "cut" and "paste" are separate names from the *_button
     * keys further down. A field like copyId is not interchangeable with copyButtonId.
     */
    public static final int addId = ResourceLookup.getId("add");
    public static final int alertTitleId = ResourceLookup.getId("alertTitle");
    public static final int alignCenterButtonId = ResourceLookup.getId("align_center_button");
    public static final int alignJustifyButtonId = ResourceLookup.getId("align_justify_button");
    public static final int alignLeftButtonId = ResourceLookup.getId("align_left_button");
    public static final int alignOptionsButtonId = ResourceLookup.getId("align_options_button");
    public static final int alignRightButtonId = ResourceLookup.getId("align_right_button");
    /**
     * Tab keys such as "annotateTab" use camelCase, while their toolbars, such as
     * "annotate_toolbar", use snake_case. Both spellings have to stay as they are.
     */
    public static final int annotateTabId = ResourceLookup.getId("annotateTab");
    public static final int annotateToolbarId = ResourceLookup.getId("annotate_toolbar");
    public static final int arrangeBackId = ResourceLookup.getId("arrange_back");
    public static final int arrangeBackwardsId = ResourceLookup.getId("arrange_backwards");
    public static final int arrangeForwardId = ResourceLookup.getId("arrange_forward");
    public static final int arrangeFrontId = ResourceLookup.getId("arrange_front");
    public static final int arrowId= ResourceLookup.getId("arrow");
    public static final int asyncId = ResourceLookup.getId("async");
    public static final int authorButtonId = ResourceLookup.getId("author_button");
    public static final int authorButtonDividerId = ResourceLookup.getId("author_button_divider");
    public static final int backButtonId = ResourceLookup.getId("back_button");
    public static final int backButtonAfterId = ResourceLookup.getId("back_button_after");
    public static final int barId = ResourceLookup.getId("bar");
    public static final int blockingId = ResourceLookup.getId("blocking");
    public static final int boldButtonId = ResourceLookup.getId("bold_button");
    public static final int bottomId = ResourceLookup.getId("bottom");
    /**
     * Numbered keys such as "button1" and "button2" have no separator, while the "divider_1" and
     * "divider_2" keys below do have an underscore. The field names hide this difference, so check
     * the string when adding a sibling.
     */
    public static final int button1Id = ResourceLookup.getId("button1");
    public static final int button2Id= ResourceLookup.getId("button2");
    public static final int buttonPanelId= ResourceLookup.getId("buttonPanel");
    public static final int cancelButtonId = ResourceLookup.getId("cancel_button");
    public static final int cellHeightBoxId = ResourceLookup.getId("cell_height_box");
    public static final int cellHeightDownButtonId = ResourceLookup.getId("cell_height_down_button");
    public static final int cellHeightLabelId = ResourceLookup.getId("cell_height_label");
    public static final int cellHeightUpButtonId = ResourceLookup.getId("cell_height_up_button");
    public static final int cellWidthBoxId = ResourceLookup.getId("cell_width_box");
    public static final int cellWidthDownButtonId = ResourceLookup.getId("cell_width_down_button");
    public static final int cellWidthLabelId = ResourceLookup.getId("cell_width_label");
    public static final int cellWidthUpButtonId = ResourceLookup.getId("cell_width_up_button");
    public static final int checkboxId= ResourceLookup.getId("checkbox");
    public static final int chronometerId= ResourceLookup.getId("chronometer");
    public static final int colorDialogTitleId = ResourceLookup.getId("color_dialog_title");
    public static final int commentButtonId = ResourceLookup.getId("comment_button");
    public static final int contentId = ResourceLookup.getId("content");
    public static final int contentPanelId= ResourceLookup.getId("contentPanel");
    public static final int copyId = ResourceLookup.getId("copy");
    public static final int copyButtonId = ResourceLookup.getId("copy_button");
    public static final int countryWheelId = ResourceLookup.getId("country_wheel");
    public static final int createNewWrapperId = ResourceLookup.getId("create_new_wrapper");
    public static final int curWheelId = ResourceLookup.getId("cur_wheel");
    public static final int customId= ResourceLookup.getId("custom");
    public static final int customPanelId= ResourceLookup.getId("customPanel");
    public static final int customWheelId = ResourceLookup.getId("custom_wheel");
    public static final int cutId = ResourceLookup.getId("cut");
    public static final int cutButtonId = ResourceLookup.getId("cut_button");
    public static final int decimalPlacesCheckboxId = ResourceLookup.getId("decimal_places_checkbox");
    public static final int decorContentParentId= ResourceLookup.getId("decor_content_parent");
    public static final int defaultActivityButtonId= ResourceLookup.getId("default_activity_button");
    public static final int deleteButtonId = ResourceLookup.getId("delete_button");
    public static final int deleteButtonWrapperId = ResourceLookup.getId("delete_button_wrapper");
    public static final int deleteColumnButtonId = ResourceLookup.getId("delete_column_button");
    public static final int deleteCommentButtonId = ResourceLookup.getId("delete_comment_button");
    public static final int deleteRowButtonId = ResourceLookup.getId("delete_row_button");
    public static final int descriptionId = ResourceLookup.getId("description");
    /**
     * The field names drop the underscore, but the keys keep it as "divider_1" and "divider_2".
     */
    public static final int divider1Id = ResourceLookup.getId("divider_1");
    public static final int divider2Id = ResourceLookup.getId("divider_2");
    public static final int docCoverId = ResourceLookup.getId("doc_cover");
    public static final int docInnerContainerId = ResourceLookup.getId("doc_inner_container");
    public static final int docNoteEditorId = ResourceLookup.getId("doc_note_editor");
    public static final int docNoteEditorAuthorId = ResourceLookup.getId("doc_note_editor_author");
    public static final int docNoteEditorDateId = ResourceLookup.getId("doc_note_editor_date");
    public static final int docNoteEditorTextId = ResourceLookup.getId("doc_note_editor_text");
    public static final int docPagesToolbarId = ResourceLookup.getId("doc_pages_toolbar");
    public static final int docViewId = ResourceLookup.getId("doc_view");
    public static final int drawButtonId = ResourceLookup.getId("draw_button");
    public static final int drawToolsHolderId = ResourceLookup.getId("draw_tools_holder");
    public static final int duplicateButtonId = ResourceLookup.getId("duplicate_button");
    /**
     * This key is "editTab" in camelCase, while the matching toolbar key, "edit_toolbar", is
     * snake_case.
     */
    public static final int editTabId = ResourceLookup.getId("editTab");
    public static final int editTextDialogUserInputId= ResourceLookup.getId("editTextDialogUserInput");
    public static final int editFunctionIndicatorId= ResourceLookup.getId("edit_function_indicator");
    public static final int editFunctionWrapperId= ResourceLookup.getId("edit_function_wrapper");
    public static final int editQueryId= ResourceLookup.getId("edit_query");
    public static final int editToolbarId = ResourceLookup.getId("edit_toolbar");
    public static final int endId= ResourceLookup.getId("end");
    public static final int excelEditToolbarId = ResourceLookup.getId("excel_edit_toolbar");
    public static final int excelSheetsBarId = ResourceLookup.getId("excel_sheets_bar");
    public static final int expandActivitiesButtonId= ResourceLookup.getId("expand_activities_button");
    public static final int expandedMenuId= ResourceLookup.getId("expanded_menu");
    public static final int fileTabId = ResourceLookup.getId("fileTab");
    public static final int fileDividerId = ResourceLookup.getId("file_divider");
    public static final int fileToolbarId = ResourceLookup.getId("file_toolbar");
    public static final int firstPageButtonId = ResourceLookup.getId("first_page_button");
    public static final int fontBackgroundButtonId = ResourceLookup.getId("font_background_button");
    public static final int fontColorButtonId = ResourceLookup.getId("font_color_button");
    public static final int fontNameTextId = ResourceLookup.getId("font_name_text");
    public static final int fontSizeTextId = ResourceLookup.getId("font_size_text");
    /**
     * The fontcolors_rowN keys are distinct from the plain "row1" to "row3" keys declared later.
     */
    public static final int fontcolorsRow1Id = ResourceLookup.getId("fontcolors_row1");
    public static final int fontcolorsRow2Id = ResourceLookup.getId("fontcolors_row2");
    public static final int fontcolorsRow3Id = ResourceLookup.getId("fontcolors_row3");
    public static final int fontdownButtonId = ResourceLookup.getId("fontdown_button");
    public static final int fontupButtonId = ResourceLookup.getId("fontup_button");
    public static final int footerId = ResourceLookup.getId("footer");
    public static final int footerLeadId = ResourceLookup.getId("footer_lead");
    public static final int footerPageTextId = ResourceLookup.getId("footer_page_text");
    public static final int footerTextId = ResourceLookup.getId("footer_text");
    public static final int foreverId = ResourceLookup.getId("forever");
    public static final int formatTabId = ResourceLookup.getId("formatTab");
    public static final int formatToolbarId = ResourceLookup.getId("format_toolbar");
    public static final int formatWheelId = ResourceLookup.getId("format_wheel");
    public static final int formulaId = ResourceLookup.getId("formula");
    public static final int formulaDatetimeId = ResourceLookup.getId("formula_datetime");
    public static final int formulaEngineeringId = ResourceLookup.getId("formula_engineering");
    public static final int formulaFinancialId = ResourceLookup.getId("formula_financial");
    public static final int formulaInformationId = ResourceLookup.getId("formula_information");
    public static final int formulaLogicalId = ResourceLookup.getId("formula_logical");
    public static final int formulaLookupId = ResourceLookup.getId("formula_lookup");
    public static final int formulaMathsId = ResourceLookup.getId("formula_maths");
    public static final int formulaStatisticalId = ResourceLookup.getId("formula_statistical");
    public static final int formulaSumId = ResourceLookup.getId("formula_sum");
    public static final int formulaTextId = ResourceLookup.getId("formula_text");
    public static final int formulasTabId = ResourceLookup.getId("formulasTab");
    public static final int formulasToolbarId = ResourceLookup.getId("formulas_toolbar");
    public static final int fullscreenButtonId = ResourceLookup.getId("fullscreen_button");
    public static final int fxBarId = ResourceLookup.getId("fx_bar");
    public static final int fxButtonId = ResourceLookup.getId("fx_button");
    public static final int gridId = ResourceLookup.getId("grid");
    public static final int groupDividerId= ResourceLookup.getId("group_divider");
    public static final int handleImageId = ResourceLookup.getId("handle_image");
    public static final int headerId = ResourceLookup.getId("header");
    public static final int headerTopId = ResourceLookup.getId("header_top");
    public static final int headerTopSpacerId = ResourceLookup.getId("header_top_spacer");
    public static final int hiddenTabId = ResourceLookup.getId("hiddenTab");
    public static final int highlightButtonId = ResourceLookup.getId("highlight_button");
    public static final int homeId= ResourceLookup.getId("home");
    public static final int horizontalRulerId = ResourceLookup.getId("horizontal_ruler");
    public static final int hrulerHolderId = ResourceLookup.getId("hruler_holder");
    public static final int hrulerSpacerId = ResourceLookup.getId("hruler_spacer");
    public static final int iconId= ResourceLookup.getId("icon");
    public static final int iconGroupId= ResourceLookup.getId("icon_group");
    public static final int imageId= ResourceLookup.getId("image");
    public static final int indentDecreaseButtonId = ResourceLookup.getId("indent_decrease_button");
    public static final int indentIncreaseButtonId = ResourceLookup.getId("indent_increase_button");
    public static final int infoId= ResourceLookup.getId("info");
    public static final int insertTabId = ResourceLookup.getId("insertTab");
    public static final int insertColumnLeftButtonId = ResourceLookup.getId("insert_column_left_button");
    public static final int insertColumnRightButtonId = ResourceLookup.getId("insert_column_right_button");
    public static final int insertImageButtonId = ResourceLookup.getId("insert_image_button");
    public static final int insertPhotoButtonId = ResourceLookup.getId("insert_photo_button");
    public static final int insertRowAboveButtonId = ResourceLookup.getId("insert_row_above_button");
    public static final int insertRowBelowButtonId = ResourceLookup.getId("insert_row_below_button");
    public static final int insertShapeButtonId = ResourceLookup.getId("insert_shape_button");
    public static final int insertToolbarId = ResourceLookup.getId("insert_toolbar");
    public static final int italicId= ResourceLookup.getId("italic");
    public static final int italicButtonId = ResourceLookup.getId("italic_button");
    public static final int lastPageButtonId = ResourceLookup.getId("last_page_button");
    public static final int leftId= ResourceLookup.getId("left");
    public static final int leftWheelId = ResourceLookup.getId("left_wheel");
    /**
     * Only "line1" and "line3" are looked up here; there is no line2 field.
     */
    public static final int line1Id = ResourceLookup.getId("line1");
    public static final int line3Id = ResourceLookup.getId("line3");
    public static final int lineColorId = ResourceLookup.getId("line_color");
    public static final int lineColorButtonId = ResourceLookup.getId("line_color_button");
    public static final int lineThicknessButtonId = ResourceLookup.getId("line_thickness_button");
    public static final int lineTypeId = ResourceLookup.getId("line_type");
    public static final int lineWidthId = ResourceLookup.getId("line_width");
    public static final int listModeId= ResourceLookup.getId("listMode");
    public static final int listBulletsButtonId = ResourceLookup.getId("list_bullets_button");
    public static final int listItemId= ResourceLookup.getId("list_item");
    public static final int listNumbersButtonId = ResourceLookup.getId("list_numbers_button");
    public static final int mergeCellsButtonId = ResourceLookup.getId("merge_cells_button");
    public static final int messageId= ResourceLookup.getId("message");
    public static final int multiplyId = ResourceLookup.getId("multiply");
    public static final int nameId= ResourceLookup.getId("name");
    public static final int nextButtonId = ResourceLookup.getId("next_button");
    public static final int nextLinkButtonId = ResourceLookup.getId("next_link_button");
    public static final int noneId= ResourceLookup.getId("none");
    public static final int normalId= ResourceLookup.getId("normal");
    public static final int noteButtonId = ResourceLookup.getId("note_button");
    public static final int noteHolderId = ResourceLookup.getId("note_holder");
    public static final int notificationBackgroundId= ResourceLookup.getId("notification_background");
    public static final int notificationMainColumnId= ResourceLookup.getId("notification_main_column");
    public static final int notificationMainColumnContainerId= ResourceLookup.getId("notification_main_column_container");
    public static final int numberFormatButtonId = ResourceLookup.getId("number_format_button");
    public static final int openInButtonId = ResourceLookup.getId("open_in_button");
    public static final int openPdfInButtonId = ResourceLookup.getId("open_pdf_in_button");
    public static final int otherToolbarId = ResourceLookup.getId("other_toolbar");
    public static final int otherTopId = ResourceLookup.getId("other_top");
    public static final int pageAndListContainerId = ResourceLookup.getId("page_and_list_container");
    public static final int pagesTabId = ResourceLookup.getId("pagesTab");
    public static final int pagesContainerId = ResourceLookup.getId("pages_container");
	/**
	 * Fields are initialized in textual order, but no field reads another, so the order or
	 * indentation of these declarations can change freely.
	 */
	public static final int parentPanelId = ResourceLookup.getId("parentPanel");
    public static final int pasteId = ResourceLookup.getId("paste");
    public static final int pasteButtonId = ResourceLookup.getId("paste_button");
    public static final int pdfCheckboxEditorId = ResourceLookup.getId("pdf_checkbox_editor");
    public static final int pdfFormCheckboxEditorLayoutId = ResourceLookup.getId("pdf_form_checkbox_editor_layout");
    public static final int pdfFormTextEditorHandleLowerId = ResourceLookup.getId("pdf_form_text_editor_handle_lower");
    public static final int pdfFormTextEditorHandleUpperId = ResourceLookup.getId("pdf_form_text_editor_handle_upper");
    public static final int pdfFormTextEditorLayoutId = ResourceLookup.getId("pdf_form_text_editor_layout");
    public static final int pdfPagesToolbarId = ResourceLookup.getId("pdf_pages_toolbar");
    public static final int pdfTextEditorId = ResourceLookup.getId("pdf_text_editor");
    public static final int pptFormatToolbarId = ResourceLookup.getId("ppt_format_toolbar");
    public static final int pptInsertToolbarId = ResourceLookup.getId("ppt_insert_toolbar");
    public static final int pptSlidesToolbarId = ResourceLookup.getId("ppt_slides_toolbar");
    public static final int previousButtonId = ResourceLookup.getId("previous_button");
    public static final int previousLinkButtonId = ResourceLookup.getId("previous_link_button");
    public static final int printButtonId = ResourceLookup.getId("print_button");
    public static final int progressCircularId= ResourceLookup.getId("progress_circular");
    public static final int progressHorizontalId= ResourceLookup.getId("progress_horizontal");
    public static final int protectButtonId = ResourceLookup.getId("protect_button");
    public static final int radioId= ResourceLookup.getId("radio");
    public static final int redactTabId = ResourceLookup.getId("redactTab");
    public static final int redactButtonApplyId = ResourceLookup.getId("redact_button_apply");
    public static final int redactButtonMarkId = ResourceLookup.getId("redact_button_mark");
    public static final int redactButtonRemoveId = ResourceLookup.getId("redact_button_remove");
    public static final int redactToolbarId = ResourceLookup.getId("redact_toolbar");
    public static final int redoButtonId = ResourceLookup.getId("redo_button");
    public static final int reflowButtonId = ResourceLookup.getId("reflow_button");
    public static final int rejectButtonId = ResourceLookup.getId("reject_button");
    public static final int reviewTabId = ResourceLookup.getId("reviewTab");
    public static final int reviewToolbarId = ResourceLookup.getId("review_toolbar");
    public static final int rightId= ResourceLookup.getId("right");
    public static final int rightIconId= ResourceLookup.getId("right_icon");
    public static final int rightSideId= ResourceLookup.getId("right_side");
    public static final int rightWheelId = ResourceLookup.getId("right_wheel");
    /**
     * These plain row keys are separate from the fontcolors_row keys above.
     */
    public static final int row1Id = ResourceLookup.getId("row1");
    public static final int row2Id = ResourceLookup.getId("row2");
    public static final int row3Id = ResourceLookup.getId("row3");
    public static final int saveAsButtonId = ResourceLookup.getId("save_as_button");
    public static final int saveButtonId = ResourceLookup.getId("save_button");
    public static final int savePdfButtonId = ResourceLookup.getId("save_pdf_button");
    public static final int scientificCheckboxId = ResourceLookup.getId("scientific_checkbox");
    public static final int screenId= ResourceLookup.getId("screen");
	public static final int scrollIndicatorDownId = ResourceLookup.getId("scrollIndicatorDown");
	public static final int scrollIndicatorUpId = ResourceLookup.getId("scrollIndicatorUp");
    public static final int scrollViewId = ResourceLookup.getId("scrollView");
    public static final int searchTabId = ResourceLookup.getId("searchTab");
    public static final int searchBadgeId= ResourceLookup.getId("search_badge");
    public static final int searchBarId= ResourceLookup.getId("search_bar");
    public static final int searchButtonId = ResourceLookup.getId("search_button");
    public static final int searchCloseBtnId= ResourceLookup.getId("search_close_btn");
    public static final int searchEditFrameId= ResourceLookup.getId("search_edit_frame");
    public static final int searchGoBtnId= ResourceLookup.getId("search_go_btn");
    public static final int searchIconId= ResourceLookup.getId("search_icon");
    public static final int searchInputWrapperId = ResourceLookup.getId("search_input_wrapper");
    public static final int searchMagIconId= ResourceLookup.getId("search_mag_icon");
    public static final int searchNextId = ResourceLookup.getId("search_next");
    public static final int searchPlateId= ResourceLookup.getId("search_plate");
    public static final int searchPreviousId = ResourceLookup.getId("search_previous");
    public static final int searchSrcTextId= ResourceLookup.getId("search_src_text");
    public static final int searchTextClearId = ResourceLookup.getId("search_text_clear");
    public static final int searchTextInputId = ResourceLookup.getId("search_text_input");
    public static final int searchToolbarId = ResourceLookup.getId("search_toolbar");
    public static final int searchVoiceBtnId= ResourceLookup.getId("search_voice_btn");
    public static final int selectAllId = ResourceLookup.getId("select_all");
    public static final int selectDialogListviewId = ResourceLookup.getId("select_dialog_listview");
    public static final int shapeColorId = ResourceLookup.getId("shape_color");
    public static final int shapeDialogTitleId = ResourceLookup.getId("shape_dialog_title");
    public static final int shareButtonId = ResourceLookup.getId("share_button");
    public static final int sheetTabId = ResourceLookup.getId("sheetTab");
    public static final int shortcutId = ResourceLookup.getId("shortcut");
    public static final int showAnnotButtonId = ResourceLookup.getId("show_annot_button");
    public static final int showChangesButtonId = ResourceLookup.getId("show_changes_button");
    public static final int slidesTabId = ResourceLookup.getId("slidesTab");
    public static final int slideshowButtonId = ResourceLookup.getId("slideshow_button");
    /**
     * The "sodk_editor_" keys are looked up with that full prefix; the field names keep it in
     * camelCase form.
     */
    public static final int sodkEditorCancelButtonId = ResourceLookup.getId("sodk_editor_cancel_button");
    public static final int sodkEditorMaskId = ResourceLookup.getId("sodk_editor_mask");
    public static final int sodkEditorSlideShowContainerId = ResourceLookup.getId("sodk_editor_slide_show_container");
    public static final int sodkEditorSlideShowViewId = ResourceLookup.getId("sodk_editor_slide_show_view");
    public static final int sodkEditorSlideshowDocInnerContainerId = ResourceLookup.getId("sodk_editor_slideshow_doc_inner_container");
    public static final int sodkEditorUpdateButtonId = ResourceLookup.getId("sodk_editor_update_button");
    public static final int spacerId= ResourceLookup.getId("spacer");
    public static final int splitActionBarId= ResourceLookup.getId("split_action_bar");
    public static final int srcAtopId= ResourceLookup.getId("src_atop");
    public static final int srcInId= ResourceLookup.getId("src_in");
    public static final int srcOverId= ResourceLookup.getId("src_over");
    public static final int startId= ResourceLookup.getId("start");
    /**
     * The lookup key is spelled exactly as "striketrough_button". The field name follows that same
     * spelling, and the key must match the resource name as it stands.
     */
    public static final int striketroughButtonId = ResourceLookup.getId("striketrough_button");
    public static final int submenuarrowId= ResourceLookup.getId("submenuarrow");
    public static final int submitAreaId= ResourceLookup.getId("submit_area");
    public static final int tabModeId= ResourceLookup.getId("tabMode");
	/**
	 * Keys with camelCase spellings, such as "tabText", "textSpacerNoButtons" and
	 * "titleDividerNoCustom", are looked up verbatim.
	 */
	public static final int tabTextId= ResourceLookup.getId("tabText");
    public static final int tabBgColorId = ResourceLookup.getId("tab_bg_color");
    public static final int tabMainId = ResourceLookup.getId("tab_main");
    public static final int tabhostId= ResourceLookup.getId("tabhost");
    public static final int tagTransitionGroupId= ResourceLookup.getId("tag_transition_group");
    public static final int tagUnhandledKeyEventManagerId= ResourceLookup.getId("tag_unhandled_key_event_manager");
    public static final int tagUnhandledKeyListenersId= ResourceLookup.getId("tag_unhandled_key_listeners");
    public static final int textId= ResourceLookup.getId("text");
    public static final int text2Id= ResourceLookup.getId("text2");
    public static final int textSpacerNoButtonsId= ResourceLookup.getId("textSpacerNoButtons");
	public static final int textSpacerNoTitleId= ResourceLookup.getId("textSpacerNoTitle");
    public static final int textInputId = ResourceLookup.getId("text_input");
    public static final int thousandSepCheckboxId = ResourceLookup.getId("thousand_sep_checkbox");
    public static final int timeId= ResourceLookup.getId("time");
    public static final int titleId= ResourceLookup.getId("title");
    public static final int titleDividerNoCustomId= ResourceLookup.getId("titleDividerNoCustom");
    public static final int titleBarId = ResourceLookup.getId("title_bar");
    public static final int titleTemplateId= ResourceLookup.getId("title_template");
    public static final int tocButtonId = ResourceLookup.getId("toc_button");
    public static final int tocItemId= ResourceLookup.getId("toc_item");
    public static final int topId= ResourceLookup.getId("top");
    public static final int topPanelId= ResourceLookup.getId("topPanel");
    public static final int trackChangesButtonId = ResourceLookup.getId("track_changes_button");
    public static final int transparentColorButtonId = ResourceLookup.getId("transparent_color_button");
    public static final int underlineButtonId = ResourceLookup.getId("underline_button");
    public static final int undoButtonId = ResourceLookup.getId("undo_button");
    public static final int uniformId= ResourceLookup.getId("uniform");
    public static final int upId= ResourceLookup.getId("up");
    public static final int valueId= ResourceLookup.getId("value");
    public static final int verticalRulerId= ResourceLookup.getId("vertical_ruler");
    public static final int wheelId= ResourceLookup.getId("wheel");
    /**
     * Adding an id means adding a field whose string matches the resource name exactly. The value
     * is resolved at class initialization together with all the others.
     */
    public static final int wrapContentId= ResourceLookup.getId("wrap_content");

    
}
