/*
 * Holds integer layout resource IDs that are resolved by name at runtime through
 * ResourceHelper.ResourceLookup.getLayoutId, not taken from compiled constants. Each field is a
 * static final int set by its own lookup call. All of the lookups run in textual order when the
 * class is initialized, which Java triggers on the first read of any of its fields. Callers only
 * read the fields, and the class holds no other state.
 */
package com.artifex.sonui.editor;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace of IDs.
 */
public final class LayoutIds
{
    /**
     * Each initializer is a method call, so these fields are not compile-time constants. They are
     * not inlined into the classes that read them, and every read goes through this class and
     * forces its initialization. They also cannot be used as case labels in a switch statement.
     * The string passed is the layout's resource name, and the compiler never checks it, so a
     * misspelled or renamed name only shows up when the lookup runs.
     */
    public static final int abc_action_bar_title_item = ResourceHelper.ResourceLookup.getLayoutId( "abc_action_bar_title_item");
    public static final int abc_action_bar_up_container = ResourceHelper.ResourceLookup.getLayoutId( "abc_action_bar_up_container");
    public static final int abc_action_menu_item_layout = ResourceHelper.ResourceLookup.getLayoutId( "abc_action_menu_item_layout");
    public static final int abc_action_menu_layout = ResourceHelper.ResourceLookup.getLayoutId( "abc_action_menu_layout");
    /**
     * No initializer reads another field, so the order of these lines affects only the order of
     * the lookup calls, not which value any field receives.
     */
    public static final int abc_action_mode_bar = ResourceHelper.ResourceLookup.getLayoutId( "abc_action_mode_bar");
    public static final int abc_action_mode_close_item_material = ResourceHelper.ResourceLookup.getLayoutId( "abc_action_mode_close_item_material");
    public static final int abc_activity_chooser_view = ResourceHelper.ResourceLookup.getLayoutId( "abc_activity_chooser_view");
    public static final int abc_activity_chooser_view_list_item = ResourceHelper.ResourceLookup.getLayoutId( "abc_activity_chooser_view_list_item");
    /**
     * The names from abc_action_bar_title_item through abc_tooltip carry the abc_ prefix of
     * AppCompat layout resources. They are fetched with the same name-based call as the editor's
     * own layouts.
     */
    public static final int abc_alert_dialog_button_bar_material = ResourceHelper.ResourceLookup.getLayoutId( "abc_alert_dialog_button_bar_material");
    public static final int abc_alert_dialog_material = ResourceHelper.ResourceLookup.getLayoutId( "abc_alert_dialog_material");
    public static final int abc_alert_dialog_title_material = ResourceHelper.ResourceLookup.getLayoutId( "abc_alert_dialog_title_material");
    public static final int abc_cascading_menu_item_layout = ResourceHelper.ResourceLookup.getLayoutId( "abc_cascading_menu_item_layout");
    public static final int abc_dialog_title_material = ResourceHelper.ResourceLookup.getLayoutId( "abc_dialog_title_material");
    public static final int abc_expanded_menu_layout = ResourceHelper.ResourceLookup.getLayoutId( "abc_expanded_menu_layout");
    public static final int abc_list_menu_item_checkbox = ResourceHelper.ResourceLookup.getLayoutId( "abc_list_menu_item_checkbox");
    public static final int abc_list_menu_item_icon = ResourceHelper.ResourceLookup.getLayoutId( "abc_list_menu_item_icon");
    public static final int abc_list_menu_item_layout = ResourceHelper.ResourceLookup.getLayoutId( "abc_list_menu_item_layout");
    public static final int abc_list_menu_item_radio = ResourceHelper.ResourceLookup.getLayoutId( "abc_list_menu_item_radio");
    public static final int abc_popup_menu_header_item_layout = ResourceHelper.ResourceLookup.getLayoutId( "abc_popup_menu_header_item_layout");
    public static final int abc_popup_menu_item_layout = ResourceHelper.ResourceLookup.getLayoutId( "abc_popup_menu_item_layout");
    /**
     * The three abc_screen_ entries and abc_screen_content_include each get their own lookup even
     * though they share a prefix, so renaming one resource touches only its own line.
     */
    public static final int abc_screen_content_include = ResourceHelper.ResourceLookup.getLayoutId( "abc_screen_content_include");
    public static final int abc_screen_simple = ResourceHelper.ResourceLookup.getLayoutId( "abc_screen_simple");
    public static final int abc_screen_simple_overlay_action_mode = ResourceHelper.ResourceLookup.getLayoutId( "abc_screen_simple_overlay_action_mode");
    public static final int abc_screen_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "abc_screen_toolbar");
    public static final int abc_search_dropdown_item_icons_2line = ResourceHelper.ResourceLookup.getLayoutId( "abc_search_dropdown_item_icons_2line");
    public static final int abc_search_view = ResourceHelper.ResourceLookup.getLayoutId( "abc_search_view");
    public static final int abc_select_dialog_material = ResourceHelper.ResourceLookup.getLayoutId( "abc_select_dialog_material");
    public static final int abc_tooltip = ResourceHelper.ResourceLookup.getLayoutId( "abc_tooltip");
    /**
     * If any single lookup in this class throws, class initialization fails with
     * ExceptionInInitializerError, and later reads of any field here raise NoClassDefFoundError.
     * One bad name can therefore cut off every ID in the class, not just its own.
     */
    public static final int notification_action = ResourceHelper.ResourceLookup.getLayoutId( "notification_action");
    public static final int notification_action_tombstone = ResourceHelper.ResourceLookup.getLayoutId( "notification_action_tombstone");
    public static final int notification_template_custom_big = ResourceHelper.ResourceLookup.getLayoutId( "notification_template_custom_big");
    public static final int notification_template_icon_group = ResourceHelper.ResourceLookup.getLayoutId( "notification_template_icon_group");
    public static final int notification_template_part_chronometer = ResourceHelper.ResourceLookup.getLayoutId( "notification_template_part_chronometer");
    public static final int notification_template_part_time = ResourceHelper.ResourceLookup.getLayoutId( "notification_template_part_time");
    /**
     * Three select-dialog variants follow: a plain item, a multichoice item and a singlechoice
     * item, each fetched by its exact resource name.
     */
    public static final int select_dialog_item_material = ResourceHelper.ResourceLookup.getLayoutId( "select_dialog_item_material");
    public static final int select_dialog_multichoice_material = ResourceHelper.ResourceLookup.getLayoutId( "select_dialog_multichoice_material");
    public static final int select_dialog_singlechoice_material = ResourceHelper.ResourceLookup.getLayoutId( "select_dialog_singlechoice_material");
    /**
     * From here on the sodk_editor_ names are the editor's own layouts, listed alphabetically.
     * Keeping that order is only for readability, since each line stands alone.
     */
    public static final int sodk_editor_alignment_dialog = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_alignment_dialog");
    public static final int sodk_editor_annotate_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_annotate_toolbar");
    public static final int sodk_editor_author_dialog = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_author_dialog");
    public static final int sodk_editor_colors = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_colors");
    public static final int sodk_editor_custom_save_support = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_custom_save_support");
    public static final int sodk_editor_doc_pages_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_doc_pages_toolbar");
    public static final int sodk_editor_doc_view_activity = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_doc_view_activity");
    /**
     * One of five whole-document layouts here, alongside the excel, other, pdf and powerpoint
     * variants further down. Each is a separate field with its own name string.
     */
    public static final int sodk_editor_document = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_document");
    public static final int sodk_editor_drag_handle = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_drag_handle");
    public static final int sodk_editor_edit_font = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_edit_font");
    public static final int sodk_editor_edit_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_edit_toolbar");
    /**
     * The excel_ document, edit toolbar and insert toolbar are separate from the generic
     * edit_toolbar and insert_toolbar fields, so code that picks a toolbar has to name the right
     * field.
     */
    public static final int sodk_editor_excel_document = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_excel_document");
    public static final int sodk_editor_excel_edit_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_excel_edit_toolbar");
    public static final int sodk_editor_excel_insert_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_excel_insert_toolbar");
    public static final int sodk_editor_file_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_file_toolbar");
    public static final int sodk_editor_font_list_entry = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_font_list_entry");
    public static final int sodk_editor_form_edittext_popup = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_form_edittext_popup");
    public static final int sodk_editor_format_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_format_toolbar");
    /**
     * The formula group spans categories, category_view, view and formulas_toolbar. The related
     * formulaView field at the end of the class looks up a different name,
     * sodk_editor_formula_item.
     */
    public static final int sodk_editor_formula_categories = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_formula_categories");
    public static final int sodk_editor_formula_category_view = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_formula_category_view");
    public static final int sodk_editor_formula_view = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_formula_view");
    public static final int sodk_editor_formulas_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_formulas_toolbar");
    public static final int sodk_editor_insert_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_insert_toolbar");
    /**
     * The line type item, line width dialog and line width item are three distinct layouts, each
     * with its own lookup.
     */
    public static final int sodk_editor_line_type_item = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_line_type_item");
    public static final int sodk_editor_line_width_dialog = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_line_width_dialog");
    public static final int sodk_editor_line_width_item = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_line_width_item");
    public static final int sodk_editor_menu_popup_item = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_menu_popup_item");
    /**
     * Seven per-category number format layouts run from accounting to percentage. The prompt,
     * formats and formats_view entries that follow are separate from them.
     */
    public static final int sodk_editor_number_format_accounting = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_format_accounting");
    public static final int sodk_editor_number_format_currency = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_format_currency");
    public static final int sodk_editor_number_format_custom = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_format_custom");
    public static final int sodk_editor_number_format_datetime = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_format_datetime");
    public static final int sodk_editor_number_format_fractions = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_format_fractions");
    public static final int sodk_editor_number_format_number = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_format_number");
    public static final int sodk_editor_number_format_percentage = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_format_percentage");
    public static final int sodk_editor_number_format_prompt = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_format_prompt");
    public static final int sodk_editor_number_formats = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_formats");
    public static final int sodk_editor_number_formats_view = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_number_formats_view");
    public static final int sodk_editor_other_document = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_other_document");
    public static final int sodk_editor_other_search_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_other_search_toolbar");
    /**
     * The same resource name is looked up again for pageMenu at the end of the class, so the two
     * fields are set by two separate calls. A change to the name here has to be made there too, or
     * the two will refer to different layouts.
     */
    public static final int sodk_editor_page_menu = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_page_menu");
    public static final int sodk_editor_password_prompt = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_password_prompt");
    public static final int sodk_editor_pdf_document = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_pdf_document");
    /**
     * Page or slide toolbars exist per document kind, as doc_pages_toolbar, pdf_pages_toolbar and
     * powerpoint_slides_toolbar, each its own field.
     */
    public static final int sodk_editor_pdf_pages_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_pdf_pages_toolbar");
    public static final int sodk_editor_powerpoint_document = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_powerpoint_document");
    public static final int sodk_editor_powerpoint_format_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_powerpoint_format_toolbar");
    public static final int sodk_editor_powerpoint_insert_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_powerpoint_insert_toolbar");
    public static final int sodk_editor_powerpoint_slides_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_powerpoint_slides_toolbar");
    public static final int sodk_editor_redact_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_redact_toolbar");
    /**
     * Together with drag_handle above and rotate_handle below, this is one of three handle
     * layouts, each resolved on its own.
     */
    public static final int sodk_editor_resize_handle = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_resize_handle");
    public static final int sodk_editor_review_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_review_toolbar");
    public static final int sodk_editor_rotate_handle = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_rotate_handle");
    public static final int sodk_editor_search_toolbar = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_search_toolbar");
    public static final int sodk_editor_shape_dialog = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_shape_dialog");
    /**
     * The sheet tab and the plus tab that follows are two distinct layouts with separate lookups.
     */
    public static final int sodk_editor_sheet_tab = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_sheet_tab");
    public static final int sodk_editor_sheet_tab_plus = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_sheet_tab_plus");
    public static final int sodk_editor_slide_show = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_slide_show");
    public static final int sodk_editor_slide_show_layout = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_slide_show_layout");
    /**
     * Five tab layout variants follow, named tab, tab_left, tab_one, tab_right and tab_single.
     * Each needs its exact name string, since nothing checks the names at compile time.
     */
    public static final int sodk_editor_tab = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_tab");
    public static final int sodk_editor_tab_left = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_tab_left");
    public static final int sodk_editor_tab_one = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_tab_one");
    public static final int sodk_editor_tab_right = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_tab_right");
    public static final int sodk_editor_tab_single = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_tab_single");
    /**
     * The table of contents layout and its list item layout are looked up independently.
     */
    public static final int sodk_editor_table_of_contents = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_table_of_contents");
    public static final int sodk_editor_toc_list_item = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_toc_list_item");
    public static final int sodk_editor_vis_explorer_entry = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_vis_explorer_entry");
    public static final int sodk_editor_wait_spinner = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_wait_spinner");
    public static final int sodk_editor_wheel_chooser_dialog = ResourceHelper.ResourceLookup.getLayoutId( "sodk_editor_wheel_chooser_dialog");
    /**
     * This is the last entry of the alphabetical list. It is initialized after every field above
     * it, like every entry in the list.
     */
    public static final int support_simple_spinner_dropdown_item = ResourceHelper.ResourceLookup.getLayoutId("support_simple_spinner_dropdown_item");
    
    /**
     * Private and empty, so no instance can be created and the class is used only through its
     * static fields.
     */
    private LayoutIds() {
    }
    /**
     * Placed after the constructor but still a static field, so it is initialized in textual order
     * after every field above, during the same class initialization. Its field name differs from
     * the resource name it looks up, sodk_editor_formula_item, and no other field here looks up
     * that name.
     */
    public static final int formulaView = ResourceHelper.ResourceLookup.getLayoutId("sodk_editor_formula_item");
    /**
     * Looks up the same name as sodk_editor_page_menu through a second call. Code reading either
     * field gets the value its own call produced, so both lines must change together if the
     * resource name changes.
     */
    public static final int pageMenu = ResourceHelper.ResourceLookup.getLayoutId("sodk_editor_page_menu");
}
