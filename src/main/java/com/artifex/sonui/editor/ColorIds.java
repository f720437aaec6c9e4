package com.artifex.sonui.editor;

import resources.ResourceLookup;

/**
 * Color resource ids, looked up by resource name.
 */
public final class ColorIds {
    /**
     * The private constructor keeps this holder of static ids from being instantiated.
     */
    private ColorIds() {}
    /**
     * Each field calls colorId once, while the class initializes on first use, and keeps the result.
     * An exception thrown by any lookup stops initialization and surfaces as
     * ExceptionInInitializerError. These values are not compile-time constants, so they cannot be
     * case labels in a switch, and other classes read them at run time rather than inlining them.
     * The string passed to colorId must match the resource name exactly; the field name is only its
     * camelCase form.
     */
    public static final int abcBackgroundCacheHintSelectorMaterialDark = ResourceLookup.colorId("abc_background_cache_hint_selector_material_dark");
    /**
     * Fields are initialized in source order, and a field initializer that reads a later field
     * would see 0. None of these initializers reads another field.
     */
    public static final int abcBackgroundCacheHintSelectorMaterialLight = ResourceLookup.colorId("abc_background_cache_hint_selector_material_light");
    public static final int abcBtnColoredBorderlessTextMaterial = ResourceLookup.colorId("abc_btn_colored_borderless_text_material");
    public static final int abcBtnColoredTextMaterial = ResourceLookup.colorId("abc_btn_colored_text_material");
    public static final int abcColorHighlightMaterial = ResourceLookup.colorId("abc_color_highlight_material");
    public static final int abcHintForegroundMaterialDark = ResourceLookup.colorId("abc_hint_foreground_material_dark");
    public static final int abcHintForegroundMaterialLight = ResourceLookup.colorId("abc_hint_foreground_material_light");
    public static final int abcInputMethodNavigationGuard = ResourceLookup.colorId("abc_input_method_navigation_guard");
    public static final int abcPrimaryTextDisableOnlyMaterialDark = ResourceLookup.colorId("abc_primary_text_disable_only_material_dark");
    public static final int abcPrimaryTextDisableOnlyMaterialLight = ResourceLookup.colorId("abc_primary_text_disable_only_material_light");
    public static final int abcPrimaryTextMaterialDark = ResourceLookup.colorId("abc_primary_text_material_dark");
    public static final int abcPrimaryTextMaterialLight = ResourceLookup.colorId("abc_primary_text_material_light");
    public static final int abcSearchUrlText = ResourceLookup.colorId("abc_search_url_text");
    public static final int abcSearchUrlTextNormal = ResourceLookup.colorId("abc_search_url_text_normal");
    public static final int abcSearchUrlTextPressed = ResourceLookup.colorId("abc_search_url_text_pressed");
    public static final int abcSearchUrlTextSelected = ResourceLookup.colorId("abc_search_url_text_selected");
    public static final int abcSecondaryTextMaterialDark = ResourceLookup.colorId("abc_secondary_text_material_dark");
    public static final int abcSecondaryTextMaterialLight = ResourceLookup.colorId("abc_secondary_text_material_light");
    public static final int abcTintBtnCheckable = ResourceLookup.colorId("abc_tint_btn_checkable");
    public static final int abcTintDefault = ResourceLookup.colorId("abc_tint_default");
    public static final int abcTintEdittext = ResourceLookup.colorId("abc_tint_edittext");
    public static final int abcTintSeekThumb = ResourceLookup.colorId("abc_tint_seek_thumb");
    public static final int abcTintSpinner = ResourceLookup.colorId("abc_tint_spinner");
    public static final int abcTintSwitchTrack = ResourceLookup.colorId("abc_tint_switch_track");
    /**
     * Most entries come in Dark/Light pairs. Renaming one half of a pair without the other gives
     * the two themes names that no longer match.
     */
    public static final int accentMaterialDark = ResourceLookup.colorId("accent_material_dark");
    public static final int accentMaterialLight = ResourceLookup.colorId("accent_material_light");
    public static final int backgroundFloatingMaterialDark = ResourceLookup.colorId("background_floating_material_dark");
    public static final int backgroundFloatingMaterialLight = ResourceLookup.colorId("background_floating_material_light");
    public static final int backgroundMaterialDark = ResourceLookup.colorId("background_material_dark");
    public static final int backgroundMaterialLight = ResourceLookup.colorId("background_material_light");
    public static final int brightForegroundDisabledMaterialDark = ResourceLookup.colorId("bright_foreground_disabled_material_dark");
    public static final int brightForegroundDisabledMaterialLight = ResourceLookup.colorId("bright_foreground_disabled_material_light");
    public static final int brightForegroundInverseMaterialDark = ResourceLookup.colorId("bright_foreground_inverse_material_dark");
    public static final int brightForegroundInverseMaterialLight = ResourceLookup.colorId("bright_foreground_inverse_material_light");
    public static final int brightForegroundMaterialDark = ResourceLookup.colorId("bright_foreground_material_dark");
    public static final int brightForegroundMaterialLight = ResourceLookup.colorId("bright_foreground_material_light");
    public static final int buttonMaterialDark = ResourceLookup.colorId("button_material_dark");
    public static final int buttonMaterialLight = ResourceLookup.colorId("button_material_light");
    public static final int dimForegroundDisabledMaterialDark = ResourceLookup.colorId("dim_foreground_disabled_material_dark");
    public static final int dimForegroundDisabledMaterialLight = ResourceLookup.colorId("dim_foreground_disabled_material_light");
    public static final int dimForegroundMaterialDark = ResourceLookup.colorId("dim_foreground_material_dark");
    public static final int dimForegroundMaterialLight = ResourceLookup.colorId("dim_foreground_material_light");
    public static final int errorColorMaterialDark = ResourceLookup.colorId("error_color_material_dark");
    public static final int errorColorMaterialLight = ResourceLookup.colorId("error_color_material_light");
    public static final int foregroundMaterialDark = ResourceLookup.colorId("foreground_material_dark");
    public static final int foregroundMaterialLight = ResourceLookup.colorId("foreground_material_light");
    public static final int highlightedTextMaterialDark = ResourceLookup.colorId("highlighted_text_material_dark");
    public static final int highlightedTextMaterialLight = ResourceLookup.colorId("highlighted_text_material_light");
    /**
     * The numeric suffixes are part of the resource name, as in material_grey_800. They are not
     * computed from anything.
     */
    public static final int materialBlueGrey800 = ResourceLookup.colorId("material_blue_grey_800");
    public static final int materialBlueGrey900 = ResourceLookup.colorId("material_blue_grey_900");
    public static final int materialBlueGrey950 = ResourceLookup.colorId("material_blue_grey_950");
    public static final int materialDeepTeal200 = ResourceLookup.colorId("material_deep_teal_200");
    public static final int materialDeepTeal500 = ResourceLookup.colorId("material_deep_teal_500");
    public static final int materialGrey100 = ResourceLookup.colorId("material_grey_100");
    public static final int materialGrey300 = ResourceLookup.colorId("material_grey_300");
    public static final int materialGrey50 = ResourceLookup.colorId("material_grey_50");
    public static final int materialGrey600 = ResourceLookup.colorId("material_grey_600");
    public static final int materialGrey800 = ResourceLookup.colorId("material_grey_800");
    public static final int materialGrey850 = ResourceLookup.colorId("material_grey_850");
    public static final int materialGrey900 = ResourceLookup.colorId("material_grey_900");
    public static final int notificationActionColorFilter = ResourceLookup.colorId("notification_action_color_filter");
    public static final int notificationIconBgColor = ResourceLookup.colorId("notification_icon_bg_color");
    public static final int primaryDarkMaterialDark = ResourceLookup.colorId("primary_dark_material_dark");
    public static final int primaryDarkMaterialLight = ResourceLookup.colorId("primary_dark_material_light");
    public static final int primaryMaterialDark = ResourceLookup.colorId("primary_material_dark");
    public static final int primaryMaterialLight = ResourceLookup.colorId("primary_material_light");
    public static final int primaryTextDefaultMaterialDark = ResourceLookup.colorId("primary_text_default_material_dark");
    public static final int primaryTextDefaultMaterialLight = ResourceLookup.colorId("primary_text_default_material_light");
    public static final int primaryTextDisabledMaterialDark = ResourceLookup.colorId("primary_text_disabled_material_dark");
    public static final int primaryTextDisabledMaterialLight = ResourceLookup.colorId("primary_text_disabled_material_light");
    public static final int rippleMaterialDark = ResourceLookup.colorId("ripple_material_dark");
    public static final int rippleMaterialLight = ResourceLookup.colorId("ripple_material_light");
    public static final int secondaryTextDefaultMaterialDark = ResourceLookup.colorId("secondary_text_default_material_dark");
    public static final int secondaryTextDefaultMaterialLight = ResourceLookup.colorId("secondary_text_default_material_light");
    public static final int secondaryTextDisabledMaterialDark = ResourceLookup.colorId("secondary_text_disabled_material_dark");
    public static final int secondaryTextDisabledMaterialLight = ResourceLookup.colorId("secondary_text_disabled_material_light");
    /**
     * From here on the names use the sodk_editor_ prefix, except the two sodk_wheel_ entries
     * further down. A new entry goes in alphabetical order by resource name to keep the list easy
     * to scan.
     */
    public static final int sodkEditorAlertButtonColor = ResourceLookup.colorId("sodk_editor_alert_button_color");
    public static final int sodkEditorAlignmentButtonSelected = ResourceLookup.colorId("sodk_editor_alignment_button_selected");
    public static final int sodkEditorAlignmentButtonTint = ResourceLookup.colorId("sodk_editor_alignment_button_tint");
    public static final int sodkEditorAlignmentDialogBackground = ResourceLookup.colorId("sodk_editor_alignment_dialog_background");
    public static final int sodkEditorAlignmentDialogBorder = ResourceLookup.colorId("sodk_editor_alignment_dialog_border");
    public static final int sodkEditorAuthorTextcolor = ResourceLookup.colorId("sodk_editor_author_textcolor");
    public static final int sodkEditorButtonDisabled = ResourceLookup.colorId("sodk_editor_button_disabled");
    public static final int sodkEditorButtonIconNormal = ResourceLookup.colorId("sodk_editor_button_icon_normal");
    public static final int sodkEditorButtonIconSelected = ResourceLookup.colorId("sodk_editor_button_icon_selected");
    public static final int sodkEditorButtonNormal = ResourceLookup.colorId("sodk_editor_button_normal");
    public static final int sodkEditorButtonPressed = ResourceLookup.colorId("sodk_editor_button_pressed");
    public static final int sodkEditorButtonSelected = ResourceLookup.colorId("sodk_editor_button_selected");
    public static final int sodkEditorButtonSelected2 = ResourceLookup.colorId("sodk_editor_button_selected2");
    public static final int sodkEditorButtonText = ResourceLookup.colorId("sodk_editor_button_text");
    public static final int sodkEditorButtonTint = ResourceLookup.colorId("sodk_editor_button_tint");
    public static final int sodkEditorCellBoxDeselectedFill = ResourceLookup.colorId("sodk_editor_cell_box_deselected_fill");
    public static final int sodkEditorCellBoxDeselectedStroke = ResourceLookup.colorId("sodk_editor_cell_box_deselected_stroke");
    public static final int sodkEditorCellBoxDisabledFill = ResourceLookup.colorId("sodk_editor_cell_box_disabled_fill");
    public static final int sodkEditorCellBoxDisabledStroke = ResourceLookup.colorId("sodk_editor_cell_box_disabled_stroke");
    public static final int sodkEditorCellBoxFocusedFill = ResourceLookup.colorId("sodk_editor_cell_box_focused_fill");
    public static final int sodkEditorCellBoxFocusedStroke = ResourceLookup.colorId("sodk_editor_cell_box_focused_stroke");
    public static final int sodkEditorCellBoxTextColor = ResourceLookup.colorId("sodk_editor_cell_box_text_color");
    public static final int sodkEditorDialogTextcolor = ResourceLookup.colorId("sodk_editor_dialog_textcolor");
    public static final int sodkEditorDocBackground = ResourceLookup.colorId("sodk_editor_doc_background");
    public static final int sodkEditorDottedLineBgColor = ResourceLookup.colorId("sodk_editor_dotted_line_bg_color");
    public static final int sodkEditorEditToolbarBg = ResourceLookup.colorId("sodk_editor_edit_toolbar_bg");
    public static final int sodkEditorExcelDocBgColor = ResourceLookup.colorId("sodk_editor_excel_doc_bg_color");
    public static final int sodkEditorExcelSheetTabHighlightColor = ResourceLookup.colorId("sodk_editor_excel_sheet_tab_highlight_color");
    public static final int sodkEditorExcelSheetTabNotSelected = ResourceLookup.colorId("sodk_editor_excel_sheet_tab_not_selected");
    public static final int sodkEditorExcelSheetTabPlusColor = ResourceLookup.colorId("sodk_editor_excel_sheet_tab_plus_color");
    public static final int sodkEditorExcelSheetTabPlusStroke = ResourceLookup.colorId("sodk_editor_excel_sheet_tab_plus_stroke");
    public static final int sodkEditorExcelSheetTabSelected = ResourceLookup.colorId("sodk_editor_excel_sheet_tab_selected");
    public static final int sodkEditorExcelSheetTabStroke = ResourceLookup.colorId("sodk_editor_excel_sheet_tab_stroke");
    public static final int sodkEditorExtensionTextcolor = ResourceLookup.colorId("sodk_editor_extension_textcolor");
    public static final int sodkEditorFilenameTextcolor = ResourceLookup.colorId("sodk_editor_filename_textcolor");
    public static final int sodkEditorFindIconTint = ResourceLookup.colorId("sodk_editor_find_icon_tint");
    public static final int sodkEditorFontIncDecColor = ResourceLookup.colorId("sodk_editor_font_inc_dec_color");
    public static final int sodkEditorFontSelectTextDisabled = ResourceLookup.colorId("sodk_editor_font_select_text_disabled");
    public static final int sodkEditorFontSelectTextEnabled = ResourceLookup.colorId("sodk_editor_font_select_text_enabled");
    public static final int sodkEditorFontTextBoxBg = ResourceLookup.colorId("sodk_editor_font_text_box_bg");
    public static final int sodkEditorFontTextBoxBorder = ResourceLookup.colorId("sodk_editor_font_text_box_border");
    public static final int sodkEditorFooter = ResourceLookup.colorId("sodk_editor_footer");
    public static final int sodkEditorFooterPageText = ResourceLookup.colorId("sodk_editor_footer_page_text");
    public static final int sodkEditorFooterText = ResourceLookup.colorId("sodk_editor_footer_text");
    public static final int sodkEditorFormFieldColor = ResourceLookup.colorId("sodk_editor_form_field_color");
    public static final int sodkEditorFormulaPopupBackground = ResourceLookup.colorId("sodk_editor_formula_popup_background");
    public static final int sodkEditorFullscreenIconColor = ResourceLookup.colorId("sodk_editor_fullscreen_icon_color");
    public static final int sodkEditorFullscreenIconOtherColor = ResourceLookup.colorId("sodk_editor_fullscreen_icon_other_color");
    public static final int sodkEditorFxBoxDisabledFill = ResourceLookup.colorId("sodk_editor_fx_box_disabled_fill");
    public static final int sodkEditorFxBoxDisabledStroke = ResourceLookup.colorId("sodk_editor_fx_box_disabled_stroke");
    public static final int sodkEditorFxBoxEnabledFill = ResourceLookup.colorId("sodk_editor_fx_box_enabled_fill");
    public static final int sodkEditorFxBoxEnabledStroke = ResourceLookup.colorId("sodk_editor_fx_box_enabled_stroke");
    public static final int sodkEditorFxTextInputDisabledFill = ResourceLookup.colorId("sodk_editor_fx_text_input_disabled_fill");
    public static final int sodkEditorFxTextInputDisabledStroke = ResourceLookup.colorId("sodk_editor_fx_text_input_disabled_stroke");
    public static final int sodkEditorFxTextInputEnabledFill = ResourceLookup.colorId("sodk_editor_fx_text_input_enabled_fill");
    public static final int sodkEditorFxTextInputEnabledStroke = ResourceLookup.colorId("sodk_editor_fx_text_input_enabled_stroke");
    public static final int sodkEditorFxTextcolor = ResourceLookup.colorId("sodk_editor_fx_textcolor");
    public static final int sodkEditorHeaderButtonDisabledTint = ResourceLookup.colorId("sodk_editor_header_button_disabled_tint");
    public static final int sodkEditorHeaderButtonEnabledTint = ResourceLookup.colorId("sodk_editor_header_button_enabled_tint");
    /**
     * Each header colour is keyed by a document-type word in its name. A new type needs its own
     * entry here and a matching resource name.
     */
    public static final int sodkEditorHeaderCbzColor = ResourceLookup.colorId("sodk_editor_header_cbz_color");
    public static final int sodkEditorHeaderColor = ResourceLookup.colorId("sodk_editor_header_color");
    public static final int sodkEditorHeaderColorSelected = ResourceLookup.colorId("sodk_editor_header_color_selected");
    public static final int sodkEditorHeaderDocColor = ResourceLookup.colorId("sodk_editor_header_doc_color");
    public static final int sodkEditorHeaderEpubColor = ResourceLookup.colorId("sodk_editor_header_epub_color");
    public static final int sodkEditorHeaderFb2Color = ResourceLookup.colorId("sodk_editor_header_fb2_color");
    public static final int sodkEditorHeaderHwpColor = ResourceLookup.colorId("sodk_editor_header_hwp_color");
    public static final int sodkEditorHeaderImageColor = ResourceLookup.colorId("sodk_editor_header_image_color");
    public static final int sodkEditorHeaderOtherColor = ResourceLookup.colorId("sodk_editor_header_other_color");
    public static final int sodkEditorHeaderPdfColor = ResourceLookup.colorId("sodk_editor_header_pdf_color");
    public static final int sodkEditorHeaderPptColor = ResourceLookup.colorId("sodk_editor_header_ppt_color");
    public static final int sodkEditorHeaderSvgColor = ResourceLookup.colorId("sodk_editor_header_svg_color");
    public static final int sodkEditorHeaderTextColor = ResourceLookup.colorId("sodk_editor_header_text_color");
    public static final int sodkEditorHeaderTextColorSelected = ResourceLookup.colorId("sodk_editor_header_text_color_selected");
    public static final int sodkEditorHeaderTxtColor = ResourceLookup.colorId("sodk_editor_header_txt_color");
    public static final int sodkEditorHeaderUnknownColor = ResourceLookup.colorId("sodk_editor_header_unknown_color");
    public static final int sodkEditorHeaderXlsColor = ResourceLookup.colorId("sodk_editor_header_xls_color");
    public static final int sodkEditorHeaderXpsColor = ResourceLookup.colorId("sodk_editor_header_xps_color");
    public static final int sodkEditorHighlightedTextColor = ResourceLookup.colorId("sodk_editor_highlighted_text_color");
    public static final int sodkEditorIconColor = ResourceLookup.colorId("sodk_editor_icon_color");
    public static final int sodkEditorIconDragHandleColor = ResourceLookup.colorId("sodk_editor_icon_drag_handle_color");
    public static final int sodkEditorIconFormatMinusTint = ResourceLookup.colorId("sodk_editor_icon_format_minus_tint");
    public static final int sodkEditorIconLineColor = ResourceLookup.colorId("sodk_editor_icon_line_color");
    public static final int sodkEditorIconPdfToggleAnnotColor = ResourceLookup.colorId("sodk_editor_icon_pdf_toggle_annot_color");
    public static final int sodkEditorIconSearchFill = ResourceLookup.colorId("sodk_editor_icon_search_fill");
    public static final int sodkEditorIconSearchStroke = ResourceLookup.colorId("sodk_editor_icon_search_stroke");
    public static final int sodkEditorIconTabMenuColor = ResourceLookup.colorId("sodk_editor_icon_tab_menu_color");
    public static final int sodkEditorIconTextColor = ResourceLookup.colorId("sodk_editor_icon_text_color");
    public static final int sodkEditorIconTint = ResourceLookup.colorId("sodk_editor_icon_tint");
    public static final int sodkEditorLineWidthItemTextcolor = ResourceLookup.colorId("sodk_editor_line_width_item_textcolor");
    public static final int sodkEditorListwheelChoserBtnTextcolor = ResourceLookup.colorId("sodk_editor_listwheel_choser_btn_textcolor");
    public static final int sodkEditorMainBgColor = ResourceLookup.colorId("sodk_editor_main_bg_color");
    public static final int sodkEditorMenuPopupBackgroundColor = ResourceLookup.colorId("sodk_editor_menu_popup_background_color");
    public static final int sodkEditorMenuPopupBorderColor = ResourceLookup.colorId("sodk_editor_menu_popup_border_color");
    public static final int sodkEditorMenuPopupTextColor = ResourceLookup.colorId("sodk_editor_menu_popup_text_color");
    public static final int sodkEditorNoteBg = ResourceLookup.colorId("sodk_editor_note_bg");
    public static final int sodkEditorNumberFormatPopupBackground = ResourceLookup.colorId("sodk_editor_number_format_popup_background");
    public static final int sodkEditorOtherBackButtonTint = ResourceLookup.colorId("sodk_editor_other_back_button_tint");
    public static final int sodkEditorOutlineColor = ResourceLookup.colorId("sodk_editor_outline_color");
    public static final int sodkEditorPageBorderColor = ResourceLookup.colorId("sodk_editor_page_border_color");
    public static final int sodkEditorPageMenuFill = ResourceLookup.colorId("sodk_editor_page_menu_fill");
    public static final int sodkEditorPageMenuStroke = ResourceLookup.colorId("sodk_editor_page_menu_stroke");
    /**
     * Palette entries with a numeric suffix, such as grey_1 or silver_2, are separate resources
     * from the entry without a suffix. Their values can differ.
     */
    public static final int sodkEditorPaletteAzure = ResourceLookup.colorId("sodk_editor_palette_azure");
    public static final int sodkEditorPaletteBlack = ResourceLookup.colorId("sodk_editor_palette_black");
    public static final int sodkEditorPaletteBlueGray = ResourceLookup.colorId("sodk_editor_palette_blue_gray");
    public static final int sodkEditorPaletteBluishGrey = ResourceLookup.colorId("sodk_editor_palette_bluish_grey");
    public static final int sodkEditorPaletteBubbles = ResourceLookup.colorId("sodk_editor_palette_bubbles");
    public static final int sodkEditorPaletteCadete = ResourceLookup.colorId("sodk_editor_palette_cadete");
    public static final int sodkEditorPaletteCeleste = ResourceLookup.colorId("sodk_editor_palette_celeste");
    public static final int sodkEditorPaletteCelurian = ResourceLookup.colorId("sodk_editor_palette_celurian");
    public static final int sodkEditorPaletteColumbiaBlue = ResourceLookup.colorId("sodk_editor_palette_columbia_blue");
    public static final int sodkEditorPaletteDarkGrey = ResourceLookup.colorId("sodk_editor_palette_dark_grey");
    public static final int sodkEditorPaletteDarkLava = ResourceLookup.colorId("sodk_editor_palette_dark_lava");
    public static final int sodkEditorPaletteDimGrey = ResourceLookup.colorId("sodk_editor_palette_dim_grey");
    /**
     * In the resource name an underscore comes before the suffix (dim_grey_1), but the field name
     * drops it (DimGrey1).
     */
    public static final int sodkEditorPaletteDimGrey1 = ResourceLookup.colorId("sodk_editor_palette_dim_grey_1");
    public static final int sodkEditorPaletteDiscoBall = ResourceLookup.colorId("sodk_editor_palette_disco_ball");
    public static final int sodkEditorPaletteDodgerBlue = ResourceLookup.colorId("sodk_editor_palette_dodger_blue");
    public static final int sodkEditorPaletteFandango = ResourceLookup.colorId("sodk_editor_palette_fandango");
    public static final int sodkEditorPaletteFeldgrau = ResourceLookup.colorId("sodk_editor_palette_feldgrau");
    public static final int sodkEditorPaletteFrenchBlue = ResourceLookup.colorId("sodk_editor_palette_french_blue");
    public static final int sodkEditorPaletteGainsboro = ResourceLookup.colorId("sodk_editor_palette_gainsboro");
    public static final int sodkEditorPaletteGainsboro1 = ResourceLookup.colorId("sodk_editor_palette_gainsboro_1");
    public static final int sodkEditorPaletteGray6 = ResourceLookup.colorId("sodk_editor_palette_gray_6");
    public static final int sodkEditorPaletteGray7 = ResourceLookup.colorId("sodk_editor_palette_gray_7");
    public static final int sodkEditorPaletteGreen = ResourceLookup.colorId("sodk_editor_palette_green");
    public static final int sodkEditorPaletteGreen1 = ResourceLookup.colorId("sodk_editor_palette_green_1");
    public static final int sodkEditorPaletteGreen2 = ResourceLookup.colorId("sodk_editor_palette_green_2");
    public static final int sodkEditorPaletteGrey = ResourceLookup.colorId("sodk_editor_palette_grey");
    public static final int sodkEditorPaletteGrey1 = ResourceLookup.colorId("sodk_editor_palette_grey_1");
    public static final int sodkEditorPaletteGrey2 = ResourceLookup.colorId("sodk_editor_palette_grey_2");
    public static final int sodkEditorPaletteGrey3 = ResourceLookup.colorId("sodk_editor_palette_grey_3");
    public static final int sodkEditorPaletteGrey4 = ResourceLookup.colorId("sodk_editor_palette_grey_4");
    public static final int sodkEditorPaletteGrey5 = ResourceLookup.colorId("sodk_editor_palette_grey_5");
    public static final int sodkEditorPaletteLavender = ResourceLookup.colorId("sodk_editor_palette_lavender");
    public static final int sodkEditorPaletteLazuli = ResourceLookup.colorId("sodk_editor_palette_lazuli");
    public static final int sodkEditorPaletteLtgrey = ResourceLookup.colorId("sodk_editor_palette_ltgrey");
    public static final int sodkEditorPaletteMayaBlue = ResourceLookup.colorId("sodk_editor_palette_maya_blue");
    public static final int sodkEditorPaletteOliveDrab = ResourceLookup.colorId("sodk_editor_palette_olive_drab");
    public static final int sodkEditorPaletteOrange = ResourceLookup.colorId("sodk_editor_palette_orange");
    public static final int sodkEditorPaletteOrange1 = ResourceLookup.colorId("sodk_editor_palette_orange_1");
    public static final int sodkEditorPaletteRed = ResourceLookup.colorId("sodk_editor_palette_red");
    public static final int sodkEditorPaletteRed1 = ResourceLookup.colorId("sodk_editor_palette_red_1");
    public static final int sodkEditorPaletteSilver = ResourceLookup.colorId("sodk_editor_palette_silver");
    public static final int sodkEditorPaletteSilver1 = ResourceLookup.colorId("sodk_editor_palette_silver_1");
    public static final int sodkEditorPaletteSilver2 = ResourceLookup.colorId("sodk_editor_palette_silver_2");
    public static final int sodkEditorPaletteSkyBlue = ResourceLookup.colorId("sodk_editor_palette_sky_blue");
    public static final int sodkEditorPaletteSlateBlue = ResourceLookup.colorId("sodk_editor_palette_slate_blue");
    public static final int sodkEditorPaletteSlateGrey = ResourceLookup.colorId("sodk_editor_palette_slate_grey");
    public static final int sodkEditorPaletteSoGrey = ResourceLookup.colorId("sodk_editor_palette_so_grey");
    public static final int sodkEditorPaletteSpace = ResourceLookup.colorId("sodk_editor_palette_space");
    public static final int sodkEditorPaletteTango = ResourceLookup.colorId("sodk_editor_palette_tango");
    public static final int sodkEditorPaletteTaupeGrey = ResourceLookup.colorId("sodk_editor_palette_taupe_grey");
    public static final int sodkEditorPaletteTuftsBlue = ResourceLookup.colorId("sodk_editor_palette_tufts_blue");
    public static final int sodkEditorPaletteTuftsBlue1 = ResourceLookup.colorId("sodk_editor_palette_tufts_blue_1");
    public static final int sodkEditorPaletteWhite = ResourceLookup.colorId("sodk_editor_palette_white");
    public static final int sodkEditorPaletteYellow = ResourceLookup.colorId("sodk_editor_palette_yellow");
    public static final int sodkEditorPanelsBgColor = ResourceLookup.colorId("sodk_editor_panels_bg_color");
    public static final int sodkEditorPdfNoteColor = ResourceLookup.colorId("sodk_editor_pdf_note_color");
    public static final int sodkEditorPdfPagesBg = ResourceLookup.colorId("sodk_editor_pdf_pages_bg");
    public static final int sodkEditorPickerBgColor = ResourceLookup.colorId("sodk_editor_picker_bg_color");
    public static final int sodkEditorPickerStrokeColor = ResourceLookup.colorId("sodk_editor_picker_stroke_color");
    public static final int sodkEditorPickerTextColor = ResourceLookup.colorId("sodk_editor_picker_text_color");
    public static final int sodkEditorPlaceholderTextColor = ResourceLookup.colorId("sodk_editor_placeholder_text_color");
    public static final int sodkEditorPopupItemFill = ResourceLookup.colorId("sodk_editor_popup_item_fill");
    public static final int sodkEditorPopupItemStroke = ResourceLookup.colorId("sodk_editor_popup_item_stroke");
    public static final int sodkEditorPptFormatTitleTextcolor = ResourceLookup.colorId("sodk_editor_ppt_format_title_textcolor");
    public static final int sodkEditorSearchTabFill = ResourceLookup.colorId("sodk_editor_search_tab_fill");
    public static final int sodkEditorSearchTabStroke = ResourceLookup.colorId("sodk_editor_search_tab_stroke");
    public static final int sodkEditorSearchText = ResourceLookup.colorId("sodk_editor_search_text");
    public static final int sodkEditorSearchTextHint = ResourceLookup.colorId("sodk_editor_search_text_hint");
    public static final int sodkEditorSelectedPageBorderColor = ResourceLookup.colorId("sodk_editor_selected_page_border_color");
    public static final int sodkEditorShapePickerBgColor = ResourceLookup.colorId("sodk_editor_shape_picker_bg_color");
    public static final int sodkEditorShapePickerTextColor = ResourceLookup.colorId("sodk_editor_shape_picker_text_color");
    public static final int sodkEditorSheetButtonNormal = ResourceLookup.colorId("sodk_editor_sheet_button_normal");
    public static final int sodkEditorSheetButtonPlusNormal = ResourceLookup.colorId("sodk_editor_sheet_button_plus_normal");
    public static final int sodkEditorSheetButtonSelected = ResourceLookup.colorId("sodk_editor_sheet_button_selected");
    public static final int sodkEditorSheetButtonSelectedStroke = ResourceLookup.colorId("sodk_editor_sheet_button_selected_stroke");
    public static final int sodkEditorSlideshowBg = ResourceLookup.colorId("sodk_editor_slideshow_bg");
    public static final int sodkEditorTabStroke = ResourceLookup.colorId("sodk_editor_tab_stroke");
    public static final int sodkEditorTextHighlightColor = ResourceLookup.colorId("sodk_editor_text_highlight_color");
    public static final int sodkEditorTocBgColor = ResourceLookup.colorId("sodk_editor_toc_bg_color");
    public static final int sodkEditorTocCancelTextcolor = ResourceLookup.colorId("sodk_editor_toc_cancel_textcolor");
    public static final int sodkEditorTocDividerColor = ResourceLookup.colorId("sodk_editor_toc_divider_color");
    public static final int sodkEditorTocLinkFill = ResourceLookup.colorId("sodk_editor_toc_link_fill");
    public static final int sodkEditorTocTitleTextcolor = ResourceLookup.colorId("sodk_editor_toc_title_textcolor");
    public static final int sodkEditorToolbar = ResourceLookup.colorId("sodk_editor_toolbar");
    public static final int sodkEditorTransparent = ResourceLookup.colorId("sodk_editor_transparent");
    /**
     * In the resource name transparent_01 the suffix keeps its leading zero, and the field name
     * keeps it too.
     */
    public static final int sodkEditorTransparent01 = ResourceLookup.colorId("sodk_editor_transparent_01");
    public static final int sodkEditorWheelItemTextColor = ResourceLookup.colorId("sodk_editor_wheel_item_text_color");
    public static final int sodkEditorXlsCustomNumEditDisabledColor = ResourceLookup.colorId("sodk_editor_xls_custom_num_edit_disabled_color");
    public static final int sodkEditorXlsCustomNumEditEnabledColor = ResourceLookup.colorId("sodk_editor_xls_custom_num_edit_enabled_color");
    /**
     * These two names have no editor_ segment, so the field names begin sodkWheel rather than
     * sodkEditor.
     */
    public static final int sodkWheelItemBg = ResourceLookup.colorId("sodk_wheel_item_bg");
    public static final int sodkWheelItemHighlight = ResourceLookup.colorId("sodk_wheel_item_highlight");
    public static final int switchThumbDisabledMaterialDark = ResourceLookup.colorId("switch_thumb_disabled_material_dark");
    public static final int switchThumbDisabledMaterialLight = ResourceLookup.colorId("switch_thumb_disabled_material_light");
    public static final int switchThumbMaterialDark = ResourceLookup.colorId("switch_thumb_material_dark");
    public static final int switchThumbMaterialLight = ResourceLookup.colorId("switch_thumb_material_light");
    public static final int switchThumbNormalMaterialDark = ResourceLookup.colorId("switch_thumb_normal_material_dark");
    public static final int switchThumbNormalMaterialLight = ResourceLookup.colorId("switch_thumb_normal_material_light");
    public static final int tooltipBackgroundDark = ResourceLookup.colorId("tooltip_background_dark");
    public static final int tooltipBackgroundLight = ResourceLookup.colorId("tooltip_background_light");
}
