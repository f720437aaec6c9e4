/*
 * Reads integer resource values by name through ResourceLookup.ResourceIndex.getInteger and keeps
 * each in a public static final int, resolved once, in source order, when the class is first
 * initialized. As with EditorIds, the values are not compile-time constants, so reading any field
 * triggers that initialization and none of them can be a switch case label.
 */
package com.artifex.sonui.editor;

public final class EditorInts {
    private EditorInts() {
    }
    /**
     * Field names camel-case the key at underscores without an Id suffix, so
     * "abc_config_activityDefaultDur" becomes abcConfigActivityDefaultDur; keys run in ASCII
     * order.
     */
    public static final int abcConfigActivityDefaultDur = ResourceLookup.ResourceIndex.getInteger("abc_config_activityDefaultDur");
    public static final int abcConfigActivityShortDur = ResourceLookup.ResourceIndex.getInteger("abc_config_activityShortDur");
    public static final int cancelButtonImageAlpha = ResourceLookup.ResourceIndex.getInteger("cancel_button_image_alpha");
    public static final int configTooltipAnimTime = ResourceLookup.ResourceIndex.getInteger("config_tooltipAnimTime");
    public static final int sodkEditorExplorerLeftWidth = ResourceLookup.ResourceIndex.getInteger("sodk_editor_explorer_left_width");
    public static final int sodkEditorExplorerSwipeControlsDuration = ResourceLookup.ResourceIndex.getInteger("sodk_editor_explorer_swipe_controls_duration");
    public static final int sodkEditorFormFieldAlpha = ResourceLookup.ResourceIndex.getInteger("sodk_editor_form_field_alpha");
    public static final int sodkEditorMinimumTabletWidth = ResourceLookup.ResourceIndex.getInteger("sodk_editor_minimum_tablet_width");
    /**
     * "sodk_editor_page_width_percentage" precedes "sodk_editor_pagelist_width_percentage" because
     * '_' sorts before 'l'.
     */
    public static final int sodkEditorPageWidthPercentage = ResourceLookup.ResourceIndex.getInteger("sodk_editor_page_width_percentage");
    public static final int sodkEditorPagelistWidthPercentage = ResourceLookup.ResourceIndex.getInteger("sodk_editor_pagelist_width_percentage");
    public static final int sodkEditorSelectedPageBorderWidth = ResourceLookup.ResourceIndex.getInteger("sodk_editor_selected_page_border_width");
    public static final int sodkEditorSingleTabTextSize = ResourceLookup.ResourceIndex.getInteger("sodk_editor_single_tab_text_size");
    public static final int sodkEditorTextHighlightAlpha = ResourceLookup.ResourceIndex.getInteger("sodk_editor_text_highlight_alpha");
    public static final int sodkEditorUiDocTabColorFromDoctype = ResourceLookup.ResourceIndex.getInteger("sodk_editor_ui_doc_tab_color_from_doctype");
    public static final int sodkEditorUiDocTabbarColorFromDoctype = ResourceLookup.ResourceIndex.getInteger("sodk_editor_ui_doc_tabbar_color_from_doctype");
    public static final int statusBarNotificationInfoMaxnum = ResourceLookup.ResourceIndex.getInteger("status_bar_notification_info_maxnum");
}
