/*
 * Gives each color resource a public static final int field holding the id that
 * ResourceLookup.ResourceIndex.getId returns for that resource's name. The name is passed spelled
 * in snake case, so code elsewhere can name a color by field instead of by string. All 276 lookups
 * run once, in textual order, the first time any field is read and the class initializes. The
 * class has no methods and no other state, so each id is fixed for as long as the class stays
 * loaded.
 */
package com.artifex.sonui.editor;

/**
 * Color resource ids, looked up by resource name.
 */
public final class ColorIds {
    /**
     * The private constructor and the final class mean that no instance or subclass can be made
     * outside this class. Since every member is static, an instance would carry nothing, and
     * callers read the ids as ColorIds.fieldName.
     */
    private ColorIds() {}
    /**
     * Entries are sorted by the lexical order of their resource strings, not of their field names,
     * so a name can be found by scanning. The abc_ block comes first because "abc" and "accent"
     * first differ at the second character, where 'b' is less than 'c'.
     */
    public static final int abcBackgroundCacheHintSelectorMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_background_cache_hint_selector_material_dark");
    /**
     * The JVM runs these initializers once per class loader, under its class initialization lock.
     * A thread that reads a field while another thread is still initializing the class waits, and
     * then sees the finished values.
     */
    public static final int abcBackgroundCacheHintSelectorMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_background_cache_hint_selector_material_light");
    /**
     * Each initializer is a method call, so these fields are not compile-time constants. They
     * cannot be case labels in a switch or values in an annotation, and other classes read them at
     * run time instead of having a literal inlined when they are compiled.
     */
    public static final int abcBtnColoredBorderlessTextMaterial = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_btn_colored_borderless_text_material");
    public static final int abcBtnColoredTextMaterial = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_btn_colored_text_material");
    public static final int abcColorHighlightMaterial = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_color_highlight_material");
    public static final int abcHintForegroundMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_hint_foreground_material_dark");
    public static final int abcHintForegroundMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_hint_foreground_material_light");
    public static final int abcInputMethodNavigationGuard = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_input_method_navigation_guard");
    /**
     * Both abc_primary_text_disable_only entries come before the abc_primary_text_material pair.
     * After the shared "abc_primary_text_", the strings differ at 'd' against 'm'.
     */
    public static final int abcPrimaryTextDisableOnlyMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_primary_text_disable_only_material_dark");
    public static final int abcPrimaryTextDisableOnlyMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_primary_text_disable_only_material_light");
    public static final int abcPrimaryTextMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_primary_text_material_dark");
    public static final int abcPrimaryTextMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_primary_text_material_light");
    /**
     * A string sorts before any longer string it prefixes. So "abc_search_url_text" comes first,
     * followed by its _normal, _pressed and _selected forms in n, p, s order.
     */
    public static final int abcSearchUrlText = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_search_url_text");
    public static final int abcSearchUrlTextNormal = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_search_url_text_normal");
    public static final int abcSearchUrlTextPressed = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_search_url_text_pressed");
    public static final int abcSearchUrlTextSelected = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_search_url_text_selected");
    public static final int abcSecondaryTextMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_secondary_text_material_dark");
    public static final int abcSecondaryTextMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_secondary_text_material_light");
    public static final int abcTintBtnCheckable = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_tint_btn_checkable");
    public static final int abcTintDefault = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_tint_default");
    public static final int abcTintEdittext = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_tint_edittext");
    public static final int abcTintSeekThumb = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_tint_seek_thumb");
    public static final int abcTintSpinner = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_tint_spinner");
    public static final int abcTintSwitchTrack = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("abc_tint_switch_track");
    /**
     * Most entries outside the sodk_ blocks come in Dark and Light pairs, and each half is its own
     * lookup. Dark always precedes Light because 'd' is less than 'l', so renaming one half
     * changes only that one id.
     */
    public static final int accentMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("accent_material_dark");
    public static final int accentMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("accent_material_light");
    public static final int backgroundFloatingMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("background_floating_material_dark");
    public static final int backgroundFloatingMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("background_floating_material_light");
    public static final int backgroundMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("background_material_dark");
    public static final int backgroundMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("background_material_light");
    /**
     * The bright_foreground_disabled and bright_foreground_inverse pairs precede
     * bright_foreground_material because the strings first differ at 'd', 'i' and 'm'. The
     * shortest base name does not lead here, since the strings differ before any of them ends.
     */
    public static final int brightForegroundDisabledMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("bright_foreground_disabled_material_dark");
    public static final int brightForegroundDisabledMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("bright_foreground_disabled_material_light");
    public static final int brightForegroundInverseMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("bright_foreground_inverse_material_dark");
    public static final int brightForegroundInverseMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("bright_foreground_inverse_material_light");
    public static final int brightForegroundMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("bright_foreground_material_dark");
    public static final int brightForegroundMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("bright_foreground_material_light");
    public static final int buttonMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("button_material_dark");
    public static final int buttonMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("button_material_light");
    public static final int dimForegroundDisabledMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("dim_foreground_disabled_material_dark");
    public static final int dimForegroundDisabledMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("dim_foreground_disabled_material_light");
    public static final int dimForegroundMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("dim_foreground_material_dark");
    public static final int dimForegroundMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("dim_foreground_material_light");
    public static final int errorColorMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("error_color_material_dark");
    public static final int errorColorMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("error_color_material_light");
    public static final int foregroundMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("foreground_material_dark");
    public static final int foregroundMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("foreground_material_light");
    public static final int highlightedTextMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("highlighted_text_material_dark");
    public static final int highlightedTextMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("highlighted_text_material_light");
    /**
     * Numbered names carry an underscore before the digits, so materialBlueGrey800 maps to
     * "material_blue_grey_800". Building the string only by inserting underscores before capitals
     * would give "material_blue_grey800" and look up a different name.
     */
    public static final int materialBlueGrey800 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_blue_grey_800");
    public static final int materialBlueGrey900 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_blue_grey_900");
    public static final int materialBlueGrey950 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_blue_grey_950");
    public static final int materialDeepTeal200 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_deep_teal_200");
    public static final int materialDeepTeal500 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_deep_teal_500");
    /**
     * Digits compare as characters, not as numbers. "material_grey_50" sorts after
     * "material_grey_300" because '5' is greater than '3', which is why the 50 entry sits between
     * 300 and 600 here.
     */
    public static final int materialGrey100 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_grey_100");
    public static final int materialGrey300 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_grey_300");
    public static final int materialGrey50 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_grey_50");
    public static final int materialGrey600 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_grey_600");
    public static final int materialGrey800 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_grey_800");
    public static final int materialGrey850 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_grey_850");
    public static final int materialGrey900 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("material_grey_900");
    public static final int notificationActionColorFilter = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("notification_action_color_filter");
    public static final int notificationIconBgColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("notification_icon_bg_color");
    /**
     * "primary_dark_material_dark" sorts ahead of "primary_material_dark" because, after
     * "primary_", 'd' is less than 'm'. Both primary_dark entries therefore precede both
     * primary_material entries.
     */
    public static final int primaryDarkMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("primary_dark_material_dark");
    public static final int primaryDarkMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("primary_dark_material_light");
    public static final int primaryMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("primary_material_dark");
    public static final int primaryMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("primary_material_light");
    public static final int primaryTextDefaultMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("primary_text_default_material_dark");
    public static final int primaryTextDefaultMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("primary_text_default_material_light");
    public static final int primaryTextDisabledMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("primary_text_disabled_material_dark");
    public static final int primaryTextDisabledMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("primary_text_disabled_material_light");
    public static final int rippleMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("ripple_material_dark");
    public static final int rippleMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("ripple_material_light");
    public static final int secondaryTextDefaultMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("secondary_text_default_material_dark");
    public static final int secondaryTextDefaultMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("secondary_text_default_material_light");
    public static final int secondaryTextDisabledMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("secondary_text_disabled_material_dark");
    public static final int secondaryTextDisabledMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("secondary_text_disabled_material_light");
    /**
     * The sodk_editor_ entries all share that prefix, so their order is set by the text after it.
     * The two sodk_wheel_item entries come after the whole block because, after "sodk_", 'w' is
     * greater than 'e'.
     */
    public static final int sodkEditorAlertButtonColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_alert_button_color");
    public static final int sodkEditorAlignmentButtonSelected = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_alignment_button_selected");
    public static final int sodkEditorAlignmentButtonTint = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_alignment_button_tint");
    public static final int sodkEditorAlignmentDialogBackground = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_alignment_dialog_background");
    public static final int sodkEditorAlignmentDialogBorder = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_alignment_dialog_border");
    /**
     * When the resource string has "textcolor" as one word, the field ends in "Textcolor". When it
     * has "text_color", the field ends in "TextColor", as sodkEditorCellBoxTextColor shows. The
     * casing of the field is the only sign of which spelling its lookup uses.
     */
    public static final int sodkEditorAuthorTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_author_textcolor");
    public static final int sodkEditorButtonDisabled = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_button_disabled");
    public static final int sodkEditorButtonIconNormal = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_button_icon_normal");
    public static final int sodkEditorButtonIconSelected = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_button_icon_selected");
    public static final int sodkEditorButtonNormal = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_button_normal");
    public static final int sodkEditorButtonPressed = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_button_pressed");
    public static final int sodkEditorButtonSelected = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_button_selected");
    /**
     * Here no underscore precedes the digit: sodkEditorButtonSelected2 maps to
     * "sodk_editor_button_selected2". By contrast, sodkEditorPaletteGrey1 maps to
     * "sodk_editor_palette_grey_1", so the string for a numbered field cannot be inferred from
     * another field's pattern.
     */
    public static final int sodkEditorButtonSelected2 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_button_selected2");
    public static final int sodkEditorButtonText = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_button_text");
    public static final int sodkEditorButtonTint = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_button_tint");
    /**
     * The cell box entries come in fill and stroke pairs for deselected, disabled and focused,
     * each pair a separate lookup. Fill precedes stroke ('f' before 's'), and deselected precedes
     * disabled because, after "de", 's' is greater than nothing only once "d" and "i" decide: 'e'
     * is less than 'i'.
     */
    public static final int sodkEditorCellBoxDeselectedFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_cell_box_deselected_fill");
    public static final int sodkEditorCellBoxDeselectedStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_cell_box_deselected_stroke");
    public static final int sodkEditorCellBoxDisabledFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_cell_box_disabled_fill");
    public static final int sodkEditorCellBoxDisabledStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_cell_box_disabled_stroke");
    public static final int sodkEditorCellBoxFocusedFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_cell_box_focused_fill");
    public static final int sodkEditorCellBoxFocusedStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_cell_box_focused_stroke");
    public static final int sodkEditorCellBoxTextColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_cell_box_text_color");
    public static final int sodkEditorDialogTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_dialog_textcolor");
    public static final int sodkEditorDocBackground = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_doc_background");
    public static final int sodkEditorDottedLineBgColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_dotted_line_bg_color");
    public static final int sodkEditorEditToolbarBg = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_edit_toolbar_bg");
    public static final int sodkEditorExcelDocBgColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_excel_doc_bg_color");
    /**
     * The excel doc entry precedes the sheet tab entries because "doc" sorts before "sheet".
     * Within the tab entries the order is highlight_color, not_selected, the plus entries,
     * selected, then stroke, by first letters h, n, p, s, with "selected" before "stroke" since
     * 'e' is less than 't'.
     */
    public static final int sodkEditorExcelSheetTabHighlightColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_excel_sheet_tab_highlight_color");
    public static final int sodkEditorExcelSheetTabNotSelected = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_excel_sheet_tab_not_selected");
    public static final int sodkEditorExcelSheetTabPlusColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_excel_sheet_tab_plus_color");
    public static final int sodkEditorExcelSheetTabPlusStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_excel_sheet_tab_plus_stroke");
    public static final int sodkEditorExcelSheetTabSelected = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_excel_sheet_tab_selected");
    public static final int sodkEditorExcelSheetTabStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_excel_sheet_tab_stroke");
    public static final int sodkEditorExtensionTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_extension_textcolor");
    public static final int sodkEditorFilenameTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_filename_textcolor");
    public static final int sodkEditorFindIconTint = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_find_icon_tint");
    public static final int sodkEditorFontIncDecColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_font_inc_dec_color");
    public static final int sodkEditorFontSelectTextDisabled = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_font_select_text_disabled");
    public static final int sodkEditorFontSelectTextEnabled = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_font_select_text_enabled");
    public static final int sodkEditorFontTextBoxBg = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_font_text_box_bg");
    public static final int sodkEditorFontTextBoxBorder = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_font_text_box_border");
    /**
     * "sodk_editor_footer" is a complete resource name and also a prefix of the two footer entries
     * after it, so it sorts first. Then "footer_page_text" precedes "footer_text" because 'p' is
     * less than 't'.
     */
    public static final int sodkEditorFooter = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_footer");
    public static final int sodkEditorFooterPageText = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_footer_page_text");
    public static final int sodkEditorFooterText = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_footer_text");
    public static final int sodkEditorFormFieldColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_form_field_color");
    public static final int sodkEditorFormulaPopupBackground = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_formula_popup_background");
    public static final int sodkEditorFullscreenIconColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fullscreen_icon_color");
    public static final int sodkEditorFullscreenIconOtherColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fullscreen_icon_other_color");
    /**
     * The fx_box entries sort before fx_text_input because 'b' is less than 't'. The fx_textcolor
     * entry comes after every fx_text_input entry because, after "fx_text", '_' (0x5F) is less
     * than 'c' (0x63).
     */
    public static final int sodkEditorFxBoxDisabledFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fx_box_disabled_fill");
    public static final int sodkEditorFxBoxDisabledStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fx_box_disabled_stroke");
    public static final int sodkEditorFxBoxEnabledFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fx_box_enabled_fill");
    public static final int sodkEditorFxBoxEnabledStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fx_box_enabled_stroke");
    public static final int sodkEditorFxTextInputDisabledFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fx_text_input_disabled_fill");
    public static final int sodkEditorFxTextInputDisabledStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fx_text_input_disabled_stroke");
    public static final int sodkEditorFxTextInputEnabledFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fx_text_input_enabled_fill");
    public static final int sodkEditorFxTextInputEnabledStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fx_text_input_enabled_stroke");
    public static final int sodkEditorFxTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_fx_textcolor");
    public static final int sodkEditorHeaderButtonDisabledTint = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_button_disabled_tint");
    public static final int sodkEditorHeaderButtonEnabledTint = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_button_enabled_tint");
    /**
     * The header entries include colors that differ only in a short middle token such as cbz, doc
     * or epub. "header_color" falls between "header_cbz_color" and "header_doc_color" because,
     * after "header_c", 'b' is less than 'o', and after "header_", 'c' is less than 'd'.
     */
    public static final int sodkEditorHeaderCbzColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_cbz_color");
    public static final int sodkEditorHeaderColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_color");
    public static final int sodkEditorHeaderColorSelected = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_color_selected");
    public static final int sodkEditorHeaderDocColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_doc_color");
    public static final int sodkEditorHeaderEpubColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_epub_color");
    public static final int sodkEditorHeaderFb2Color = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_fb2_color");
    public static final int sodkEditorHeaderHwpColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_hwp_color");
    public static final int sodkEditorHeaderImageColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_image_color");
    public static final int sodkEditorHeaderOtherColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_other_color");
    public static final int sodkEditorHeaderPdfColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_pdf_color");
    public static final int sodkEditorHeaderPptColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_ppt_color");
    public static final int sodkEditorHeaderSvgColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_svg_color");
    /**
     * "header_text_color" and its _selected form precede "header_txt_color" because, after
     * "header_t", 'e' is less than 'x'. That puts the txt entry after the text entries rather than
     * among the other format tokens above.
     */
    public static final int sodkEditorHeaderTextColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_text_color");
    public static final int sodkEditorHeaderTextColorSelected = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_text_color_selected");
    public static final int sodkEditorHeaderTxtColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_txt_color");
    public static final int sodkEditorHeaderUnknownColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_unknown_color");
    public static final int sodkEditorHeaderXlsColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_xls_color");
    public static final int sodkEditorHeaderXpsColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_header_xps_color");
    public static final int sodkEditorHighlightedTextColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_highlighted_text_color");
    public static final int sodkEditorIconColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_color");
    public static final int sodkEditorIconDragHandleColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_drag_handle_color");
    public static final int sodkEditorIconFormatMinusTint = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_format_minus_tint");
    public static final int sodkEditorIconLineColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_line_color");
    public static final int sodkEditorIconPdfToggleAnnotColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_pdf_toggle_annot_color");
    public static final int sodkEditorIconSearchFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_search_fill");
    public static final int sodkEditorIconSearchStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_search_stroke");
    public static final int sodkEditorIconTabMenuColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_tab_menu_color");
    public static final int sodkEditorIconTextColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_text_color");
    public static final int sodkEditorIconTint = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_icon_tint");
    public static final int sodkEditorLineWidthItemTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_line_width_item_textcolor");
    /**
     * The string must match the resource name character for character, including "listwheel" as
     * one word and "choser" as spelled. Changing either token in the string alone would look up
     * another name.
     */
    public static final int sodkEditorListwheelChoserBtnTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_listwheel_choser_btn_textcolor");
    public static final int sodkEditorMainBgColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_main_bg_color");
    public static final int sodkEditorMenuPopupBackgroundColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_menu_popup_background_color");
    public static final int sodkEditorMenuPopupBorderColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_menu_popup_border_color");
    public static final int sodkEditorMenuPopupTextColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_menu_popup_text_color");
    public static final int sodkEditorNoteBg = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_note_bg");
    public static final int sodkEditorNumberFormatPopupBackground = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_number_format_popup_background");
    public static final int sodkEditorOtherBackButtonTint = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_other_back_button_tint");
    public static final int sodkEditorOutlineColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_outline_color");
    public static final int sodkEditorPageBorderColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_page_border_color");
    public static final int sodkEditorPageMenuFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_page_menu_fill");
    public static final int sodkEditorPageMenuStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_page_menu_stroke");
    /**
     * The palette block is ordered by the color-name string alone. A numbered variant sits right
     * after its base, for example "sodk_editor_palette_dim_grey" then
     * "sodk_editor_palette_dim_grey_1", because a string sorts before any longer string it
     * prefixes.
     */
    public static final int sodkEditorPaletteAzure = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_azure");
    public static final int sodkEditorPaletteBlack = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_black");
    public static final int sodkEditorPaletteBlueGray = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_blue_gray");
    public static final int sodkEditorPaletteBluishGrey = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_bluish_grey");
    public static final int sodkEditorPaletteBubbles = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_bubbles");
    public static final int sodkEditorPaletteCadete = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_cadete");
    public static final int sodkEditorPaletteCeleste = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_celeste");
    public static final int sodkEditorPaletteCelurian = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_celurian");
    public static final int sodkEditorPaletteColumbiaBlue = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_columbia_blue");
    public static final int sodkEditorPaletteDarkGrey = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_dark_grey");
    public static final int sodkEditorPaletteDarkLava = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_dark_lava");
    public static final int sodkEditorPaletteDimGrey = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_dim_grey");
    public static final int sodkEditorPaletteDimGrey1 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_dim_grey_1");
    public static final int sodkEditorPaletteDiscoBall = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_disco_ball");
    public static final int sodkEditorPaletteDodgerBlue = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_dodger_blue");
    public static final int sodkEditorPaletteFandango = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_fandango");
    public static final int sodkEditorPaletteFeldgrau = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_feldgrau");
    public static final int sodkEditorPaletteFrenchBlue = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_french_blue");
    public static final int sodkEditorPaletteGainsboro = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_gainsboro");
    public static final int sodkEditorPaletteGainsboro1 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_gainsboro_1");
    /**
     * Both "gray" and "grey" spellings occur as separate resource names. "gray_6" and "gray_7"
     * sort before "green" ('a' before 'e' after "gr"), while "grey" and its numbered forms follow
     * "green_2" since 'e' is less than 'y' after "gre".
     */
    public static final int sodkEditorPaletteGray6 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_gray_6");
    public static final int sodkEditorPaletteGray7 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_gray_7");
    public static final int sodkEditorPaletteGreen = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_green");
    public static final int sodkEditorPaletteGreen1 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_green_1");
    public static final int sodkEditorPaletteGreen2 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_green_2");
    public static final int sodkEditorPaletteGrey = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_grey");
    public static final int sodkEditorPaletteGrey1 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_grey_1");
    public static final int sodkEditorPaletteGrey2 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_grey_2");
    public static final int sodkEditorPaletteGrey3 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_grey_3");
    public static final int sodkEditorPaletteGrey4 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_grey_4");
    public static final int sodkEditorPaletteGrey5 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_grey_5");
    public static final int sodkEditorPaletteLavender = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_lavender");
    public static final int sodkEditorPaletteLazuli = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_lazuli");
    /**
     * The resource string uses "ltgrey" as one token, so the field is Ltgrey rather than LtGrey.
     * It sorts after "lazuli" because 'a' is less than 't'.
     */
    public static final int sodkEditorPaletteLtgrey = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_ltgrey");
    public static final int sodkEditorPaletteMayaBlue = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_maya_blue");
    public static final int sodkEditorPaletteOliveDrab = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_olive_drab");
    public static final int sodkEditorPaletteOrange = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_orange");
    public static final int sodkEditorPaletteOrange1 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_orange_1");
    public static final int sodkEditorPaletteRed = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_red");
    public static final int sodkEditorPaletteRed1 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_red_1");
    public static final int sodkEditorPaletteSilver = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_silver");
    public static final int sodkEditorPaletteSilver1 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_silver_1");
    public static final int sodkEditorPaletteSilver2 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_silver_2");
    public static final int sodkEditorPaletteSkyBlue = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_sky_blue");
    public static final int sodkEditorPaletteSlateBlue = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_slate_blue");
    public static final int sodkEditorPaletteSlateGrey = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_slate_grey");
    /**
     * sodkEditorPaletteSoGrey maps to the two-token string "sodk_editor_palette_so_grey". It sits
     * after "slate_grey" because the strings first differ at their second letter, where 'l' is
     * less than 'o'.
     */
    public static final int sodkEditorPaletteSoGrey = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_so_grey");
    public static final int sodkEditorPaletteSpace = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_space");
    public static final int sodkEditorPaletteTango = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_tango");
    public static final int sodkEditorPaletteTaupeGrey = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_taupe_grey");
    public static final int sodkEditorPaletteTuftsBlue = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_tufts_blue");
    public static final int sodkEditorPaletteTuftsBlue1 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_tufts_blue_1");
    public static final int sodkEditorPaletteWhite = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_white");
    public static final int sodkEditorPaletteYellow = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_palette_yellow");
    /**
     * The panels entry follows every palette entry because "palette" and "panels" first differ at
     * their third letter, where 'l' is less than 'n'.
     */
    public static final int sodkEditorPanelsBgColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_panels_bg_color");
    public static final int sodkEditorPdfNoteColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_pdf_note_color");
    public static final int sodkEditorPdfPagesBg = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_pdf_pages_bg");
    public static final int sodkEditorPickerBgColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_picker_bg_color");
    public static final int sodkEditorPickerStrokeColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_picker_stroke_color");
    public static final int sodkEditorPickerTextColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_picker_text_color");
    public static final int sodkEditorPlaceholderTextColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_placeholder_text_color");
    public static final int sodkEditorPopupItemFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_popup_item_fill");
    public static final int sodkEditorPopupItemStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_popup_item_stroke");
    public static final int sodkEditorPptFormatTitleTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_ppt_format_title_textcolor");
    public static final int sodkEditorSearchTabFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_search_tab_fill");
    public static final int sodkEditorSearchTabStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_search_tab_stroke");
    public static final int sodkEditorSearchText = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_search_text");
    public static final int sodkEditorSearchTextHint = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_search_text_hint");
    public static final int sodkEditorSelectedPageBorderColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_selected_page_border_color");
    public static final int sodkEditorShapePickerBgColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_shape_picker_bg_color");
    public static final int sodkEditorShapePickerTextColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_shape_picker_text_color");
    /**
     * The sheet button entries are not next to the excel sheet tab entries earlier in the table,
     * because their strings begin with "sheet" rather than "excel". Each set uses its own lookups,
     * so editing one leaves the other unchanged.
     */
    public static final int sodkEditorSheetButtonNormal = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_sheet_button_normal");
    public static final int sodkEditorSheetButtonPlusNormal = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_sheet_button_plus_normal");
    public static final int sodkEditorSheetButtonSelected = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_sheet_button_selected");
    public static final int sodkEditorSheetButtonSelectedStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_sheet_button_selected_stroke");
    public static final int sodkEditorSlideshowBg = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_slideshow_bg");
    public static final int sodkEditorTabStroke = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_tab_stroke");
    public static final int sodkEditorTextHighlightColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_text_highlight_color");
    public static final int sodkEditorTocBgColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_toc_bg_color");
    public static final int sodkEditorTocCancelTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_toc_cancel_textcolor");
    public static final int sodkEditorTocDividerColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_toc_divider_color");
    public static final int sodkEditorTocLinkFill = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_toc_link_fill");
    public static final int sodkEditorTocTitleTextcolor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_toc_title_textcolor");
    public static final int sodkEditorToolbar = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_toolbar");
    /**
     * sodkEditorTransparent01 maps to "sodk_editor_transparent_01", keeping the leading zero. As
     * with other numbered names that carry the underscore, both the underscore and the zero must
     * be spelled out in the string.
     */
    public static final int sodkEditorTransparent = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_transparent");
    public static final int sodkEditorTransparent01 = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_transparent_01");
    public static final int sodkEditorWheelItemTextColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_wheel_item_text_color");
    public static final int sodkEditorXlsCustomNumEditDisabledColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_xls_custom_num_edit_disabled_color");
    public static final int sodkEditorXlsCustomNumEditEnabledColor = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_editor_xls_custom_num_edit_enabled_color");
    /**
     * These two entries are the only ones with the "sodk_" prefix but no "editor_" segment. Their
     * field names follow the same camel-case rule, so they have no Editor segment either.
     */
    public static final int sodkWheelItemBg = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_wheel_item_bg");
    public static final int sodkWheelItemHighlight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("sodk_wheel_item_highlight");
    /**
     * The six switch_thumb entries are separate lookups ordered disabled, then material, then
     * normal, by first letters d, m and n after "switch_thumb_".
     */
    public static final int switchThumbDisabledMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("switch_thumb_disabled_material_dark");
    public static final int switchThumbDisabledMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("switch_thumb_disabled_material_light");
    public static final int switchThumbMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("switch_thumb_material_dark");
    public static final int switchThumbMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("switch_thumb_material_light");
    public static final int switchThumbNormalMaterialDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("switch_thumb_normal_material_dark");
    public static final int switchThumbNormalMaterialLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("switch_thumb_normal_material_light");
    /**
     * If any getId call throws, class initialization fails with ExceptionInInitializerError. After
     * that, every later access to any field in this class throws NoClassDefFoundError, not only
     * access to the field whose lookup failed.
     */
    public static final int tooltipBackgroundDark = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("tooltip_background_dark");
    public static final int tooltipBackgroundLight = com.artifex.sonui.editor.ResourceLookup.ResourceIndex.getId("tooltip_background_light");
}
