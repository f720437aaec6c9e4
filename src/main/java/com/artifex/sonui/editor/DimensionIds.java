/*
 * Maps every dimension resource name the editor uses to an int id kept in a public constant, so
 * other code can read a field such as SodkEditorDragSlop instead of looking up a name at each use.
 * Each of the 140 fields gets its value from one ResourceLookup.Resolver.dimen call with a quoted
 * resource name. The JVM runs these calls once, top to bottom, the first time any field of the
 * class is read. Callers only read the fields: there is no mutable state and no required call
 * order beyond that first read.
 */
package com.artifex.sonui.editor;

// Dimension resource ids, resolved by resource name when the class loads.
public final class DimensionIds
{
	/**
	 * Each value comes from a method call, so none of these fields is a compile-time constant.
	 * javac does not inline them into other classes, and they cannot be used as case labels in a
	 * switch, so code that branches on them has to use if/else. Callers read the field at run
	 * time, which means a changed id reaches them without recompiling them.
	 */
	public static final int AbcActionBarContentInsetMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_content_inset_material");
	public static final int AbcActionBarContentInsetWithNav = ResourceLookup.Resolver.dimen("abc_action_bar_content_inset_with_nav");
	public static final int AbcActionBarDefaultHeightMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_default_height_material");
	public static final int AbcActionBarDefaultPaddingEndMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_default_padding_end_material");
	public static final int AbcActionBarDefaultPaddingStartMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_default_padding_start_material");
	public static final int AbcActionBarElevationMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_elevation_material");
	public static final int AbcActionBarIconVerticalPaddingMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_icon_vertical_padding_material");
	public static final int AbcActionBarOverflowPaddingEndMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_overflow_padding_end_material");
	public static final int AbcActionBarOverflowPaddingStartMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_overflow_padding_start_material");
	public static final int AbcActionBarStackedMaxHeight = ResourceLookup.Resolver.dimen("abc_action_bar_stacked_max_height");
	public static final int AbcActionBarStackedTabMaxWidth = ResourceLookup.Resolver.dimen("abc_action_bar_stacked_tab_max_width");
	public static final int AbcActionBarSubtitleBottomMarginMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_subtitle_bottom_margin_material");
	public static final int AbcActionBarSubtitleTopMarginMaterial = ResourceLookup.Resolver.dimen("abc_action_bar_subtitle_top_margin_material");
	public static final int AbcActionButtonMinHeightMaterial = ResourceLookup.Resolver.dimen("abc_action_button_min_height_material");
	public static final int AbcActionButtonMinWidthMaterial = ResourceLookup.Resolver.dimen("abc_action_button_min_width_material");
	public static final int AbcActionButtonMinWidthOverflowMaterial = ResourceLookup.Resolver.dimen("abc_action_button_min_width_overflow_material");
	public static final int AbcAlertDialogButtonBarHeight = ResourceLookup.Resolver.dimen("abc_alert_dialog_button_bar_height");
	public static final int AbcAlertDialogButtonDimen = ResourceLookup.Resolver.dimen("abc_alert_dialog_button_dimen");
	public static final int AbcButtonInsetHorizontalMaterial = ResourceLookup.Resolver.dimen("abc_button_inset_horizontal_material");
	public static final int AbcButtonInsetVerticalMaterial = ResourceLookup.Resolver.dimen("abc_button_inset_vertical_material");
	public static final int AbcButtonPaddingHorizontalMaterial = ResourceLookup.Resolver.dimen("abc_button_padding_horizontal_material");
	public static final int AbcButtonPaddingVerticalMaterial = ResourceLookup.Resolver.dimen("abc_button_padding_vertical_material");
	public static final int AbcCascadingMenusMinSmallestWidth = ResourceLookup.Resolver.dimen("abc_cascading_menus_min_smallest_width");
	/**
	 * The quoted name keeps its mixed-case part, prefDialogWidth, while the field is plain camel
	 * case. Only the quoted string is passed to the lookup, and the field name has no effect on
	 * it, so the string must match the declared resource name character for character.
	 */
	public static final int AbcConfigPrefDialogWidth = ResourceLookup.Resolver.dimen("abc_config_prefDialogWidth");
	public static final int AbcControlCornerMaterial = ResourceLookup.Resolver.dimen("abc_control_corner_material");
	public static final int AbcControlInsetMaterial = ResourceLookup.Resolver.dimen("abc_control_inset_material");
	public static final int AbcControlPaddingMaterial = ResourceLookup.Resolver.dimen("abc_control_padding_material");
	public static final int AbcDialogCornerRadiusMaterial = ResourceLookup.Resolver.dimen("abc_dialog_corner_radius_material");
	public static final int AbcDialogFixedHeightMajor = ResourceLookup.Resolver.dimen("abc_dialog_fixed_height_major");
	public static final int AbcDialogFixedHeightMinor = ResourceLookup.Resolver.dimen("abc_dialog_fixed_height_minor");
	public static final int AbcDialogFixedWidthMajor = ResourceLookup.Resolver.dimen("abc_dialog_fixed_width_major");
	public static final int AbcDialogFixedWidthMinor = ResourceLookup.Resolver.dimen("abc_dialog_fixed_width_minor");
	public static final int AbcDialogListPaddingBottomNoButtons = ResourceLookup.Resolver.dimen("abc_dialog_list_padding_bottom_no_buttons");
	public static final int AbcDialogListPaddingTopNoTitle = ResourceLookup.Resolver.dimen("abc_dialog_list_padding_top_no_title");
	public static final int AbcDialogMinWidthMajor = ResourceLookup.Resolver.dimen("abc_dialog_min_width_major");
	public static final int AbcDialogMinWidthMinor = ResourceLookup.Resolver.dimen("abc_dialog_min_width_minor");
	public static final int AbcDialogPaddingMaterial = ResourceLookup.Resolver.dimen("abc_dialog_padding_material");
	public static final int AbcDialogPaddingTopMaterial = ResourceLookup.Resolver.dimen("abc_dialog_padding_top_material");
	public static final int AbcDialogTitleDividerMaterial = ResourceLookup.Resolver.dimen("abc_dialog_title_divider_material");
	/**
	 * Like every other entry, this alpha-named entry is resolved through dimen. The field
	 * therefore holds the int the lookup returns for that name, not the alpha value itself, which
	 * has to be read separately by whatever code uses the id.
	 */
	public static final int AbcDisabledAlphaMaterialDark = ResourceLookup.Resolver.dimen("abc_disabled_alpha_material_dark");
	public static final int AbcDisabledAlphaMaterialLight = ResourceLookup.Resolver.dimen("abc_disabled_alpha_material_light");
	public static final int AbcDropdownitemIconWidth = ResourceLookup.Resolver.dimen("abc_dropdownitem_icon_width");
	public static final int AbcDropdownitemTextPaddingLeft = ResourceLookup.Resolver.dimen("abc_dropdownitem_text_padding_left");
	public static final int AbcDropdownitemTextPaddingRight = ResourceLookup.Resolver.dimen("abc_dropdownitem_text_padding_right");
	public static final int AbcEditTextInsetBottomMaterial = ResourceLookup.Resolver.dimen("abc_edit_text_inset_bottom_material");
	public static final int AbcEditTextInsetHorizontalMaterial = ResourceLookup.Resolver.dimen("abc_edit_text_inset_horizontal_material");
	public static final int AbcEditTextInsetTopMaterial = ResourceLookup.Resolver.dimen("abc_edit_text_inset_top_material");
	public static final int AbcFloatingWindowZ = ResourceLookup.Resolver.dimen("abc_floating_window_z");
	public static final int AbcListItemPaddingHorizontalMaterial = ResourceLookup.Resolver.dimen("abc_list_item_padding_horizontal_material");
	public static final int AbcPanelMenuListWidth = ResourceLookup.Resolver.dimen("abc_panel_menu_list_width");
	public static final int AbcProgressBarHeightMaterial = ResourceLookup.Resolver.dimen("abc_progress_bar_height_material");
	public static final int AbcSearchViewPreferredHeight = ResourceLookup.Resolver.dimen("abc_search_view_preferred_height");
	public static final int AbcSearchViewPreferredWidth = ResourceLookup.Resolver.dimen("abc_search_view_preferred_width");
	public static final int AbcSeekbarTrackBackgroundHeightMaterial = ResourceLookup.Resolver.dimen("abc_seekbar_track_background_height_material");
	public static final int AbcSeekbarTrackProgressHeightMaterial = ResourceLookup.Resolver.dimen("abc_seekbar_track_progress_height_material");
	public static final int AbcSelectDialogPaddingStartMaterial = ResourceLookup.Resolver.dimen("abc_select_dialog_padding_start_material");
	public static final int AbcSwitchPadding = ResourceLookup.Resolver.dimen("abc_switch_padding");
	/**
	 * Digits in the resource name, as in body_1, are folded into the field name as Body1. The same
	 * field name could come from more than one resource spelling, so when adding a field, copy the
	 * string from the resource definition rather than rebuilding it from the field name.
	 */
	public static final int AbcTextSizeBody1Material = ResourceLookup.Resolver.dimen("abc_text_size_body_1_material");
	public static final int AbcTextSizeBody2Material = ResourceLookup.Resolver.dimen("abc_text_size_body_2_material");
	public static final int AbcTextSizeButtonMaterial = ResourceLookup.Resolver.dimen("abc_text_size_button_material");
	public static final int AbcTextSizeCaptionMaterial = ResourceLookup.Resolver.dimen("abc_text_size_caption_material");
	public static final int AbcTextSizeDisplay1Material = ResourceLookup.Resolver.dimen("abc_text_size_display_1_material");
	public static final int AbcTextSizeDisplay2Material = ResourceLookup.Resolver.dimen("abc_text_size_display_2_material");
	public static final int AbcTextSizeDisplay3Material = ResourceLookup.Resolver.dimen("abc_text_size_display_3_material");
	public static final int AbcTextSizeDisplay4Material = ResourceLookup.Resolver.dimen("abc_text_size_display_4_material");
	public static final int AbcTextSizeHeadlineMaterial = ResourceLookup.Resolver.dimen("abc_text_size_headline_material");
	public static final int AbcTextSizeLargeMaterial = ResourceLookup.Resolver.dimen("abc_text_size_large_material");
	public static final int AbcTextSizeMediumMaterial = ResourceLookup.Resolver.dimen("abc_text_size_medium_material");
	public static final int AbcTextSizeMenuHeaderMaterial = ResourceLookup.Resolver.dimen("abc_text_size_menu_header_material");
	public static final int AbcTextSizeMenuMaterial = ResourceLookup.Resolver.dimen("abc_text_size_menu_material");
	public static final int AbcTextSizeSmallMaterial = ResourceLookup.Resolver.dimen("abc_text_size_small_material");
	public static final int AbcTextSizeSubheadMaterial = ResourceLookup.Resolver.dimen("abc_text_size_subhead_material");
	public static final int AbcTextSizeSubtitleMaterialToolbar = ResourceLookup.Resolver.dimen("abc_text_size_subtitle_material_toolbar");
	public static final int AbcTextSizeTitleMaterial = ResourceLookup.Resolver.dimen("abc_text_size_title_material");
	public static final int AbcTextSizeTitleMaterialToolbar = ResourceLookup.Resolver.dimen("abc_text_size_title_material_toolbar");
	/**
	 * Entries after the abc_ block continue in resource-name order. Putting a new field in its
	 * sorted slot makes accidental duplicates easy to spot. A repeated field name fails to
	 * compile, but two differently named fields quoting the same resource string compile fine and
	 * simply yield the same id.
	 */
	public static final int CompatButtonInsetHorizontalMaterial = ResourceLookup.Resolver.dimen("compat_button_inset_horizontal_material");
	public static final int CompatButtonInsetVerticalMaterial = ResourceLookup.Resolver.dimen("compat_button_inset_vertical_material");
	public static final int CompatButtonPaddingHorizontalMaterial = ResourceLookup.Resolver.dimen("compat_button_padding_horizontal_material");
	public static final int CompatButtonPaddingVerticalMaterial = ResourceLookup.Resolver.dimen("compat_button_padding_vertical_material");
	public static final int CompatControlCornerMaterial = ResourceLookup.Resolver.dimen("compat_control_corner_material");
	public static final int CompatNotificationLargeIconMaxHeight = ResourceLookup.Resolver.dimen("compat_notification_large_icon_max_height");
	public static final int CompatNotificationLargeIconMaxWidth = ResourceLookup.Resolver.dimen("compat_notification_large_icon_max_width");
	/**
	 * This entry and AbcDisabledAlphaMaterialDark quote different resource names and make separate
	 * lookups. Their field names differ only by prefix, so choose between them by the quoted
	 * string, not by how similar the names look.
	 */
	public static final int DisabledAlphaMaterialDark = ResourceLookup.Resolver.dimen("disabled_alpha_material_dark");
	public static final int DisabledAlphaMaterialLight = ResourceLookup.Resolver.dimen("disabled_alpha_material_light");
	public static final int HighlightAlphaMaterialColored = ResourceLookup.Resolver.dimen("highlight_alpha_material_colored");
	public static final int HighlightAlphaMaterialDark = ResourceLookup.Resolver.dimen("highlight_alpha_material_dark");
	public static final int HighlightAlphaMaterialLight = ResourceLookup.Resolver.dimen("highlight_alpha_material_light");
	public static final int HintAlphaMaterialDark = ResourceLookup.Resolver.dimen("hint_alpha_material_dark");
	public static final int HintAlphaMaterialLight = ResourceLookup.Resolver.dimen("hint_alpha_material_light");
	public static final int HintPressedAlphaMaterialDark = ResourceLookup.Resolver.dimen("hint_pressed_alpha_material_dark");
	public static final int HintPressedAlphaMaterialLight = ResourceLookup.Resolver.dimen("hint_pressed_alpha_material_light");
	/**
	 * Initializers run in textual order inside a single class initialization. If any lookup
	 * throws, the whole class becomes unusable, not just the failing field. The first reader gets
	 * ExceptionInInitializerError, and every later access through the same class loader gets
	 * NoClassDefFoundError, even for fields above that point whose lookups had already succeeded.
	 */
	public static final int NotificationActionIconSize = ResourceLookup.Resolver.dimen("notification_action_icon_size");
	public static final int NotificationActionTextSize = ResourceLookup.Resolver.dimen("notification_action_text_size");
	public static final int NotificationBigCircleMargin = ResourceLookup.Resolver.dimen("notification_big_circle_margin");
	public static final int NotificationContentMarginStart = ResourceLookup.Resolver.dimen("notification_content_margin_start");
	public static final int NotificationLargeIconHeight = ResourceLookup.Resolver.dimen("notification_large_icon_height");
	public static final int NotificationLargeIconWidth = ResourceLookup.Resolver.dimen("notification_large_icon_width");
	public static final int NotificationMainColumnPaddingTop = ResourceLookup.Resolver.dimen("notification_main_column_padding_top");
	public static final int NotificationMediaNarrowMargin = ResourceLookup.Resolver.dimen("notification_media_narrow_margin");
	public static final int NotificationRightIconSize = ResourceLookup.Resolver.dimen("notification_right_icon_size");
	public static final int NotificationRightSidePaddingTop = ResourceLookup.Resolver.dimen("notification_right_side_padding_top");
	public static final int NotificationSmallIconBackgroundPadding = ResourceLookup.Resolver.dimen("notification_small_icon_background_padding");
	public static final int NotificationSmallIconSizeAsLarge = ResourceLookup.Resolver.dimen("notification_small_icon_size_as_large");
	public static final int NotificationSubtextSize = ResourceLookup.Resolver.dimen("notification_subtext_size");
	public static final int NotificationTopPad = ResourceLookup.Resolver.dimen("notification_top_pad");
	public static final int NotificationTopPadLargeText = ResourceLookup.Resolver.dimen("notification_top_pad_large_text");
	/**
	 * The sodk_editor_ entries are the editor's own dimensions. SodkEditorAfterBackButtonPhone
	 * quotes a separately named resource rather than a qualifier-selected variant of
	 * SodkEditorAfterBackButton. Both ids therefore exist side by side, and choosing between them
	 * is left to the code that reads these fields.
	 */
	public static final int SodkEditorAfterBackButton = ResourceLookup.Resolver.dimen("sodk_editor_after_back_button");
	public static final int SodkEditorAfterBackButtonPhone = ResourceLookup.Resolver.dimen("sodk_editor_after_back_button_phone");
	public static final int SodkEditorControlIconHeight = ResourceLookup.Resolver.dimen("sodk_editor_control_icon_height");
	public static final int SodkEditorControlIconMargin = ResourceLookup.Resolver.dimen("sodk_editor_control_icon_margin");
	public static final int SodkEditorControlIconPadding = ResourceLookup.Resolver.dimen("sodk_editor_control_icon_padding");
	public static final int SodkEditorControlIconWidth = ResourceLookup.Resolver.dimen("sodk_editor_control_icon_width");
	public static final int SodkEditorDragSlop = ResourceLookup.Resolver.dimen("sodk_editor_drag_slop");
	/**
	 * The three explorer grid entries are separate lookups. The order in which they appear here
	 * only decides which lookup runs first during initialization, not any relation between their
	 * values.
	 */
	public static final int SodkEditorExplorerGridCellHeight = ResourceLookup.Resolver.dimen("sodk_editor_explorer_grid_cell_height");
	public static final int SodkEditorExplorerGridCellTextpadding = ResourceLookup.Resolver.dimen("sodk_editor_explorer_grid_cell_textpadding");
	public static final int SodkEditorExplorerGridCellTextsize = ResourceLookup.Resolver.dimen("sodk_editor_explorer_grid_cell_textsize");
	public static final int SodkEditorExplorerGridImageHeight = ResourceLookup.Resolver.dimen("sodk_editor_explorer_grid_image_height");
	public static final int SodkEditorHrulerBaseSize = ResourceLookup.Resolver.dimen("sodk_editor_hruler_base_size");
	public static final int SodkEditorMenuPopupRadius = ResourceLookup.Resolver.dimen("sodk_editor_menu_popup_radius");
	public static final int SodkEditorNoteEditorWidth = ResourceLookup.Resolver.dimen("sodk_editor_note_editor_width");
	public static final int SodkEditorSearchClearButtonSize = ResourceLookup.Resolver.dimen("sodk_editor_search_clear_button_size");
	public static final int SodkEditorSearchIconSize = ResourceLookup.Resolver.dimen("sodk_editor_search_icon_size");
	public static final int SodkEditorSliderThumbRadius = ResourceLookup.Resolver.dimen("sodk_editor_slider_thumb_radius");
	public static final int SodkEditorSliderTrackWidth = ResourceLookup.Resolver.dimen("sodk_editor_slider_track_width");
	public static final int SodkEditorSoButtonHPadding = ResourceLookup.Resolver.dimen("sodk_editor_so_button_h_padding");
	public static final int SodkEditorSoButtonTextSize = ResourceLookup.Resolver.dimen("sodk_editor_so_button_text_size");
	public static final int SodkEditorTabRadius = ResourceLookup.Resolver.dimen("sodk_editor_tab_radius");
	public static final int SodkEditorThumbnailSize = ResourceLookup.Resolver.dimen("sodk_editor_thumbnail_size");
	/**
	 * The resource names end in lowercase offsetx and offsety, while the fields use OffsetX and
	 * OffsetY. As elsewhere, only the quoted string drives the lookup, so renaming a field never
	 * changes which resource it resolves.
	 */
	public static final int SodkEditorTocOffsetX = ResourceLookup.Resolver.dimen("sodk_editor_toc_offsetx");
	public static final int SodkEditorTocOffsetY = ResourceLookup.Resolver.dimen("sodk_editor_toc_offsety");
	public static final int SodkEditorToolbarVPadding = ResourceLookup.Resolver.dimen("sodk_editor_toolbar_v_padding");
	public static final int SodkEditorVrulerBaseSize = ResourceLookup.Resolver.dimen("sodk_editor_vruler_base_size");
	/**
	 * Class initialization runs once under the JVM's initialization lock. Threads that read these
	 * fields concurrently all wait for it to finish and then see the resolved values, with no
	 * extra synchronization or volatile needed in this class.
	 */
	public static final int TooltipCornerRadius = ResourceLookup.Resolver.dimen("tooltip_corner_radius");
	public static final int TooltipHorizontalPadding = ResourceLookup.Resolver.dimen("tooltip_horizontal_padding");
	public static final int TooltipMargin = ResourceLookup.Resolver.dimen("tooltip_margin");
	public static final int TooltipPreciseAnchorExtraOffset = ResourceLookup.Resolver.dimen("tooltip_precise_anchor_extra_offset");
	public static final int TooltipPreciseAnchorThreshold = ResourceLookup.Resolver.dimen("tooltip_precise_anchor_threshold");
	public static final int TooltipVerticalPadding = ResourceLookup.Resolver.dimen("tooltip_vertical_padding");
	public static final int TooltipYOffsetNonTouch = ResourceLookup.Resolver.dimen("tooltip_y_offset_non_touch");
	/**
	 * This is the last initializer in the class. After it runs, every field holds its final value
	 * for the lifetime of the class loader, because the fields are final and cannot be reassigned.
	 */
	public static final int TooltipYOffsetTouch = ResourceLookup.Resolver.dimen("tooltip_y_offset_touch");

	/**
	 * The constructor is private and empty, and the class is final, so the fields are reachable
	 * only statically. Initialization is triggered by reading a field, not by constructing
	 * anything.
	 */
	private DimensionIds(){}
}
