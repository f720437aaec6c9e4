package com.artifex.sonui.editor;

import resources.ResourceLookup;

/**
 * Resolves Android drawable ids by resource name.
 */
public final class EditorResourceIds
{
    /**
     * The private constructor keeps this a holder of static ids only. Nothing creates an instance,
     * so every read goes through the class name.
     */
    private EditorResourceIds(){}

    /**
     * Each id is looked up by name when the class is first initialized, not fixed at compile time.
     * Because of that, these fields are not constant expressions: they cannot be used as switch
     * case labels, and other classes read the current value rather than a copy baked in at build.
     * The lookups run in the order written here, all on first touch of any field. If any lookup
     * throws, initialization fails with ExceptionInInitializerError, and every later use of the
     * class gives NoClassDefFoundError. The string passed in is what the lookup uses, so it must
     * match the drawable's resource name exactly. Renaming a field has no effect on the lookup,
     * but changing a string changes which drawable the field refers to.
     */
    public static final  int abcAbSharePackMtrlAlpha = ResourceLookup.drawable("abc_ab_share_pack_mtrl_alpha");
    public static final  int abcActionBarItemBackgroundMaterial = ResourceLookup.drawable("abc_action_bar_item_background_material");
    public static final  int abcBtnBorderlessMaterial = ResourceLookup.drawable("abc_btn_borderless_material");
    public static final  int abcBtnCheckMaterial = ResourceLookup.drawable("abc_btn_check_material");
    /**
     * The frame drawables come in pairs named by their numeric suffix, such as 000 and 015. Each
     * suffix is part of the resource name and must be copied exactly; the field name carries the
     * same digits so the two stay easy to match.
     */
    public static final  int abcBtnCheckToOnMtrl000 = ResourceLookup.drawable("abc_btn_check_to_on_mtrl_000");
    public static final  int abcBtnCheckToOnMtrl015 = ResourceLookup.drawable("abc_btn_check_to_on_mtrl_015");
    public static final  int abcBtnColoredMaterial = ResourceLookup.drawable("abc_btn_colored_material");
    public static final  int abcBtnDefaultMtrlShape = ResourceLookup.drawable("abc_btn_default_mtrl_shape");
    public static final  int abcBtnRadioMaterial = ResourceLookup.drawable("abc_btn_radio_material");
    public static final  int abcBtnRadioToOnMtrl000 = ResourceLookup.drawable("abc_btn_radio_to_on_mtrl_000");
    public static final  int abcBtnRadioToOnMtrl015 = ResourceLookup.drawable("abc_btn_radio_to_on_mtrl_015");
    /**
     * The suffixes 00001 and 00012 keep their leading zeros in both the string and the field name.
     * Dropping a zero from the string names a different resource.
     */
    public static final  int abcBtnSwitchToOnMtrl00001 = ResourceLookup.drawable("abc_btn_switch_to_on_mtrl_00001");
    public static final  int abcBtnSwitchToOnMtrl00012 = ResourceLookup.drawable("abc_btn_switch_to_on_mtrl_00012");
    public static final  int abcCabBackgroundInternalBg = ResourceLookup.drawable("abc_cab_background_internal_bg");
    public static final  int abcCabBackgroundTopMaterial = ResourceLookup.drawable("abc_cab_background_top_material");
    public static final  int abcCabBackgroundTopMtrlAlpha = ResourceLookup.drawable("abc_cab_background_top_mtrl_alpha");
    public static final  int abcControlBackgroundMaterial = ResourceLookup.drawable("abc_control_background_material");
    public static final  int abcDialogMaterialBackground = ResourceLookup.drawable("abc_dialog_material_background");
    public static final  int abcEditTextMaterial = ResourceLookup.drawable("abc_edit_text_material");
    public static final  int abcIcAbBackMaterial = ResourceLookup.drawable("abc_ic_ab_back_material");
    public static final  int abcIcArrowDropRightBlack24dp = ResourceLookup.drawable("abc_ic_arrow_drop_right_black_24dp");
    public static final  int abcIcClearMaterial = ResourceLookup.drawable("abc_ic_clear_material");
    public static final  int abcIcCommitSearchApiMtrlAlpha = ResourceLookup.drawable("abc_ic_commit_search_api_mtrl_alpha");
    public static final  int abcIcGoSearchApiMaterial = ResourceLookup.drawable("abc_ic_go_search_api_material");
    public static final  int abcIcMenuCopyMtrlAmAlpha = ResourceLookup.drawable("abc_ic_menu_copy_mtrl_am_alpha");
    public static final  int abcIcMenuCutMtrlAlpha = ResourceLookup.drawable("abc_ic_menu_cut_mtrl_alpha");
    public static final  int abcIcMenuOverflowMaterial = ResourceLookup.drawable("abc_ic_menu_overflow_material");
    public static final  int abcIcMenuPasteMtrlAmAlpha = ResourceLookup.drawable("abc_ic_menu_paste_mtrl_am_alpha");
    public static final  int abcIcMenuSelectallMtrlAlpha = ResourceLookup.drawable("abc_ic_menu_selectall_mtrl_alpha");
    public static final  int abcIcMenuShareMtrlAlpha = ResourceLookup.drawable("abc_ic_menu_share_mtrl_alpha");
    public static final  int abcIcSearchApiMaterial = ResourceLookup.drawable("abc_ic_search_api_material");
    public static final  int abcIcStarBlack16dp = ResourceLookup.drawable("abc_ic_star_black_16dp");
    public static final  int abcIcStarBlack36dp = ResourceLookup.drawable("abc_ic_star_black_36dp");
    public static final  int abcIcStarBlack48dp = ResourceLookup.drawable("abc_ic_star_black_48dp");
    public static final  int abcIcStarHalfBlack16dp = ResourceLookup.drawable("abc_ic_star_half_black_16dp");
    public static final  int abcIcStarHalfBlack36dp = ResourceLookup.drawable("abc_ic_star_half_black_36dp");
    public static final  int abcIcStarHalfBlack48dp = ResourceLookup.drawable("abc_ic_star_half_black_48dp");
    public static final  int abcIcVoiceSearchApiMaterial = ResourceLookup.drawable("abc_ic_voice_search_api_material");
    public static final  int abcItemBackgroundHoloDark = ResourceLookup.drawable("abc_item_background_holo_dark");
    public static final  int abcItemBackgroundHoloLight = ResourceLookup.drawable("abc_item_background_holo_light");
    public static final  int abcListDividerMaterial = ResourceLookup.drawable("abc_list_divider_material");
    public static final  int abcListDividerMtrlAlpha = ResourceLookup.drawable("abc_list_divider_mtrl_alpha");
    public static final  int abcListFocusedHolo = ResourceLookup.drawable("abc_list_focused_holo");
    public static final  int abcListLongpressedHolo = ResourceLookup.drawable("abc_list_longpressed_holo");
    public static final  int abcListPressedHoloDark = ResourceLookup.drawable("abc_list_pressed_holo_dark");
    public static final  int abcListPressedHoloLight = ResourceLookup.drawable("abc_list_pressed_holo_light");
    public static final  int abcListSelectorBackgroundTransitionHoloDark = ResourceLookup.drawable("abc_list_selector_background_transition_holo_dark");
    public static final  int abcListSelectorBackgroundTransitionHoloLight = ResourceLookup.drawable("abc_list_selector_background_transition_holo_light");
    public static final  int abcListSelectorDisabledHoloDark = ResourceLookup.drawable("abc_list_selector_disabled_holo_dark");
    public static final  int abcListSelectorDisabledHoloLight = ResourceLookup.drawable("abc_list_selector_disabled_holo_light");
    public static final  int abcListSelectorHoloDark = ResourceLookup.drawable("abc_list_selector_holo_dark");
    public static final  int abcListSelectorHoloLight = ResourceLookup.drawable("abc_list_selector_holo_light");
    public static final  int abcMenuHardkeyPanelMtrlMult = ResourceLookup.drawable("abc_menu_hardkey_panel_mtrl_mult");
    public static final  int abcPopupBackgroundMtrlMult = ResourceLookup.drawable("abc_popup_background_mtrl_mult");
    public static final  int abcRatingbarIndicatorMaterial = ResourceLookup.drawable("abc_ratingbar_indicator_material");
    public static final  int abcRatingbarMaterial = ResourceLookup.drawable("abc_ratingbar_material");
    public static final  int abcRatingbarSmallMaterial = ResourceLookup.drawable("abc_ratingbar_small_material");
    public static final  int abcScrubberControlOffMtrlAlpha = ResourceLookup.drawable("abc_scrubber_control_off_mtrl_alpha");
    public static final  int abcScrubberControlToPressedMtrl000 = ResourceLookup.drawable("abc_scrubber_control_to_pressed_mtrl_000");
    public static final  int abcScrubberControlToPressedMtrl005 = ResourceLookup.drawable("abc_scrubber_control_to_pressed_mtrl_005");
    public static final  int abcScrubberPrimaryMtrlAlpha = ResourceLookup.drawable("abc_scrubber_primary_mtrl_alpha");
    public static final  int abcScrubberTrackMtrlAlpha = ResourceLookup.drawable("abc_scrubber_track_mtrl_alpha");
    public static final  int abcSeekbarThumbMaterial = ResourceLookup.drawable("abc_seekbar_thumb_material");
    public static final  int abcSeekbarTickMarkMaterial = ResourceLookup.drawable("abc_seekbar_tick_mark_material");
    public static final  int abcSeekbarTrackMaterial = ResourceLookup.drawable("abc_seekbar_track_material");
    public static final  int abcSpinnerMtrlAmAlpha = ResourceLookup.drawable("abc_spinner_mtrl_am_alpha");
    public static final  int abcSpinnerTextfieldBackgroundMaterial = ResourceLookup.drawable("abc_spinner_textfield_background_material");
    public static final  int abcSwitchThumbMaterial = ResourceLookup.drawable("abc_switch_thumb_material");
    public static final  int abcSwitchTrackMtrlAlpha = ResourceLookup.drawable("abc_switch_track_mtrl_alpha");
    public static final  int abcTabIndicatorMaterial = ResourceLookup.drawable("abc_tab_indicator_material");
    public static final  int abcTabIndicatorMtrlAlpha = ResourceLookup.drawable("abc_tab_indicator_mtrl_alpha");
    public static final  int abcTextCursorMaterial = ResourceLookup.drawable("abc_text_cursor_material");
    public static final  int abcTextSelectHandleLeftMtrlDark = ResourceLookup.drawable("abc_text_select_handle_left_mtrl_dark");
    public static final  int abcTextSelectHandleLeftMtrlLight = ResourceLookup.drawable("abc_text_select_handle_left_mtrl_light");
    public static final  int abcTextSelectHandleMiddleMtrlDark = ResourceLookup.drawable("abc_text_select_handle_middle_mtrl_dark");
    public static final  int abcTextSelectHandleMiddleMtrlLight = ResourceLookup.drawable("abc_text_select_handle_middle_mtrl_light");
    public static final  int abcTextSelectHandleRightMtrlDark = ResourceLookup.drawable("abc_text_select_handle_right_mtrl_dark");
    public static final  int abcTextSelectHandleRightMtrlLight = ResourceLookup.drawable("abc_text_select_handle_right_mtrl_light");
    public static final  int abcTextfieldActivatedMtrlAlpha = ResourceLookup.drawable("abc_textfield_activated_mtrl_alpha");
    public static final  int abcTextfieldDefaultMtrlAlpha = ResourceLookup.drawable("abc_textfield_default_mtrl_alpha");
    public static final  int abcTextfieldSearchActivatedMtrlAlpha = ResourceLookup.drawable("abc_textfield_search_activated_mtrl_alpha");
    public static final  int abcTextfieldSearchDefaultMtrlAlpha = ResourceLookup.drawable("abc_textfield_search_default_mtrl_alpha");
    public static final  int abcTextfieldSearchMaterial = ResourceLookup.drawable("abc_textfield_search_material");
    public static final  int abcVectorTest = ResourceLookup.drawable("abc_vector_test");
    /**
     * This group and the tooltip frames at the end are looked up the same way as the editor
     * drawables. They share one class initialization, so a failure in any entry stops all of them.
     */
    public static final  int notificationActionBackground = ResourceLookup.drawable("notification_action_background");
    public static final  int notificationBg = ResourceLookup.drawable("notification_bg");
    public static final  int notificationBgLow = ResourceLookup.drawable("notification_bg_low");
    public static final  int notificationBgLowNormal = ResourceLookup.drawable("notification_bg_low_normal");
    public static final  int notificationBgLowPressed = ResourceLookup.drawable("notification_bg_low_pressed");
    public static final  int notificationBgNormal = ResourceLookup.drawable("notification_bg_normal");
    public static final  int notificationBgNormalPressed = ResourceLookup.drawable("notification_bg_normal_pressed");
    public static final  int notificationIconBackground = ResourceLookup.drawable("notification_icon_background");
    public static final  int notificationTemplateIconBg = ResourceLookup.drawable("notification_template_icon_bg");
    public static final  int notificationTemplateIconLowBg = ResourceLookup.drawable("notification_template_icon_low_bg");
    public static final  int notificationTileBg = ResourceLookup.drawable("notification_tile_bg");
    public static final  int notifyPanelNotificationIconBg = ResourceLookup.drawable("notify_panel_notification_icon_bg");

    /**
     * Names in this block carry the sodk_editor_ prefix. Each field name is the resource name with
     * underscores removed and words capitalized. For example, "sodk_editor_cell_size_box" becomes
     * sodkEditorCellSizeBox. New entries should follow the same mapping so a field can be found
     * from its resource name.
     */
    public static final  int sodkEditorAlignment = ResourceLookup.drawable("sodk_editor_alignment");
    public static final  int sodkEditorButton = ResourceLookup.drawable("sodk_editor_button");
    public static final  int sodkEditorCellSizeBox = ResourceLookup.drawable("sodk_editor_cell_size_box");
    public static final  int sodkEditorClearText = ResourceLookup.drawable("sodk_editor_clear_text");
    public static final  int sodkEditorColors = ResourceLookup.drawable("sodk_editor_colors");
    public static final  int sodkEditorFontBoxBorder = ResourceLookup.drawable("sodk_editor_font_box_border");
    public static final  int sodkEditorFontUiText = ResourceLookup.drawable("sodk_editor_font_ui_text");
    public static final  int sodkEditorFormulaPopup = ResourceLookup.drawable("sodk_editor_formula_popup");
    public static final  int sodkEditorFxButton = ResourceLookup.drawable("sodk_editor_fx_button");
    /**
     * The disabled and enabled variants are separate resources with their own ids. Code that
     * switches between them needs both fields, and changing one string leaves the other untouched.
     */
    public static final  int sodkEditorFxButtonDisabled = ResourceLookup.drawable("sodk_editor_fx_button_disabled");
    public static final  int sodkEditorFxButtonEnabled = ResourceLookup.drawable("sodk_editor_fx_button_enabled");
    public static final  int sodkEditorGridAlignmentButton = ResourceLookup.drawable("sodk_editor_grid_alignment_button");
    public static final  int sodkEditorIconAcceptChange = ResourceLookup.drawable("sodk_editor_icon_accept_change");
    public static final  int sodkEditorIconAlignBottom = ResourceLookup.drawable("sodk_editor_icon_align_bottom");
    public static final  int sodkEditorIconAlignBottomLeft = ResourceLookup.drawable("sodk_editor_icon_align_bottom_left");
    public static final  int sodkEditorIconAlignBottomRight = ResourceLookup.drawable("sodk_editor_icon_align_bottom_right");
    public static final  int sodkEditorIconAlignCenter = ResourceLookup.drawable("sodk_editor_icon_align_center");
    public static final  int sodkEditorIconAlignLeft = ResourceLookup.drawable("sodk_editor_icon_align_left");
    public static final  int sodkEditorIconAlignRight = ResourceLookup.drawable("sodk_editor_icon_align_right");
    public static final  int sodkEditorIconAlignTextCenter = ResourceLookup.drawable("sodk_editor_icon_align_text_center");
    public static final  int sodkEditorIconAlignTextFull = ResourceLookup.drawable("sodk_editor_icon_align_text_full");
    public static final  int sodkEditorIconAlignTextLeft = ResourceLookup.drawable("sodk_editor_icon_align_text_left");
    public static final  int sodkEditorIconAlignTextRight = ResourceLookup.drawable("sodk_editor_icon_align_text_right");
    public static final  int sodkEditorIconAlignTop = ResourceLookup.drawable("sodk_editor_icon_align_top");
    public static final  int sodkEditorIconAlignTopLeft = ResourceLookup.drawable("sodk_editor_icon_align_top_left");
    public static final  int sodkEditorIconAlignTopRight = ResourceLookup.drawable("sodk_editor_icon_align_top_right");
    public static final  int sodkEditorIconAlignment = ResourceLookup.drawable("sodk_editor_icon_alignment");
    public static final  int sodkEditorIconAny = ResourceLookup.drawable("sodk_editor_icon_any");
    public static final  int sodkEditorIconArrangeBack = ResourceLookup.drawable("sodk_editor_icon_arrange_back");
    public static final  int sodkEditorIconArrangeBackward = ResourceLookup.drawable("sodk_editor_icon_arrange_backward");
    public static final  int sodkEditorIconArrangeForward = ResourceLookup.drawable("sodk_editor_icon_arrange_forward");
    public static final  int sodkEditorIconArrangeFront = ResourceLookup.drawable("sodk_editor_icon_arrange_front");
    public static final  int sodkEditorIconAuthor = ResourceLookup.drawable("sodk_editor_icon_author");
    public static final  int sodkEditorIconBack = ResourceLookup.drawable("sodk_editor_icon_back");
    public static final  int sodkEditorIconBold = ResourceLookup.drawable("sodk_editor_icon_bold");
    /**
     * The document-type icons, such as cbz, doc, docx, epub, fb2, pdf and so on below, each name a
     * distinct drawable. Adding a type means adding its own field here with the matching resource
     * name.
     */
    public static final  int sodkEditorIconCbz = ResourceLookup.drawable("sodk_editor_icon_cbz");
    public static final  int sodkEditorIconCellHeight = ResourceLookup.drawable("sodk_editor_icon_cell_height");
    public static final  int sodkEditorIconCellWidth = ResourceLookup.drawable("sodk_editor_icon_cell_width");
    public static final  int sodkEditorIconCopy = ResourceLookup.drawable("sodk_editor_icon_copy");
    public static final  int sodkEditorIconCut = ResourceLookup.drawable("sodk_editor_icon_cut");
    public static final  int sodkEditorIconDelete = ResourceLookup.drawable("sodk_editor_icon_delete");
    public static final  int sodkEditorIconDeleteColumn = ResourceLookup.drawable("sodk_editor_icon_delete_column");
    public static final  int sodkEditorIconDeleteDoc = ResourceLookup.drawable("sodk_editor_icon_delete_doc");
    public static final  int sodkEditorIconDeleteHighlight = ResourceLookup.drawable("sodk_editor_icon_delete_highlight");
    public static final  int sodkEditorIconDeleteRow = ResourceLookup.drawable("sodk_editor_icon_delete_row");
    public static final  int sodkEditorIconDoc = ResourceLookup.drawable("sodk_editor_icon_doc");
    public static final  int sodkEditorIconDocx = ResourceLookup.drawable("sodk_editor_icon_docx");
    public static final  int sodkEditorIconDraw = ResourceLookup.drawable("sodk_editor_icon_draw");
    public static final  int sodkEditorIconDuplicateDoc = ResourceLookup.drawable("sodk_editor_icon_duplicate_doc");
    public static final  int sodkEditorIconEpub = ResourceLookup.drawable("sodk_editor_icon_epub");
    public static final  int sodkEditorIconFb2 = ResourceLookup.drawable("sodk_editor_icon_fb2");
    public static final  int sodkEditorIconFind = ResourceLookup.drawable("sodk_editor_icon_find");
    public static final  int sodkEditorIconFindNext = ResourceLookup.drawable("sodk_editor_icon_find_next");
    public static final  int sodkEditorIconFindPrevious = ResourceLookup.drawable("sodk_editor_icon_find_previous");
    public static final  int sodkEditorIconFirstPage = ResourceLookup.drawable("sodk_editor_icon_first_page");
    public static final  int sodkEditorIconFolder = ResourceLookup.drawable("sodk_editor_icon_folder");
    public static final  int sodkEditorIconFontDown = ResourceLookup.drawable("sodk_editor_icon_font_down");
    public static final  int sodkEditorIconFontUp = ResourceLookup.drawable("sodk_editor_icon_font_up");
    public static final  int sodkEditorIconFormulaAutosum = ResourceLookup.drawable("sodk_editor_icon_formula_autosum");
    public static final  int sodkEditorIconFormulaDateTime = ResourceLookup.drawable("sodk_editor_icon_formula_date_time");
    public static final  int sodkEditorIconFormulaEngineering = ResourceLookup.drawable("sodk_editor_icon_formula_engineering");
    public static final  int sodkEditorIconFormulaFinancial = ResourceLookup.drawable("sodk_editor_icon_formula_financial");
    public static final  int sodkEditorIconFormulaInformation = ResourceLookup.drawable("sodk_editor_icon_formula_information");
    public static final  int sodkEditorIconFormulaLogical = ResourceLookup.drawable("sodk_editor_icon_formula_logical");
    public static final  int sodkEditorIconFormulaLookup = ResourceLookup.drawable("sodk_editor_icon_formula_lookup");
    public static final  int sodkEditorIconFormulaMaths = ResourceLookup.drawable("sodk_editor_icon_formula_maths");
    public static final  int sodkEditorIconFormulaStatistical = ResourceLookup.drawable("sodk_editor_icon_formula_statistical");
    public static final  int sodkEditorIconFormulaText = ResourceLookup.drawable("sodk_editor_icon_formula_text");
    public static final  int sodkEditorIconFullscreen = ResourceLookup.drawable("sodk_editor_icon_fullscreen");
    public static final  int sodkEditorIconFullscreenOther = ResourceLookup.drawable("sodk_editor_icon_fullscreen_other");
    public static final  int sodkEditorIconHangul = ResourceLookup.drawable("sodk_editor_icon_hangul");
    public static final  int sodkEditorIconHarddisc = ResourceLookup.drawable("sodk_editor_icon_harddisc");
    public static final  int sodkEditorIconHighlight = ResourceLookup.drawable("sodk_editor_icon_highlight");
    public static final  int sodkEditorIconImage = ResourceLookup.drawable("sodk_editor_icon_image");
    public static final  int sodkEditorIconIndentTextLeft = ResourceLookup.drawable("sodk_editor_icon_indent_text_left");
    public static final  int sodkEditorIconIndentTextRight = ResourceLookup.drawable("sodk_editor_icon_indent_text_right");
    public static final  int sodkEditorIconInsertColumnLeft = ResourceLookup.drawable("sodk_editor_icon_insert_column_left");
    public static final  int sodkEditorIconInsertColumnRight = ResourceLookup.drawable("sodk_editor_icon_insert_column_right");
    public static final  int sodkEditorIconInsertImage = ResourceLookup.drawable("sodk_editor_icon_insert_image");
    public static final  int sodkEditorIconInsertPhoto = ResourceLookup.drawable("sodk_editor_icon_insert_photo");
    public static final  int sodkEditorIconInsertRowAbove = ResourceLookup.drawable("sodk_editor_icon_insert_row_above");
    public static final  int sodkEditorIconInsertRowBelow = ResourceLookup.drawable("sodk_editor_icon_insert_row_below");
    public static final  int sodkEditorIconInsertShape = ResourceLookup.drawable("sodk_editor_icon_insert_shape");
    public static final  int sodkEditorIconItalic = ResourceLookup.drawable("sodk_editor_icon_italic");
    public static final  int sodkEditorIconLastPage = ResourceLookup.drawable("sodk_editor_icon_last_page");
    public static final  int sodkEditorIconLineColor = ResourceLookup.drawable("sodk_editor_icon_line_color");
    public static final  int sodkEditorIconLineStyle = ResourceLookup.drawable("sodk_editor_icon_line_style");
    public static final  int sodkEditorIconLineThickness = ResourceLookup.drawable("sodk_editor_icon_line_thickness");
    public static final  int sodkEditorIconListBullet = ResourceLookup.drawable("sodk_editor_icon_list_bullet");
    public static final  int sodkEditorIconListNumbers = ResourceLookup.drawable("sodk_editor_icon_list_numbers");
    public static final  int sodkEditorIconMergeCells = ResourceLookup.drawable("sodk_editor_icon_merge_cells");
    public static final  int sodkEditorIconNextChange = ResourceLookup.drawable("sodk_editor_icon_next_change");
    public static final  int sodkEditorIconNextLink = ResourceLookup.drawable("sodk_editor_icon_next_link");
    public static final  int sodkEditorIconNote = ResourceLookup.drawable("sodk_editor_icon_note");
    public static final  int sodkEditorIconNumberFormat = ResourceLookup.drawable("sodk_editor_icon_number_format");
    public static final  int sodkEditorIconOpenIn = ResourceLookup.drawable("sodk_editor_icon_open_in");
    public static final  int sodkEditorIconOpenPdfIn = ResourceLookup.drawable("sodk_editor_icon_open_pdf_in");
    public static final  int sodkEditorIconPaste = ResourceLookup.drawable("sodk_editor_icon_paste");
    public static final  int sodkEditorIconPdf = ResourceLookup.drawable("sodk_editor_icon_pdf");
    public static final  int sodkEditorIconPlaySlideshow = ResourceLookup.drawable("sodk_editor_icon_play_slideshow");
    public static final  int sodkEditorIconPpt = ResourceLookup.drawable("sodk_editor_icon_ppt");
    public static final  int sodkEditorIconPptx = ResourceLookup.drawable("sodk_editor_icon_pptx");
    public static final  int sodkEditorIconPreviousChange = ResourceLookup.drawable("sodk_editor_icon_previous_change");
    public static final  int sodkEditorIconPreviousLink = ResourceLookup.drawable("sodk_editor_icon_previous_link");
    public static final  int sodkEditorIconPrint = ResourceLookup.drawable("sodk_editor_icon_print");
    public static final  int sodkEditorIconProtect = ResourceLookup.drawable("sodk_editor_icon_protect");
    public static final  int sodkEditorIconRedactApply = ResourceLookup.drawable("sodk_editor_icon_redact_apply");
    public static final  int sodkEditorIconRedactMark = ResourceLookup.drawable("sodk_editor_icon_redact_mark");
    public static final  int sodkEditorIconRedactRemove = ResourceLookup.drawable("sodk_editor_icon_redact_remove");
    public static final  int sodkEditorIconRedo = ResourceLookup.drawable("sodk_editor_icon_redo");
    public static final  int sodkEditorIconReflow = ResourceLookup.drawable("sodk_editor_icon_reflow");
    public static final  int sodkEditorIconRejectChange = ResourceLookup.drawable("sodk_editor_icon_reject_change");
    public static final  int sodkEditorIconRenameDoc = ResourceLookup.drawable("sodk_editor_icon_rename_doc");
    public static final  int sodkEditorIconSave = ResourceLookup.drawable("sodk_editor_icon_save");
    public static final  int sodkEditorIconSaveAs = ResourceLookup.drawable("sodk_editor_icon_save_as");
    public static final  int sodkEditorIconSaveBack = ResourceLookup.drawable("sodk_editor_icon_save_back");
    public static final  int sodkEditorIconSavePdf = ResourceLookup.drawable("sodk_editor_icon_save_pdf");
    public static final  int sodkEditorIconSelectionDragHandle = ResourceLookup.drawable("sodk_editor_icon_selection_drag_handle");
    public static final  int sodkEditorIconSelectionHand = ResourceLookup.drawable("sodk_editor_icon_selection_hand");
    public static final  int sodkEditorIconSelectionRotate = ResourceLookup.drawable("sodk_editor_icon_selection_rotate");
    /**
     * Digits that end a resource name stay attached to the last word in the field name. For
     * example, "sodk_editor_icon_shape_arrow1" becomes sodkEditorIconShapeArrow1, which keeps
     * numbered variants apart.
     */
    public static final  int sodkEditorIconShapeArrow1 = ResourceLookup.drawable("sodk_editor_icon_shape_arrow1");
    public static final  int sodkEditorIconShapeArrow2 = ResourceLookup.drawable("sodk_editor_icon_shape_arrow2");
    public static final  int sodkEditorIconShapeCircle = ResourceLookup.drawable("sodk_editor_icon_shape_circle");
    public static final  int sodkEditorIconShapeColor = ResourceLookup.drawable("sodk_editor_icon_shape_color");
    public static final  int sodkEditorIconShapeDiamond = ResourceLookup.drawable("sodk_editor_icon_shape_diamond");
    public static final  int sodkEditorIconShapeLine = ResourceLookup.drawable("sodk_editor_icon_shape_line");
    public static final  int sodkEditorIconShapeLineArrow = ResourceLookup.drawable("sodk_editor_icon_shape_line_arrow");
    public static final  int sodkEditorIconShapePentagon = ResourceLookup.drawable("sodk_editor_icon_shape_pentagon");
    public static final  int sodkEditorIconShapeRoundedSquare = ResourceLookup.drawable("sodk_editor_icon_shape_rounded_square");
    public static final  int sodkEditorIconShapeSpeechBubble1 = ResourceLookup.drawable("sodk_editor_icon_shape_speech_bubble1");
    public static final  int sodkEditorIconShapeSpeechBubble2 = ResourceLookup.drawable("sodk_editor_icon_shape_speech_bubble2");
    public static final  int sodkEditorIconShapeSquare = ResourceLookup.drawable("sodk_editor_icon_shape_square");
    public static final  int sodkEditorIconShapeStar = ResourceLookup.drawable("sodk_editor_icon_shape_star");
    public static final  int sodkEditorIconShapeTextbox = ResourceLookup.drawable("sodk_editor_icon_shape_textbox");
    public static final  int sodkEditorIconShapeTriangle1 = ResourceLookup.drawable("sodk_editor_icon_shape_triangle1");
    public static final  int sodkEditorIconShapeTriangle2 = ResourceLookup.drawable("sodk_editor_icon_shape_triangle2");
    public static final  int sodkEditorIconShare = ResourceLookup.drawable("sodk_editor_icon_share");
    public static final  int sodkEditorIconStrikethru = ResourceLookup.drawable("sodk_editor_icon_strikethru");
    public static final  int sodkEditorIconSvg = ResourceLookup.drawable("sodk_editor_icon_svg");
    public static final  int sodkEditorIconTabMenu = ResourceLookup.drawable("sodk_editor_icon_tab_menu");
    public static final  int sodkEditorIconTextBackgroundColor = ResourceLookup.drawable("sodk_editor_icon_text_background_color");
    public static final  int sodkEditorIconTextColor = ResourceLookup.drawable("sodk_editor_icon_text_color");
    public static final  int sodkEditorIconToc = ResourceLookup.drawable("sodk_editor_icon_toc");
    public static final  int sodkEditorIconToggleAnnotations = ResourceLookup.drawable("sodk_editor_icon_toggle_annotations");
    public static final  int sodkEditorIconToggleOff = ResourceLookup.drawable("sodk_editor_icon_toggle_off");
    public static final  int sodkEditorIconToggleOn = ResourceLookup.drawable("sodk_editor_icon_toggle_on");
    public static final  int sodkEditorIconTxt = ResourceLookup.drawable("sodk_editor_icon_txt");
    public static final  int sodkEditorIconUnderline = ResourceLookup.drawable("sodk_editor_icon_underline");
    public static final  int sodkEditorIconUndo = ResourceLookup.drawable("sodk_editor_icon_undo");
    public static final  int sodkEditorIconXls = ResourceLookup.drawable("sodk_editor_icon_xls");
    public static final  int sodkEditorIconXlsx = ResourceLookup.drawable("sodk_editor_icon_xlsx");
    public static final  int sodkEditorIconXps = ResourceLookup.drawable("sodk_editor_icon_xps");
    public static final  int sodkEditorMenuPopup = ResourceLookup.drawable("sodk_editor_menu_popup");
    public static final  int sodkEditorMinus = ResourceLookup.drawable("sodk_editor_minus");
    public static final  int sodkEditorNumberFormatPopup = ResourceLookup.drawable("sodk_editor_number_format_popup");
    public static final  int sodkEditorPageMenu = ResourceLookup.drawable("sodk_editor_page_menu");
    /**
     * From here on the declarations use a single space before int; the modifiers and behavior are
     * the same as above.
     */
    public static final int sodkEditorPlus = ResourceLookup.drawable("sodk_editor_plus");
    public static final int sodkEditorPopupItem = ResourceLookup.drawable("sodk_editor_popup_item");
    public static final int sodkEditorSearchButton = ResourceLookup.drawable("sodk_editor_search_button");
    public static final int sodkEditorSearchInputWrapper = ResourceLookup.drawable("sodk_editor_search_input_wrapper");
    public static final int sodkEditorSearchInputWrapperPhone = ResourceLookup.drawable("sodk_editor_search_input_wrapper_phone");
    public static final int sodkEditorSearchTextInput = ResourceLookup.drawable("sodk_editor_search_text_input");
    public static final int sodkEditorShape = ResourceLookup.drawable("sodk_editor_shape");
    public static final int sodkEditorShapeButton = ResourceLookup.drawable("sodk_editor_shape_button");
    public static final int sodkEditorSheetTab = ResourceLookup.drawable("sodk_editor_sheet_tab");
    public static final int sodkEditorSheetTabPlus = ResourceLookup.drawable("sodk_editor_sheet_tab_plus");
    public static final int sodkEditorSheetTabSelected = ResourceLookup.drawable("sodk_editor_sheet_tab_selected");
    public static final int sodkEditorSheetTabText = ResourceLookup.drawable("sodk_editor_sheet_tab_text");
    public static final int sodkEditorTab = ResourceLookup.drawable("sodk_editor_tab");
    public static final int sodkEditorTabLeft = ResourceLookup.drawable("sodk_editor_tab_left");
    public static final int sodkEditorTabRight = ResourceLookup.drawable("sodk_editor_tab_right");
    public static final int sodkEditorTabSingle = ResourceLookup.drawable("sodk_editor_tab_single");
    public static final int sodkEditorTableOfContents = ResourceLookup.drawable("sodk_editor_table_of_contents");
    public static final int sodkEditorTextInput = ResourceLookup.drawable("sodk_editor_text_input");
    public static final int sodkEditorTextInputDisabled = ResourceLookup.drawable("sodk_editor_text_input_disabled");
    public static final int sodkEditorTextInputEnabled = ResourceLookup.drawable("sodk_editor_text_input_enabled");
    public static final int sodkEditorTocBackground = ResourceLookup.drawable("sodk_editor_toc_background");
    public static final int sodkEditorTocLink = ResourceLookup.drawable("sodk_editor_toc_link");
    public static final int sodkEditorToggle = ResourceLookup.drawable("sodk_editor_toggle");
    public static final int sodkEditorToolbarButton = ResourceLookup.drawable("sodk_editor_toolbar_button");
    /**
     * The trailing 2 is part of the resource name "sodk_editor_toolbar_button2". It is a separate
     * drawable from sodkEditorToolbarButton, not a second id for the same one.
     */
    public static final int sodkEditorToolbarButton2 = ResourceLookup.drawable("sodk_editor_toolbar_button2");
    public static final int sodkEditorToolbarButtonIconStateColor = ResourceLookup.drawable("sodk_editor_toolbar_button_icon_state_color");
    public static final int sodkEditorTransparentColorSwatch = ResourceLookup.drawable("sodk_editor_transparent_color_swatch");
    /**
     * The sodk_wheel_ prefix differs from the editor entries. The word "wheel" appears twice in
     * these names, and the lookup string must keep both occurrences.
     */
    public static final  int sodkWheelWheelBg = ResourceLookup.drawable("sodk_wheel_wheel_bg");
    public static final  int sodkWheelWheelVal = ResourceLookup.drawable("sodk_wheel_wheel_val");
    public static final  int tooltipFrameDark = ResourceLookup.drawable("tooltip_frame_dark");
    public static final  int tooltipFrameLight = ResourceLookup.drawable("tooltip_frame_light");
}
