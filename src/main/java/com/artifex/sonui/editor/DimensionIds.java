package com.artifex.sonui.editor;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

// Dimension resource ids, under the names the editor code uses; the values are the app R's.
public final class DimensionIds
{
	public static final int AbcActionBarContentInsetMaterial = R.dimen.abc_action_bar_content_inset_material;
	public static final int AbcActionBarContentInsetWithNav = R.dimen.abc_action_bar_content_inset_with_nav;
	public static final int AbcActionBarDefaultHeightMaterial = R.dimen.abc_action_bar_default_height_material;
	public static final int AbcActionBarDefaultPaddingEndMaterial = R.dimen.abc_action_bar_default_padding_end_material;
	public static final int AbcActionBarDefaultPaddingStartMaterial = R.dimen.abc_action_bar_default_padding_start_material;
	public static final int AbcActionBarElevationMaterial = R.dimen.abc_action_bar_elevation_material;
	public static final int AbcActionBarIconVerticalPaddingMaterial = R.dimen.abc_action_bar_icon_vertical_padding_material;
	public static final int AbcActionBarOverflowPaddingEndMaterial = R.dimen.abc_action_bar_overflow_padding_end_material;
	public static final int AbcActionBarOverflowPaddingStartMaterial = R.dimen.abc_action_bar_overflow_padding_start_material;
	public static final int AbcActionBarStackedMaxHeight = R.dimen.abc_action_bar_stacked_max_height;
	public static final int AbcActionBarStackedTabMaxWidth = R.dimen.abc_action_bar_stacked_tab_max_width;
	public static final int AbcActionBarSubtitleBottomMarginMaterial = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
	public static final int AbcActionBarSubtitleTopMarginMaterial = R.dimen.abc_action_bar_subtitle_top_margin_material;
	public static final int AbcActionButtonMinHeightMaterial = R.dimen.abc_action_button_min_height_material;
	public static final int AbcActionButtonMinWidthMaterial = R.dimen.abc_action_button_min_width_material;
	public static final int AbcActionButtonMinWidthOverflowMaterial = R.dimen.abc_action_button_min_width_overflow_material;
	public static final int AbcAlertDialogButtonBarHeight = R.dimen.abc_alert_dialog_button_bar_height;
	public static final int AbcAlertDialogButtonDimen = R.dimen.abc_alert_dialog_button_dimen;
	public static final int AbcButtonInsetHorizontalMaterial = R.dimen.abc_button_inset_horizontal_material;
	public static final int AbcButtonInsetVerticalMaterial = R.dimen.abc_button_inset_vertical_material;
	public static final int AbcButtonPaddingHorizontalMaterial = R.dimen.abc_button_padding_horizontal_material;
	public static final int AbcButtonPaddingVerticalMaterial = R.dimen.abc_button_padding_vertical_material;
	public static final int AbcCascadingMenusMinSmallestWidth = R.dimen.abc_cascading_menus_min_smallest_width;
	public static final int AbcConfigPrefDialogWidth = R.dimen.abc_config_prefDialogWidth;
	public static final int AbcControlCornerMaterial = R.dimen.abc_control_corner_material;
	public static final int AbcControlInsetMaterial = R.dimen.abc_control_inset_material;
	public static final int AbcControlPaddingMaterial = R.dimen.abc_control_padding_material;
	public static final int AbcDialogCornerRadiusMaterial = R.dimen.abc_dialog_corner_radius_material;
	public static final int AbcDialogFixedHeightMajor = R.dimen.abc_dialog_fixed_height_major;
	public static final int AbcDialogFixedHeightMinor = R.dimen.abc_dialog_fixed_height_minor;
	public static final int AbcDialogFixedWidthMajor = R.dimen.abc_dialog_fixed_width_major;
	public static final int AbcDialogFixedWidthMinor = R.dimen.abc_dialog_fixed_width_minor;
	public static final int AbcDialogListPaddingBottomNoButtons = R.dimen.abc_dialog_list_padding_bottom_no_buttons;
	public static final int AbcDialogListPaddingTopNoTitle = R.dimen.abc_dialog_list_padding_top_no_title;
	public static final int AbcDialogMinWidthMajor = R.dimen.abc_dialog_min_width_major;
	public static final int AbcDialogMinWidthMinor = R.dimen.abc_dialog_min_width_minor;
	public static final int AbcDialogPaddingMaterial = R.dimen.abc_dialog_padding_material;
	public static final int AbcDialogPaddingTopMaterial = R.dimen.abc_dialog_padding_top_material;
	public static final int AbcDialogTitleDividerMaterial = R.dimen.abc_dialog_title_divider_material;
	public static final int AbcDisabledAlphaMaterialDark = R.dimen.abc_disabled_alpha_material_dark;
	public static final int AbcDisabledAlphaMaterialLight = R.dimen.abc_disabled_alpha_material_light;
	public static final int AbcDropdownitemIconWidth = R.dimen.abc_dropdownitem_icon_width;
	public static final int AbcDropdownitemTextPaddingLeft = R.dimen.abc_dropdownitem_text_padding_left;
	public static final int AbcDropdownitemTextPaddingRight = R.dimen.abc_dropdownitem_text_padding_right;
	public static final int AbcEditTextInsetBottomMaterial = R.dimen.abc_edit_text_inset_bottom_material;
	public static final int AbcEditTextInsetHorizontalMaterial = R.dimen.abc_edit_text_inset_horizontal_material;
	public static final int AbcEditTextInsetTopMaterial = R.dimen.abc_edit_text_inset_top_material;
	public static final int AbcFloatingWindowZ = R.dimen.abc_floating_window_z;
	public static final int AbcListItemPaddingHorizontalMaterial = R.dimen.abc_list_item_padding_horizontal_material;
	public static final int AbcPanelMenuListWidth = R.dimen.abc_panel_menu_list_width;
	public static final int AbcProgressBarHeightMaterial = R.dimen.abc_progress_bar_height_material;
	public static final int AbcSearchViewPreferredHeight = R.dimen.abc_search_view_preferred_height;
	public static final int AbcSearchViewPreferredWidth = R.dimen.abc_search_view_preferred_width;
	public static final int AbcSeekbarTrackBackgroundHeightMaterial = R.dimen.abc_seekbar_track_background_height_material;
	public static final int AbcSeekbarTrackProgressHeightMaterial = R.dimen.abc_seekbar_track_progress_height_material;
	public static final int AbcSelectDialogPaddingStartMaterial = R.dimen.abc_select_dialog_padding_start_material;
	public static final int AbcSwitchPadding = R.dimen.abc_switch_padding;
	public static final int AbcTextSizeBody1Material = R.dimen.abc_text_size_body_1_material;
	public static final int AbcTextSizeBody2Material = R.dimen.abc_text_size_body_2_material;
	public static final int AbcTextSizeButtonMaterial = R.dimen.abc_text_size_button_material;
	public static final int AbcTextSizeCaptionMaterial = R.dimen.abc_text_size_caption_material;
	public static final int AbcTextSizeDisplay1Material = R.dimen.abc_text_size_display_1_material;
	public static final int AbcTextSizeDisplay2Material = R.dimen.abc_text_size_display_2_material;
	public static final int AbcTextSizeDisplay3Material = R.dimen.abc_text_size_display_3_material;
	public static final int AbcTextSizeDisplay4Material = R.dimen.abc_text_size_display_4_material;
	public static final int AbcTextSizeHeadlineMaterial = R.dimen.abc_text_size_headline_material;
	public static final int AbcTextSizeLargeMaterial = R.dimen.abc_text_size_large_material;
	public static final int AbcTextSizeMediumMaterial = R.dimen.abc_text_size_medium_material;
	public static final int AbcTextSizeMenuHeaderMaterial = R.dimen.abc_text_size_menu_header_material;
	public static final int AbcTextSizeMenuMaterial = R.dimen.abc_text_size_menu_material;
	public static final int AbcTextSizeSmallMaterial = R.dimen.abc_text_size_small_material;
	public static final int AbcTextSizeSubheadMaterial = R.dimen.abc_text_size_subhead_material;
	public static final int AbcTextSizeSubtitleMaterialToolbar = R.dimen.abc_text_size_subtitle_material_toolbar;
	public static final int AbcTextSizeTitleMaterial = R.dimen.abc_text_size_title_material;
	public static final int AbcTextSizeTitleMaterialToolbar = R.dimen.abc_text_size_title_material_toolbar;
	public static final int CompatButtonInsetHorizontalMaterial = R.dimen.compat_button_inset_horizontal_material;
	public static final int CompatButtonInsetVerticalMaterial = R.dimen.compat_button_inset_vertical_material;
	public static final int CompatButtonPaddingHorizontalMaterial = R.dimen.compat_button_padding_horizontal_material;
	public static final int CompatButtonPaddingVerticalMaterial = R.dimen.compat_button_padding_vertical_material;
	public static final int CompatControlCornerMaterial = R.dimen.compat_control_corner_material;
	public static final int CompatNotificationLargeIconMaxHeight = R.dimen.compat_notification_large_icon_max_height;
	public static final int CompatNotificationLargeIconMaxWidth = R.dimen.compat_notification_large_icon_max_width;
	public static final int DisabledAlphaMaterialDark = R.dimen.disabled_alpha_material_dark;
	public static final int DisabledAlphaMaterialLight = R.dimen.disabled_alpha_material_light;
	public static final int HighlightAlphaMaterialColored = R.dimen.highlight_alpha_material_colored;
	public static final int HighlightAlphaMaterialDark = R.dimen.highlight_alpha_material_dark;
	public static final int HighlightAlphaMaterialLight = R.dimen.highlight_alpha_material_light;
	public static final int HintAlphaMaterialDark = R.dimen.hint_alpha_material_dark;
	public static final int HintAlphaMaterialLight = R.dimen.hint_alpha_material_light;
	public static final int HintPressedAlphaMaterialDark = R.dimen.hint_pressed_alpha_material_dark;
	public static final int HintPressedAlphaMaterialLight = R.dimen.hint_pressed_alpha_material_light;
	public static final int NotificationActionIconSize = R.dimen.notification_action_icon_size;
	public static final int NotificationActionTextSize = R.dimen.notification_action_text_size;
	public static final int NotificationBigCircleMargin = R.dimen.notification_big_circle_margin;
	public static final int NotificationContentMarginStart = R.dimen.notification_content_margin_start;
	public static final int NotificationLargeIconHeight = R.dimen.notification_large_icon_height;
	public static final int NotificationLargeIconWidth = R.dimen.notification_large_icon_width;
	public static final int NotificationMainColumnPaddingTop = R.dimen.notification_main_column_padding_top;
	public static final int NotificationMediaNarrowMargin = R.dimen.notification_media_narrow_margin;
	public static final int NotificationRightIconSize = R.dimen.notification_right_icon_size;
	public static final int NotificationRightSidePaddingTop = R.dimen.notification_right_side_padding_top;
	public static final int NotificationSmallIconBackgroundPadding = R.dimen.notification_small_icon_background_padding;
	public static final int NotificationSmallIconSizeAsLarge = R.dimen.notification_small_icon_size_as_large;
	public static final int NotificationSubtextSize = R.dimen.notification_subtext_size;
	public static final int NotificationTopPad = R.dimen.notification_top_pad;
	public static final int NotificationTopPadLargeText = R.dimen.notification_top_pad_large_text;
	/**
	 * The fields from here on are the editor's own "sodk_editor_" dimensions rather than the
	 * shared toolkit ones above.
	 */
	public static final int SodkEditorAfterBackButton = R.dimen.sodk_editor_after_back_button;
	public static final int SodkEditorAfterBackButtonPhone = R.dimen.sodk_editor_after_back_button_phone;
	public static final int SodkEditorControlIconHeight = R.dimen.sodk_editor_control_icon_height;
	public static final int SodkEditorControlIconMargin = R.dimen.sodk_editor_control_icon_margin;
	public static final int SodkEditorControlIconPadding = R.dimen.sodk_editor_control_icon_padding;
	public static final int SodkEditorControlIconWidth = R.dimen.sodk_editor_control_icon_width;
	public static final int SodkEditorDragSlop = R.dimen.sodk_editor_drag_slop;
	public static final int SodkEditorExplorerGridCellHeight = R.dimen.sodk_editor_explorer_grid_cell_height;
	public static final int SodkEditorExplorerGridCellTextpadding = R.dimen.sodk_editor_explorer_grid_cell_textpadding;
	public static final int SodkEditorExplorerGridCellTextsize = R.dimen.sodk_editor_explorer_grid_cell_textsize;
	public static final int SodkEditorExplorerGridImageHeight = R.dimen.sodk_editor_explorer_grid_image_height;
	public static final int SodkEditorHrulerBaseSize = R.dimen.sodk_editor_hruler_base_size;
	public static final int SodkEditorMenuPopupRadius = R.dimen.sodk_editor_menu_popup_radius;
	public static final int SodkEditorNoteEditorWidth = R.dimen.sodk_editor_note_editor_width;
	public static final int SodkEditorSearchClearButtonSize = R.dimen.sodk_editor_search_clear_button_size;
	public static final int SodkEditorSearchIconSize = R.dimen.sodk_editor_search_icon_size;
	public static final int SodkEditorSliderThumbRadius = R.dimen.sodk_editor_slider_thumb_radius;
	public static final int SodkEditorSliderTrackWidth = R.dimen.sodk_editor_slider_track_width;
	public static final int SodkEditorSoButtonHPadding = R.dimen.sodk_editor_so_button_h_padding;
	public static final int SodkEditorSoButtonTextSize = R.dimen.sodk_editor_so_button_text_size;
	public static final int SodkEditorTabRadius = R.dimen.sodk_editor_tab_radius;
	public static final int SodkEditorThumbnailSize = R.dimen.sodk_editor_thumbnail_size;
	public static final int SodkEditorTocOffsetX = R.dimen.sodk_editor_toc_offsetx;
	public static final int SodkEditorTocOffsetY = R.dimen.sodk_editor_toc_offsety;
	public static final int SodkEditorToolbarVPadding = R.dimen.sodk_editor_toolbar_v_padding;
	public static final int SodkEditorVrulerBaseSize = R.dimen.sodk_editor_vruler_base_size;
	public static final int TooltipCornerRadius = R.dimen.tooltip_corner_radius;
	public static final int TooltipHorizontalPadding = R.dimen.tooltip_horizontal_padding;
	public static final int TooltipMargin = R.dimen.tooltip_margin;
	public static final int TooltipPreciseAnchorExtraOffset = R.dimen.tooltip_precise_anchor_extra_offset;
	public static final int TooltipPreciseAnchorThreshold = R.dimen.tooltip_precise_anchor_threshold;
	public static final int TooltipVerticalPadding = R.dimen.tooltip_vertical_padding;
	public static final int TooltipYOffsetNonTouch = R.dimen.tooltip_y_offset_non_touch;
	public static final int TooltipYOffsetTouch = R.dimen.tooltip_y_offset_touch;

	/**
	 * Holds only static ids, so the private constructor keeps the class from being instantiated.
	 */
	private DimensionIds(){}
}
