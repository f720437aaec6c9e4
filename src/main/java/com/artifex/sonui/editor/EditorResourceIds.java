/*
 * Maps fixed resource-name strings to int ids: each public static final int is set once, during
 * class initialization, to whatever ResourceUtils.ResourceLookup.drawable returns for its string.
 * Java runs these initializers one at a time in top-to-bottom order the first time any field is
 * read, so a single access triggers every lookup in the file. The values come from a method call
 * rather than a literal, so they are not compile-time constants: other classes read them at run
 * time instead of inlining them, and they cannot serve as case labels in a switch. If any one
 * lookup throws, initialization of the whole class fails with ExceptionInInitializerError, and
 * every later access raises NoClassDefFoundError.
 */
package com.artifex.sonui.editor;

/**
 * Resolves Android drawable ids by resource name.
 */
public final class EditorResourceIds
{
    /**
     * This private constructor is the class's only constructor, so code outside the class cannot
     * create an instance. The class is also final, so it cannot be subclassed, and callers can
     * only read the static fields.
     */
    private EditorResourceIds(){}

    /**
     * Each field name is its resource string with every underscore dropped and the letter after it
     * upper-cased; the text between underscores is otherwise left as it is. Worked example:
     * "abc_ab_share_pack_mtrl_alpha" splits into abc, ab, share, pack, mtrl and alpha, which join
     * as abcAbSharePackMtrlAlpha. The compiler does not link a field name to its string, so a typo
     * in the string still compiles and is only caught when the lookup runs.
     */
    public static final  int abcAbSharePackMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_ab_share_pack_mtrl_alpha");
    /**
     * The entries are listed in ascending character order of their resource strings. Here
     * "abc_ab_" comes before "abc_action_" because, at the first point where they differ, 'b'
     * sorts before 'c'. Adding a new entry at its sorted position keeps this order.
     */
    public static final  int abcActionBarItemBackgroundMaterial = ResourceUtils.ResourceLookup.drawable("abc_action_bar_item_background_material");
    public static final  int abcBtnBorderlessMaterial = ResourceUtils.ResourceLookup.drawable("abc_btn_borderless_material");
    public static final  int abcBtnCheckMaterial = ResourceUtils.ResourceLookup.drawable("abc_btn_check_material");
    /**
     * Digits stay exactly as they appear in the string, leading zeros included, because
     * upper-casing has no effect on them. For example, "abc_btn_check_to_on_mtrl_000" becomes
     * abcBtnCheckToOnMtrl000. This field and the next differ only in that trailing group, 000
     * versus 015.
     */
    public static final  int abcBtnCheckToOnMtrl000 = ResourceUtils.ResourceLookup.drawable("abc_btn_check_to_on_mtrl_000");
    public static final  int abcBtnCheckToOnMtrl015 = ResourceUtils.ResourceLookup.drawable("abc_btn_check_to_on_mtrl_015");
    public static final  int abcBtnColoredMaterial = ResourceUtils.ResourceLookup.drawable("abc_btn_colored_material");
    public static final  int abcBtnDefaultMtrlShape = ResourceUtils.ResourceLookup.drawable("abc_btn_default_mtrl_shape");
    public static final  int abcBtnRadioMaterial = ResourceUtils.ResourceLookup.drawable("abc_btn_radio_material");
    public static final  int abcBtnRadioToOnMtrl000 = ResourceUtils.ResourceLookup.drawable("abc_btn_radio_to_on_mtrl_000");
    public static final  int abcBtnRadioToOnMtrl015 = ResourceUtils.ResourceLookup.drawable("abc_btn_radio_to_on_mtrl_015");
    /**
     * The five-digit group "00001" is carried over unchanged into the name, giving
     * abcBtnSwitchToOnMtrl00001. The next field, whose string ends in "00012", sorts after it
     * because '0' is less than '1' at the fourth digit.
     */
    public static final  int abcBtnSwitchToOnMtrl00001 = ResourceUtils.ResourceLookup.drawable("abc_btn_switch_to_on_mtrl_00001");
    public static final  int abcBtnSwitchToOnMtrl00012 = ResourceUtils.ResourceLookup.drawable("abc_btn_switch_to_on_mtrl_00012");
    public static final  int abcCabBackgroundInternalBg = ResourceUtils.ResourceLookup.drawable("abc_cab_background_internal_bg");
    public static final  int abcCabBackgroundTopMaterial = ResourceUtils.ResourceLookup.drawable("abc_cab_background_top_material");
    public static final  int abcCabBackgroundTopMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_cab_background_top_mtrl_alpha");
    public static final  int abcControlBackgroundMaterial = ResourceUtils.ResourceLookup.drawable("abc_control_background_material");
    public static final  int abcDialogMaterialBackground = ResourceUtils.ResourceLookup.drawable("abc_dialog_material_background");
    public static final  int abcEditTextMaterial = ResourceUtils.ResourceLookup.drawable("abc_edit_text_material");
    public static final  int abcIcAbBackMaterial = ResourceUtils.ResourceLookup.drawable("abc_ic_ab_back_material");
    /**
     * Only the character right after an underscore is upper-cased, so "black_24dp" becomes
     * Black24dp. The letters d and p stay lower case because a digit, not an underscore, comes
     * before them.
     */
    public static final  int abcIcArrowDropRightBlack24dp = ResourceUtils.ResourceLookup.drawable("abc_ic_arrow_drop_right_black_24dp");
    public static final  int abcIcClearMaterial = ResourceUtils.ResourceLookup.drawable("abc_ic_clear_material");
    public static final  int abcIcCommitSearchApiMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_ic_commit_search_api_mtrl_alpha");
    public static final  int abcIcGoSearchApiMaterial = ResourceUtils.ResourceLookup.drawable("abc_ic_go_search_api_material");
    /**
     * The two-letter part "am" becomes Am. Like every other part, it is used as it stands and is
     * not expanded.
     */
    public static final  int abcIcMenuCopyMtrlAmAlpha = ResourceUtils.ResourceLookup.drawable("abc_ic_menu_copy_mtrl_am_alpha");
    public static final  int abcIcMenuCutMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_ic_menu_cut_mtrl_alpha");
    public static final  int abcIcMenuOverflowMaterial = ResourceUtils.ResourceLookup.drawable("abc_ic_menu_overflow_material");
    public static final  int abcIcMenuPasteMtrlAmAlpha = ResourceUtils.ResourceLookup.drawable("abc_ic_menu_paste_mtrl_am_alpha");
    /**
     * The part "selectall" has no underscore inside it, so it becomes Selectall rather than
     * SelectAll. Capital letters mark underscores in the string, not word breaks in English.
     */
    public static final  int abcIcMenuSelectallMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_ic_menu_selectall_mtrl_alpha");
    public static final  int abcIcMenuShareMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_ic_menu_share_mtrl_alpha");
    public static final  int abcIcSearchApiMaterial = ResourceUtils.ResourceLookup.drawable("abc_ic_search_api_material");
    /**
     * Each of the three star names is a separate lookup with its own field. Within a group, the
     * order 16dp, 36dp, 48dp comes from character order: the first digits 1, 3 and 4 decide it.
     */
    public static final  int abcIcStarBlack16dp = ResourceUtils.ResourceLookup.drawable("abc_ic_star_black_16dp");
    public static final  int abcIcStarBlack36dp = ResourceUtils.ResourceLookup.drawable("abc_ic_star_black_36dp");
    public static final  int abcIcStarBlack48dp = ResourceUtils.ResourceLookup.drawable("abc_ic_star_black_48dp");
    /**
     * "star_half_" comes after every "star_black_" entry because 'h' sorts after 'b', so the three
     * half-star entries form their own run after the three full ones.
     */
    public static final  int abcIcStarHalfBlack16dp = ResourceUtils.ResourceLookup.drawable("abc_ic_star_half_black_16dp");
    public static final  int abcIcStarHalfBlack36dp = ResourceUtils.ResourceLookup.drawable("abc_ic_star_half_black_36dp");
    public static final  int abcIcStarHalfBlack48dp = ResourceUtils.ResourceLookup.drawable("abc_ic_star_half_black_48dp");
    public static final  int abcIcVoiceSearchApiMaterial = ResourceUtils.ResourceLookup.drawable("abc_ic_voice_search_api_material");
    public static final  int abcItemBackgroundHoloDark = ResourceUtils.ResourceLookup.drawable("abc_item_background_holo_dark");
    public static final  int abcItemBackgroundHoloLight = ResourceUtils.ResourceLookup.drawable("abc_item_background_holo_light");
    /**
     * "divider_material" comes before "divider_mtrl_alpha" because the second character after "m"
     * is 'a' in one and 't' in the other, and 'a' sorts first.
     */
    public static final  int abcListDividerMaterial = ResourceUtils.ResourceLookup.drawable("abc_list_divider_material");
    public static final  int abcListDividerMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_list_divider_mtrl_alpha");
    public static final  int abcListFocusedHolo = ResourceUtils.ResourceLookup.drawable("abc_list_focused_holo");
    public static final  int abcListLongpressedHolo = ResourceUtils.ResourceLookup.drawable("abc_list_longpressed_holo");
    public static final  int abcListPressedHoloDark = ResourceUtils.ResourceLookup.drawable("abc_list_pressed_holo_dark");
    public static final  int abcListPressedHoloLight = ResourceUtils.ResourceLookup.drawable("abc_list_pressed_holo_light");
    /**
     * A field name can be as long as its resource string requires. This one joins eight parts;
     * Java puts no practical limit on identifier length.
     */
    public static final  int abcListSelectorBackgroundTransitionHoloDark = ResourceUtils.ResourceLookup.drawable("abc_list_selector_background_transition_holo_dark");
    public static final  int abcListSelectorBackgroundTransitionHoloLight = ResourceUtils.ResourceLookup.drawable("abc_list_selector_background_transition_holo_light");
    public static final  int abcListSelectorDisabledHoloDark = ResourceUtils.ResourceLookup.drawable("abc_list_selector_disabled_holo_dark");
    public static final  int abcListSelectorDisabledHoloLight = ResourceUtils.ResourceLookup.drawable("abc_list_selector_disabled_holo_light");
    public static final  int abcListSelectorHoloDark = ResourceUtils.ResourceLookup.drawable("abc_list_selector_holo_dark");
    public static final  int abcListSelectorHoloLight = ResourceUtils.ResourceLookup.drawable("abc_list_selector_holo_light");
    public static final  int abcMenuHardkeyPanelMtrlMult = ResourceUtils.ResourceLookup.drawable("abc_menu_hardkey_panel_mtrl_mult");
    public static final  int abcPopupBackgroundMtrlMult = ResourceUtils.ResourceLookup.drawable("abc_popup_background_mtrl_mult");
    /**
     * The three ratingbar entries sort by the part after "ratingbar_": indicator, material, small.
     */
    public static final  int abcRatingbarIndicatorMaterial = ResourceUtils.ResourceLookup.drawable("abc_ratingbar_indicator_material");
    public static final  int abcRatingbarMaterial = ResourceUtils.ResourceLookup.drawable("abc_ratingbar_material");
    public static final  int abcRatingbarSmallMaterial = ResourceUtils.ResourceLookup.drawable("abc_ratingbar_small_material");
    public static final  int abcScrubberControlOffMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_scrubber_control_off_mtrl_alpha");
    public static final  int abcScrubberControlToPressedMtrl000 = ResourceUtils.ResourceLookup.drawable("abc_scrubber_control_to_pressed_mtrl_000");
    public static final  int abcScrubberControlToPressedMtrl005 = ResourceUtils.ResourceLookup.drawable("abc_scrubber_control_to_pressed_mtrl_005");
    public static final  int abcScrubberPrimaryMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_scrubber_primary_mtrl_alpha");
    public static final  int abcScrubberTrackMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_scrubber_track_mtrl_alpha");
    public static final  int abcSeekbarThumbMaterial = ResourceUtils.ResourceLookup.drawable("abc_seekbar_thumb_material");
    public static final  int abcSeekbarTickMarkMaterial = ResourceUtils.ResourceLookup.drawable("abc_seekbar_tick_mark_material");
    public static final  int abcSeekbarTrackMaterial = ResourceUtils.ResourceLookup.drawable("abc_seekbar_track_material");
    /**
     * "spinner_mtrl_am_alpha" sorts before "spinner_textfield_background_material" because 'm'
     * comes before 't'. Its field keeps the part "am" as Am.
     */
    public static final  int abcSpinnerMtrlAmAlpha = ResourceUtils.ResourceLookup.drawable("abc_spinner_mtrl_am_alpha");
    public static final  int abcSpinnerTextfieldBackgroundMaterial = ResourceUtils.ResourceLookup.drawable("abc_spinner_textfield_background_material");
    public static final  int abcSwitchThumbMaterial = ResourceUtils.ResourceLookup.drawable("abc_switch_thumb_material");
    public static final  int abcSwitchTrackMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_switch_track_mtrl_alpha");
    public static final  int abcTabIndicatorMaterial = ResourceUtils.ResourceLookup.drawable("abc_tab_indicator_material");
    public static final  int abcTabIndicatorMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_tab_indicator_mtrl_alpha");
    /**
     * "text_cursor_material" and the "text_select_" entries come before every "textfield_" entry
     * because '_' (0x5F) sorts before 'f' (0x66) at the fifth character.
     */
    public static final  int abcTextCursorMaterial = ResourceUtils.ResourceLookup.drawable("abc_text_cursor_material");
    public static final  int abcTextSelectHandleLeftMtrlDark = ResourceUtils.ResourceLookup.drawable("abc_text_select_handle_left_mtrl_dark");
    public static final  int abcTextSelectHandleLeftMtrlLight = ResourceUtils.ResourceLookup.drawable("abc_text_select_handle_left_mtrl_light");
    public static final  int abcTextSelectHandleMiddleMtrlDark = ResourceUtils.ResourceLookup.drawable("abc_text_select_handle_middle_mtrl_dark");
    public static final  int abcTextSelectHandleMiddleMtrlLight = ResourceUtils.ResourceLookup.drawable("abc_text_select_handle_middle_mtrl_light");
    public static final  int abcTextSelectHandleRightMtrlDark = ResourceUtils.ResourceLookup.drawable("abc_text_select_handle_right_mtrl_dark");
    public static final  int abcTextSelectHandleRightMtrlLight = ResourceUtils.ResourceLookup.drawable("abc_text_select_handle_right_mtrl_light");
    public static final  int abcTextfieldActivatedMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_textfield_activated_mtrl_alpha");
    public static final  int abcTextfieldDefaultMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_textfield_default_mtrl_alpha");
    public static final  int abcTextfieldSearchActivatedMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_textfield_search_activated_mtrl_alpha");
    public static final  int abcTextfieldSearchDefaultMtrlAlpha = ResourceUtils.ResourceLookup.drawable("abc_textfield_search_default_mtrl_alpha");
    public static final  int abcTextfieldSearchMaterial = ResourceUtils.ResourceLookup.drawable("abc_textfield_search_material");
    /**
     * This is the last entry with the "abc_" prefix. Every following string starts with a later
     * letter, so new "abc_" names belong above this point in the list.
     */
    public static final  int abcVectorTest = ResourceUtils.ResourceLookup.drawable("abc_vector_test");
    /**
     * No field initializer reads another field; each makes one independent lookup call with a
     * literal string. Moving entries around changes only the order in which the lookups run during
     * class initialization, not the values stored.
     */
    public static final  int notificationActionBackground = ResourceUtils.ResourceLookup.drawable("notification_action_background");
    public static final  int notificationBg = ResourceUtils.ResourceLookup.drawable("notification_bg");
    public static final  int notificationBgLow = ResourceUtils.ResourceLookup.drawable("notification_bg_low");
    public static final  int notificationBgLowNormal = ResourceUtils.ResourceLookup.drawable("notification_bg_low_normal");
    public static final  int notificationBgLowPressed = ResourceUtils.ResourceLookup.drawable("notification_bg_low_pressed");
    public static final  int notificationBgNormal = ResourceUtils.ResourceLookup.drawable("notification_bg_normal");
    public static final  int notificationBgNormalPressed = ResourceUtils.ResourceLookup.drawable("notification_bg_normal_pressed");
    public static final  int notificationIconBackground = ResourceUtils.ResourceLookup.drawable("notification_icon_background");
    public static final  int notificationTemplateIconBg = ResourceUtils.ResourceLookup.drawable("notification_template_icon_bg");
    public static final  int notificationTemplateIconLowBg = ResourceUtils.ResourceLookup.drawable("notification_template_icon_low_bg");
    public static final  int notificationTileBg = ResourceUtils.ResourceLookup.drawable("notification_tile_bg");
    /**
     * "notify_panel_notification_icon_bg" comes after every "notification_" entry because, at the
     * sixth character, 'y' sorts after 'i' ("notify" versus "notifi").
     */
    public static final  int notifyPanelNotificationIconBg = ResourceUtils.ResourceLookup.drawable("notify_panel_notification_icon_bg");

    /**
     * The blank line above only separates the listing visually. "sodk_" strings sort after
     * "notify_", so this run continues the same ascending order. Two fields can never share a
     * name, because Java rejects the duplicate, but nothing here stops two fields from passing the
     * same string.
     */
    public static final  int sodkEditorAlignment = ResourceUtils.ResourceLookup.drawable("sodk_editor_alignment");
    public static final  int sodkEditorButton = ResourceUtils.ResourceLookup.drawable("sodk_editor_button");
    public static final  int sodkEditorCellSizeBox = ResourceUtils.ResourceLookup.drawable("sodk_editor_cell_size_box");
    public static final  int sodkEditorClearText = ResourceUtils.ResourceLookup.drawable("sodk_editor_clear_text");
    public static final  int sodkEditorColors = ResourceUtils.ResourceLookup.drawable("sodk_editor_colors");
    public static final  int sodkEditorFontBoxBorder = ResourceUtils.ResourceLookup.drawable("sodk_editor_font_box_border");
    public static final  int sodkEditorFontUiText = ResourceUtils.ResourceLookup.drawable("sodk_editor_font_ui_text");
    public static final  int sodkEditorFormulaPopup = ResourceUtils.ResourceLookup.drawable("sodk_editor_formula_popup");
    public static final  int sodkEditorFxButton = ResourceUtils.ResourceLookup.drawable("sodk_editor_fx_button");
    /**
     * The three "fx_button" entries are separate lookups, and each stores its own int. Nothing in
     * this class connects them or chooses between them; any such choice happens where the fields
     * are read.
     */
    public static final  int sodkEditorFxButtonDisabled = ResourceUtils.ResourceLookup.drawable("sodk_editor_fx_button_disabled");
    public static final  int sodkEditorFxButtonEnabled = ResourceUtils.ResourceLookup.drawable("sodk_editor_fx_button_enabled");
    public static final  int sodkEditorGridAlignmentButton = ResourceUtils.ResourceLookup.drawable("sodk_editor_grid_alignment_button");
    public static final  int sodkEditorIconAcceptChange = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_accept_change");
    /**
     * A string that is a prefix of another sorts first, so "icon_align_bottom" comes before
     * "icon_align_bottom_left" and "icon_align_bottom_right".
     */
    public static final  int sodkEditorIconAlignBottom = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_bottom");
    public static final  int sodkEditorIconAlignBottomLeft = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_bottom_left");
    public static final  int sodkEditorIconAlignBottomRight = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_bottom_right");
    public static final  int sodkEditorIconAlignCenter = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_center");
    public static final  int sodkEditorIconAlignLeft = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_left");
    public static final  int sodkEditorIconAlignRight = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_right");
    /**
     * The "align_text_" entries sort after "align_right" because 't' comes after 'r'. Among
     * themselves they sort by the last part: center, full, left, right.
     */
    public static final  int sodkEditorIconAlignTextCenter = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_text_center");
    public static final  int sodkEditorIconAlignTextFull = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_text_full");
    public static final  int sodkEditorIconAlignTextLeft = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_text_left");
    public static final  int sodkEditorIconAlignTextRight = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_text_right");
    public static final  int sodkEditorIconAlignTop = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_top");
    public static final  int sodkEditorIconAlignTopLeft = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_top_left");
    public static final  int sodkEditorIconAlignTopRight = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_align_top_right");
    /**
     * "icon_alignment" comes after "icon_align_top_right" because, at the character after "align",
     * '_' (0x5F) sorts before 'm' (0x6D).
     */
    public static final  int sodkEditorIconAlignment = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_alignment");
    public static final  int sodkEditorIconAny = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_any");
    public static final  int sodkEditorIconArrangeBack = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_arrange_back");
    public static final  int sodkEditorIconArrangeBackward = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_arrange_backward");
    public static final  int sodkEditorIconArrangeForward = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_arrange_forward");
    public static final  int sodkEditorIconArrangeFront = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_arrange_front");
    public static final  int sodkEditorIconAuthor = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_author");
    public static final  int sodkEditorIconBack = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_back");
    public static final  int sodkEditorIconBold = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_bold");
    public static final  int sodkEditorIconCbz = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_cbz");
    public static final  int sodkEditorIconCellHeight = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_cell_height");
    public static final  int sodkEditorIconCellWidth = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_cell_width");
    public static final  int sodkEditorIconCopy = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_copy");
    public static final  int sodkEditorIconCut = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_cut");
    public static final  int sodkEditorIconDelete = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_delete");
    /**
     * "delete_column", "delete_doc", "delete_highlight" and "delete_row" all come after the bare
     * "delete" entry, following the prefix rule shown for the align group.
     */
    public static final  int sodkEditorIconDeleteColumn = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_delete_column");
    public static final  int sodkEditorIconDeleteDoc = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_delete_doc");
    public static final  int sodkEditorIconDeleteHighlight = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_delete_highlight");
    public static final  int sodkEditorIconDeleteRow = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_delete_row");
    public static final  int sodkEditorIconDoc = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_doc");
    public static final  int sodkEditorIconDocx = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_docx");
    public static final  int sodkEditorIconDraw = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_draw");
    public static final  int sodkEditorIconDuplicateDoc = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_duplicate_doc");
    public static final  int sodkEditorIconEpub = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_epub");
    /**
     * A digit that follows a letter with no underscore between them stays in place, so "icon_fb2"
     * becomes sodkEditorIconFb2.
     */
    public static final  int sodkEditorIconFb2 = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_fb2");
    public static final  int sodkEditorIconFind = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_find");
    public static final  int sodkEditorIconFindNext = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_find_next");
    public static final  int sodkEditorIconFindPrevious = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_find_previous");
    public static final  int sodkEditorIconFirstPage = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_first_page");
    public static final  int sodkEditorIconFolder = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_folder");
    public static final  int sodkEditorIconFontDown = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_font_down");
    public static final  int sodkEditorIconFontUp = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_font_up");
    /**
     * The ten "formula_" entries map one-to-one onto fields. Each one's last part, such as
     * "date_time", becomes DateTime in its field name.
     */
    public static final  int sodkEditorIconFormulaAutosum = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_autosum");
    public static final  int sodkEditorIconFormulaDateTime = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_date_time");
    public static final  int sodkEditorIconFormulaEngineering = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_engineering");
    public static final  int sodkEditorIconFormulaFinancial = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_financial");
    public static final  int sodkEditorIconFormulaInformation = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_information");
    public static final  int sodkEditorIconFormulaLogical = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_logical");
    public static final  int sodkEditorIconFormulaLookup = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_lookup");
    public static final  int sodkEditorIconFormulaMaths = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_maths");
    public static final  int sodkEditorIconFormulaStatistical = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_statistical");
    public static final  int sodkEditorIconFormulaText = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_formula_text");
    public static final  int sodkEditorIconFullscreen = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_fullscreen");
    /**
     * "fullscreen_other" comes after "fullscreen" by the prefix rule, and its field simply appends
     * Other.
     */
    public static final  int sodkEditorIconFullscreenOther = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_fullscreen_other");
    public static final  int sodkEditorIconHangul = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_hangul");
    public static final  int sodkEditorIconHarddisc = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_harddisc");
    public static final  int sodkEditorIconHighlight = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_highlight");
    public static final  int sodkEditorIconImage = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_image");
    /**
     * The "indent_text_" entries sort before the "insert_" entries because 'd' comes before 's' at
     * the third character of "ind" and "ins".
     */
    public static final  int sodkEditorIconIndentTextLeft = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_indent_text_left");
    public static final  int sodkEditorIconIndentTextRight = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_indent_text_right");
    public static final  int sodkEditorIconInsertColumnLeft = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_insert_column_left");
    public static final  int sodkEditorIconInsertColumnRight = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_insert_column_right");
    public static final  int sodkEditorIconInsertImage = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_insert_image");
    public static final  int sodkEditorIconInsertPhoto = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_insert_photo");
    public static final  int sodkEditorIconInsertRowAbove = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_insert_row_above");
    public static final  int sodkEditorIconInsertRowBelow = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_insert_row_below");
    public static final  int sodkEditorIconInsertShape = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_insert_shape");
    public static final  int sodkEditorIconItalic = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_italic");
    public static final  int sodkEditorIconLastPage = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_last_page");
    public static final  int sodkEditorIconLineColor = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_line_color");
    public static final  int sodkEditorIconLineStyle = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_line_style");
    public static final  int sodkEditorIconLineThickness = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_line_thickness");
    /**
     * "list_bullet" and "list_numbers" are two independent lookups; their sorted order comes only
     * from 'b' being less than 'n'.
     */
    public static final  int sodkEditorIconListBullet = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_list_bullet");
    public static final  int sodkEditorIconListNumbers = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_list_numbers");
    public static final  int sodkEditorIconMergeCells = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_merge_cells");
    public static final  int sodkEditorIconNextChange = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_next_change");
    public static final  int sodkEditorIconNextLink = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_next_link");
    public static final  int sodkEditorIconNote = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_note");
    public static final  int sodkEditorIconNumberFormat = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_number_format");
    public static final  int sodkEditorIconOpenIn = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_open_in");
    public static final  int sodkEditorIconOpenPdfIn = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_open_pdf_in");
    public static final  int sodkEditorIconPaste = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_paste");
    public static final  int sodkEditorIconPdf = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_pdf");
    public static final  int sodkEditorIconPlaySlideshow = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_play_slideshow");
    public static final  int sodkEditorIconPpt = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_ppt");
    public static final  int sodkEditorIconPptx = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_pptx");
    public static final  int sodkEditorIconPreviousChange = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_previous_change");
    public static final  int sodkEditorIconPreviousLink = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_previous_link");
    public static final  int sodkEditorIconPrint = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_print");
    public static final  int sodkEditorIconProtect = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_protect");
    /**
     * The three "redact_" entries sort by their last part (apply, mark, remove), and each field
     * keeps that part with a capital first letter.
     */
    public static final  int sodkEditorIconRedactApply = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_redact_apply");
    public static final  int sodkEditorIconRedactMark = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_redact_mark");
    public static final  int sodkEditorIconRedactRemove = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_redact_remove");
    public static final  int sodkEditorIconRedo = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_redo");
    public static final  int sodkEditorIconReflow = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_reflow");
    public static final  int sodkEditorIconRejectChange = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_reject_change");
    public static final  int sodkEditorIconRenameDoc = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_rename_doc");
    /**
     * "save" sorts first, then "save_as", "save_back" and "save_pdf", by the prefix rule and then
     * the order a, b, p.
     */
    public static final  int sodkEditorIconSave = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_save");
    public static final  int sodkEditorIconSaveAs = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_save_as");
    public static final  int sodkEditorIconSaveBack = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_save_back");
    public static final  int sodkEditorIconSavePdf = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_save_pdf");
    public static final  int sodkEditorIconSelectionDragHandle = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_selection_drag_handle");
    public static final  int sodkEditorIconSelectionHand = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_selection_hand");
    public static final  int sodkEditorIconSelectionRotate = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_selection_rotate");
    /**
     * The digit attached directly to "arrow" stays in the name, giving ShapeArrow1 and
     * ShapeArrow2. Numbered pairs sort by their digit.
     */
    public static final  int sodkEditorIconShapeArrow1 = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_arrow1");
    public static final  int sodkEditorIconShapeArrow2 = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_arrow2");
    public static final  int sodkEditorIconShapeCircle = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_circle");
    public static final  int sodkEditorIconShapeColor = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_color");
    public static final  int sodkEditorIconShapeDiamond = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_diamond");
    public static final  int sodkEditorIconShapeLine = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_line");
    public static final  int sodkEditorIconShapeLineArrow = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_line_arrow");
    public static final  int sodkEditorIconShapePentagon = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_pentagon");
    public static final  int sodkEditorIconShapeRoundedSquare = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_rounded_square");
    /**
     * "speech_bubble1" and "speech_bubble2" become SpeechBubble1 and SpeechBubble2. Only the
     * underscore before "bubble" produces a capital B.
     */
    public static final  int sodkEditorIconShapeSpeechBubble1 = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_speech_bubble1");
    public static final  int sodkEditorIconShapeSpeechBubble2 = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_speech_bubble2");
    public static final  int sodkEditorIconShapeSquare = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_square");
    public static final  int sodkEditorIconShapeStar = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_star");
    public static final  int sodkEditorIconShapeTextbox = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_textbox");
    public static final  int sodkEditorIconShapeTriangle1 = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_triangle1");
    public static final  int sodkEditorIconShapeTriangle2 = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_shape_triangle2");
    public static final  int sodkEditorIconShare = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_share");
    /**
     * The part "strikethru" is used as it stands and becomes Strikethru.
     */
    public static final  int sodkEditorIconStrikethru = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_strikethru");
    public static final  int sodkEditorIconSvg = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_svg");
    public static final  int sodkEditorIconTabMenu = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_tab_menu");
    public static final  int sodkEditorIconTextBackgroundColor = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_text_background_color");
    public static final  int sodkEditorIconTextColor = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_text_color");
    public static final  int sodkEditorIconToc = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_toc");
    public static final  int sodkEditorIconToggleAnnotations = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_toggle_annotations");
    /**
     * "toggle_off" comes before "toggle_on" because, at the second letter after "toggle_o", 'f'
     * sorts before 'n'.
     */
    public static final  int sodkEditorIconToggleOff = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_toggle_off");
    public static final  int sodkEditorIconToggleOn = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_toggle_on");
    public static final  int sodkEditorIconTxt = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_txt");
    public static final  int sodkEditorIconUnderline = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_underline");
    public static final  int sodkEditorIconUndo = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_undo");
    public static final  int sodkEditorIconXls = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_xls");
    public static final  int sodkEditorIconXlsx = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_xlsx");
    public static final  int sodkEditorIconXps = ResourceUtils.ResourceLookup.drawable("sodk_editor_icon_xps");
    /**
     * This is the first "sodk_editor_" entry after the "icon_" group. Every non-icon editor name
     * from here to the "sodk_wheel_" entries follows in ascending order.
     */
    public static final  int sodkEditorMenuPopup = ResourceUtils.ResourceLookup.drawable("sodk_editor_menu_popup");
    public static final  int sodkEditorMinus = ResourceUtils.ResourceLookup.drawable("sodk_editor_minus");
    public static final  int sodkEditorNumberFormatPopup = ResourceUtils.ResourceLookup.drawable("sodk_editor_number_format_popup");
    public static final  int sodkEditorPageMenu = ResourceUtils.ResourceLookup.drawable("sodk_editor_page_menu");
    /**
     * The single space between final and int on this line and several below is only formatting.
     * These declarations work exactly like the earlier ones.
     */
    public static final int sodkEditorPlus = ResourceUtils.ResourceLookup.drawable("sodk_editor_plus");
    public static final int sodkEditorPopupItem = ResourceUtils.ResourceLookup.drawable("sodk_editor_popup_item");
    public static final int sodkEditorSearchButton = ResourceUtils.ResourceLookup.drawable("sodk_editor_search_button");
    public static final int sodkEditorSearchInputWrapper = ResourceUtils.ResourceLookup.drawable("sodk_editor_search_input_wrapper");
    /**
     * "search_input_wrapper_phone" comes right after "search_input_wrapper" because its string
     * starts with that whole string.
     */
    public static final int sodkEditorSearchInputWrapperPhone = ResourceUtils.ResourceLookup.drawable("sodk_editor_search_input_wrapper_phone");
    public static final int sodkEditorSearchTextInput = ResourceUtils.ResourceLookup.drawable("sodk_editor_search_text_input");
    public static final int sodkEditorShape = ResourceUtils.ResourceLookup.drawable("sodk_editor_shape");
    public static final int sodkEditorShapeButton = ResourceUtils.ResourceLookup.drawable("sodk_editor_shape_button");
    public static final int sodkEditorSheetTab = ResourceUtils.ResourceLookup.drawable("sodk_editor_sheet_tab");
    public static final int sodkEditorSheetTabPlus = ResourceUtils.ResourceLookup.drawable("sodk_editor_sheet_tab_plus");
    public static final int sodkEditorSheetTabSelected = ResourceUtils.ResourceLookup.drawable("sodk_editor_sheet_tab_selected");
    public static final int sodkEditorSheetTabText = ResourceUtils.ResourceLookup.drawable("sodk_editor_sheet_tab_text");
    /**
     * "tab" sorts before "tab_left", "tab_right" and "tab_single" by the prefix rule.
     */
    public static final int sodkEditorTab = ResourceUtils.ResourceLookup.drawable("sodk_editor_tab");
    public static final int sodkEditorTabLeft = ResourceUtils.ResourceLookup.drawable("sodk_editor_tab_left");
    public static final int sodkEditorTabRight = ResourceUtils.ResourceLookup.drawable("sodk_editor_tab_right");
    public static final int sodkEditorTabSingle = ResourceUtils.ResourceLookup.drawable("sodk_editor_tab_single");
    /**
     * "table_of_contents" comes after "tab_single" because, at the fourth character, '_' (0x5F)
     * sorts before 'l' (0x6C).
     */
    public static final int sodkEditorTableOfContents = ResourceUtils.ResourceLookup.drawable("sodk_editor_table_of_contents");
    public static final int sodkEditorTextInput = ResourceUtils.ResourceLookup.drawable("sodk_editor_text_input");
    public static final int sodkEditorTextInputDisabled = ResourceUtils.ResourceLookup.drawable("sodk_editor_text_input_disabled");
    public static final int sodkEditorTextInputEnabled = ResourceUtils.ResourceLookup.drawable("sodk_editor_text_input_enabled");
    public static final int sodkEditorTocBackground = ResourceUtils.ResourceLookup.drawable("sodk_editor_toc_background");
    public static final int sodkEditorTocLink = ResourceUtils.ResourceLookup.drawable("sodk_editor_toc_link");
    public static final int sodkEditorToggle = ResourceUtils.ResourceLookup.drawable("sodk_editor_toggle");
    public static final int sodkEditorToolbarButton = ResourceUtils.ResourceLookup.drawable("sodk_editor_toolbar_button");
    /**
     * "toolbar_button2" comes between "toolbar_button" and "toolbar_button_icon_state_color"
     * because '2' (0x32) sorts before '_' (0x5F).
     */
    public static final int sodkEditorToolbarButton2 = ResourceUtils.ResourceLookup.drawable("sodk_editor_toolbar_button2");
    public static final int sodkEditorToolbarButtonIconStateColor = ResourceUtils.ResourceLookup.drawable("sodk_editor_toolbar_button_icon_state_color");
    public static final int sodkEditorTransparentColorSwatch = ResourceUtils.ResourceLookup.drawable("sodk_editor_transparent_color_swatch");
    /**
     * "sodk_wheel_" entries follow every "sodk_editor_" entry because 'w' sorts after 'e'. Their
     * fields keep the repeated part "wheel" twice, as in the string.
     */
    public static final  int sodkWheelWheelBg = ResourceUtils.ResourceLookup.drawable("sodk_wheel_wheel_bg");
    public static final  int sodkWheelWheelVal = ResourceUtils.ResourceLookup.drawable("sodk_wheel_wheel_val");
    /**
     * "tooltip_" sorts after every "sodk_" string, so these two lookups are the last to run when
     * the class initializes.
     */
    public static final  int tooltipFrameDark = ResourceUtils.ResourceLookup.drawable("tooltip_frame_dark");
    public static final  int tooltipFrameLight = ResourceUtils.ResourceLookup.drawable("tooltip_frame_light");
}
