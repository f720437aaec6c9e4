/*
 * Resolves a fixed list of style names to int ids through the statically imported style lookup,
 * and exposes each result as a public static final int on a final class with no public
 * constructor. All of the work happens in the static initializer: the first read of any field runs
 * every style(...) call in the order the fields are declared, and later reads return the stored
 * ints without calling style again. Because each initializer is a method call and not a literal,
 * no field is a compile-time constant, so callers read the value at run time and cannot use it as
 * a switch case label or annotation value.
 */
package com.artifex.sonui.editor;

import static resources.ResourceLookup.style;

// Style resource ids, resolved by name when the class loads.
public final class EditorStyleIds {

    /**
     * The string passed to style decides which id is stored, not the field name; the field name is
     * that string with its underscores dropped, so Widget_Compat_NotificationActionContainer
     * becomes WidgetCompatNotificationActionContainer. Renaming a field leaves its value unchanged
     * but breaks callers that use the old name, while editing the string changes what is looked up
     * and nothing in the compiler checks it.
     */
    public static final int WidgetCompatNotificationActionContainer = style("Widget_Compat_NotificationActionContainer");
    /**
     * This entry and the one above are spelled Widget_Compat_, while the long run beginning at
     * WidgetAppCompatActionBar is spelled Widget_AppCompat_; the two prefixes are different
     * strings, so an entry written with the other family's prefix asks for a different name.
     */
    public static final int WidgetCompatNotificationActionText = style("Widget_Compat_NotificationActionText");

    /**
     * Blank lines around this declaration only group the source; static initializers run in the
     * textual order of the declarations regardless of spacing, so this lookup runs after the two
     * above and before AlertDialogAppCompat.
     */
    public static final int WidgetSupportCoordinatorLayout = style("Widget_Support_CoordinatorLayout");

    /**
     * From here to WidgetAppCompatToolbarButtonNavigation the strings stand in ASCII order, where
     * uppercase letters sort before the underscore and the underscore before lowercase letters; no
     * lookup depends on that order, but a new entry placed by the same rule lands beside its
     * relatives. If any style call in the class throws, the class fails to initialize: the first
     * access reports ExceptionInInitializerError and every later access to any field reports
     * NoClassDefFoundError.
     */
    public static final int AlertDialogAppCompat = style("AlertDialog_AppCompat");
    /**
     * Light variants sit directly after their plain names because AlertDialog_AppCompat is a
     * prefix of AlertDialog_AppCompat_Light, and under that ordering a string sorts before any
     * longer string that begins with it.
     */
    public static final int AlertDialogAppCompatLight = style("AlertDialog_AppCompat_Light");
    /**
     * Animation_AppCompat_Dialog, _DropDownUp and _Tooltip each reappear with a Base_ prefix at
     * BaseAnimationAppCompatDialog and the two fields after it; the two spellings are separate
     * lookups, and nothing here ties one field's value to the other.
     */
    public static final int AnimationAppCompatDialog = style("Animation_AppCompat_Dialog");
    public static final int AnimationAppCompatDropDownUp = style("Animation_AppCompat_DropDownUp");
    public static final int AnimationAppCompatTooltip = style("Animation_AppCompat_Tooltip");
    /**
     * Entries with the Base_ prefix run from here to BaseWidgetAppCompatToolbarButtonNavigation.
     * Many have an unprefixed twin elsewhere, such as BaseAlertDialogAppCompat and
     * AlertDialogAppCompat, but some do not, for example BaseDialogWindowTitleBackgroundAppCompat,
     * so a twin cannot be assumed when adding or removing names.
     */
    public static final int BaseAlertDialogAppCompat = style("Base_AlertDialog_AppCompat");
    public static final int BaseAlertDialogAppCompatLight = style("Base_AlertDialog_AppCompat_Light");
    public static final int BaseAnimationAppCompatDialog = style("Base_Animation_AppCompat_Dialog");
    public static final int BaseAnimationAppCompatDropDownUp = style("Base_Animation_AppCompat_DropDownUp");
    public static final int BaseAnimationAppCompatTooltip = style("Base_Animation_AppCompat_Tooltip");
    /**
     * This precedes BaseDialogWindowTitleAppCompat even though its string is longer: after
     * Base_DialogWindowTitle the next characters are 'B' (66) and '_' (95), and the list follows
     * ASCII order.
     */
    public static final int BaseDialogWindowTitleBackgroundAppCompat = style("Base_DialogWindowTitleBackground_AppCompat");


    /**
     * A related name with an RtlOverlay_ prefix is resolved separately as
     * RtlOverlayDialogWindowTitleAppCompat; field names mirror their strings word for word, so the
     * prefix stays at the front of the field name.
     */
    public static final int BaseDialogWindowTitleAppCompat = style("Base_DialogWindowTitle_AppCompat");
    /**
     * The Base_TextAppearance_AppCompat run ends at
     * BaseTextAppearanceAppCompatWidgetTextViewSpinnerItem, and most of its entries pair with a
     * name in the TextAppearanceAppCompat run, as Base_TextAppearance_AppCompat_Body1 pairs with
     * TextAppearance_AppCompat_Body1. Since the fields are final and set during class
     * initialization, which the JVM performs once under its own lock, every thread that reads them
     * sees the resolved values.
     */
    public static final int BaseTextAppearanceAppCompat = style("Base_TextAppearance_AppCompat");
    /**
     * Digits in a suffix stay in the field name, so string and field differ only by the removed
     * underscores: Base_TextAppearance_AppCompat_Body1 has 35 characters with three underscores,
     * and BaseTextAppearanceAppCompatBody1 has 32.
     */
    public static final int BaseTextAppearanceAppCompatBody1 = style("Base_TextAppearance_AppCompat_Body1");
    public static final int BaseTextAppearanceAppCompatBody2 = style("Base_TextAppearance_AppCompat_Body2");
    public static final int BaseTextAppearanceAppCompatButton = style("Base_TextAppearance_AppCompat_Button");
    public static final int BaseTextAppearanceAppCompatCaption = style("Base_TextAppearance_AppCompat_Caption");
    /**
     * Display1 through Display4 are four independent lookups whose strings differ only in the last
     * digit; a mistyped digit in one string asks for a neighbour's name, and the compiler cannot
     * notice because the strings are not checked.
     */
    public static final int BaseTextAppearanceAppCompatDisplay1 = style("Base_TextAppearance_AppCompat_Display1");
    public static final int BaseTextAppearanceAppCompatDisplay2 = style("Base_TextAppearance_AppCompat_Display2");
    public static final int BaseTextAppearanceAppCompatDisplay3 = style("Base_TextAppearance_AppCompat_Display3");
    public static final int BaseTextAppearanceAppCompatDisplay4 = style("Base_TextAppearance_AppCompat_Display4");
    public static final int BaseTextAppearanceAppCompatHeadline = style("Base_TextAppearance_AppCompat_Headline");
    /**
     * Names ending in Inverse, like this one and BaseTextAppearanceAppCompatLargeInverse, are
     * looked up as their own strings; the code does not derive them from the plain name.
     */
    public static final int BaseTextAppearanceAppCompatInverse = style("Base_TextAppearance_AppCompat_Inverse");
    public static final int BaseTextAppearanceAppCompatLarge = style("Base_TextAppearance_AppCompat_Large");
    public static final int BaseTextAppearanceAppCompatLargeInverse = style("Base_TextAppearance_AppCompat_Large_Inverse");
    /**
     * Light appears in the middle of this string, after AppCompat, so by ASCII order the entry
     * falls between Large_Inverse and Medium rather than beside the other PopupMenu names at
     * BaseTextAppearanceAppCompatWidgetPopupMenuHeader; search by name, not by expected position.
     */
    public static final int BaseTextAppearanceAppCompatLightWidgetPopupMenuLarge = style("Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large");
    public static final int BaseTextAppearanceAppCompatLightWidgetPopupMenuSmall = style("Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small");
    public static final int BaseTextAppearanceAppCompatMedium = style("Base_TextAppearance_AppCompat_Medium");
    public static final int BaseTextAppearanceAppCompatMediumInverse = style("Base_TextAppearance_AppCompat_Medium_Inverse");
    public static final int BaseTextAppearanceAppCompatMenu = style("Base_TextAppearance_AppCompat_Menu");
    public static final int BaseTextAppearanceAppCompatSearchResult = style("Base_TextAppearance_AppCompat_SearchResult");
    public static final int BaseTextAppearanceAppCompatSearchResultSubtitle = style("Base_TextAppearance_AppCompat_SearchResult_Subtitle");
    public static final int BaseTextAppearanceAppCompatSearchResultTitle = style("Base_TextAppearance_AppCompat_SearchResult_Title");
    public static final int BaseTextAppearanceAppCompatSmall = style("Base_TextAppearance_AppCompat_Small");
    public static final int BaseTextAppearanceAppCompatSmallInverse = style("Base_TextAppearance_AppCompat_Small_Inverse");
    public static final int BaseTextAppearanceAppCompatSubhead = style("Base_TextAppearance_AppCompat_Subhead");
    public static final int BaseTextAppearanceAppCompatSubheadInverse = style("Base_TextAppearance_AppCompat_Subhead_Inverse");
    public static final int BaseTextAppearanceAppCompatTitle = style("Base_TextAppearance_AppCompat_Title");
    public static final int BaseTextAppearanceAppCompatTitleInverse = style("Base_TextAppearance_AppCompat_Title_Inverse");
    public static final int BaseTextAppearanceAppCompatTooltip = style("Base_TextAppearance_AppCompat_Tooltip");
    public static final int BaseTextAppearanceAppCompatWidgetActionBarMenu = style("Base_TextAppearance_AppCompat_Widget_ActionBar_Menu");
    public static final int BaseTextAppearanceAppCompatWidgetActionBarSubtitle = style("Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle");
    public static final int BaseTextAppearanceAppCompatWidgetActionBarSubtitleInverse = style("Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse");
    public static final int BaseTextAppearanceAppCompatWidgetActionBarTitle = style("Base_TextAppearance_AppCompat_Widget_ActionBar_Title");
    public static final int BaseTextAppearanceAppCompatWidgetActionBarTitleInverse = style("Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse");
    public static final int BaseTextAppearanceAppCompatWidgetActionModeSubtitle = style("Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle");
    public static final int BaseTextAppearanceAppCompatWidgetActionModeTitle = style("Base_TextAppearance_AppCompat_Widget_ActionMode_Title");
    public static final int BaseTextAppearanceAppCompatWidgetButton = style("Base_TextAppearance_AppCompat_Widget_Button");
    /**
     * Borderless_Colored sorts ahead of Colored because after
     * Base_TextAppearance_AppCompat_Widget_Button_ the next letters are 'B' and 'C'.
     */
    public static final int BaseTextAppearanceAppCompatWidgetButtonBorderlessColored = style("Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored");
    public static final int BaseTextAppearanceAppCompatWidgetButtonColored = style("Base_TextAppearance_AppCompat_Widget_Button_Colored");
    public static final int BaseTextAppearanceAppCompatWidgetButtonInverse = style("Base_TextAppearance_AppCompat_Widget_Button_Inverse");
    public static final int BaseTextAppearanceAppCompatWidgetDropDownItem = style("Base_TextAppearance_AppCompat_Widget_DropDownItem");
    public static final int BaseTextAppearanceAppCompatWidgetPopupMenuHeader = style("Base_TextAppearance_AppCompat_Widget_PopupMenu_Header");
    public static final int BaseTextAppearanceAppCompatWidgetPopupMenuLarge = style("Base_TextAppearance_AppCompat_Widget_PopupMenu_Large");
    public static final int BaseTextAppearanceAppCompatWidgetPopupMenuSmall = style("Base_TextAppearance_AppCompat_Widget_PopupMenu_Small");
    public static final int BaseTextAppearanceAppCompatWidgetSwitch = style("Base_TextAppearance_AppCompat_Widget_Switch");
    public static final int BaseTextAppearanceAppCompatWidgetTextViewSpinnerItem = style("Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem");
    /**
     * In this string Widget comes before AppCompat, the reverse of the entries above, and the
     * field keeps that order as BaseTextAppearanceWidgetAppCompatExpandedMenuItem; field names
     * here are not reordered to match a family, so a string must be copied exactly as written.
     */
    public static final int BaseTextAppearanceWidgetAppCompatExpandedMenuItem = style("Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item");
    public static final int BaseTextAppearanceWidgetAppCompatToolbarSubtitle = style("Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle");
    public static final int BaseTextAppearanceWidgetAppCompatToolbarTitle = style("Base_TextAppearance_Widget_AppCompat_Toolbar_Title");
    /**
     * The ThemeOverlay entries come before BaseThemeAppCompat because at the first character after
     * Base_Theme, 'O' (79) sorts before '_' (95). The seven strings from here through Light recur
     * unprefixed at ThemeOverlayAppCompat and the six fields after it.
     */
    public static final int BaseThemeOverlayAppCompat = style("Base_ThemeOverlay_AppCompat");
    public static final int BaseThemeOverlayAppCompatActionBar = style("Base_ThemeOverlay_AppCompat_ActionBar");
    public static final int BaseThemeOverlayAppCompatDark = style("Base_ThemeOverlay_AppCompat_Dark");
    public static final int BaseThemeOverlayAppCompatDarkActionBar = style("Base_ThemeOverlay_AppCompat_Dark_ActionBar");
    public static final int BaseThemeOverlayAppCompatDialog = style("Base_ThemeOverlay_AppCompat_Dialog");
    public static final int BaseThemeOverlayAppCompatDialogAlert = style("Base_ThemeOverlay_AppCompat_Dialog_Alert");
    public static final int BaseThemeOverlayAppCompatLight = style("Base_ThemeOverlay_AppCompat_Light");
    public static final int BaseThemeAppCompat = style("Base_Theme_AppCompat");

    /**
     * CompactMenu has an unprefixed twin at ThemeAppCompatCompactMenu; the blank lines around this
     * line change neither the order of lookups nor any value.
     */
    public static final int BaseThemeAppCompatCompactMenu = style("Base_Theme_AppCompat_CompactMenu");

    public static final int BaseThemeAppCompatDialog = style("Base_Theme_AppCompat_Dialog");
    /**
     * DialogWhenLarge precedes Dialog_Alert because 'W' (87) sorts before '_' (95). Of the
     * FixedSize and MinWidth variants, only MinWidth recurs among the unprefixed Theme_AppCompat
     * names, so BaseThemeAppCompatDialogFixedSize and BaseThemeAppCompatLightDialogFixedSize have
     * no unprefixed twin in this class.
     */
    public static final int BaseThemeAppCompatDialogWhenLarge = style("Base_Theme_AppCompat_DialogWhenLarge");
    public static final int BaseThemeAppCompatDialogAlert = style("Base_Theme_AppCompat_Dialog_Alert");
    public static final int BaseThemeAppCompatDialogFixedSize = style("Base_Theme_AppCompat_Dialog_FixedSize");
    public static final int BaseThemeAppCompatDialogMinWidth = style("Base_Theme_AppCompat_Dialog_MinWidth");
    /**
     * The Light entries repeat the Dialog, DialogWhenLarge, Dialog_Alert, Dialog_FixedSize and
     * Dialog_MinWidth suffixes above with Light_ inserted after AppCompat, and add
     * Light_DarkActionBar, which has no counterpart without Light among the Base_Theme names.
     */
    public static final int BaseThemeAppCompatLight = style("Base_Theme_AppCompat_Light");
    public static final int BaseThemeAppCompatLightDarkActionBar = style("Base_Theme_AppCompat_Light_DarkActionBar");
    public static final int BaseThemeAppCompatLightDialog = style("Base_Theme_AppCompat_Light_Dialog");
    public static final int BaseThemeAppCompatLightDialogWhenLarge = style("Base_Theme_AppCompat_Light_DialogWhenLarge");
    public static final int BaseThemeAppCompatLightDialogAlert = style("Base_Theme_AppCompat_Light_Dialog_Alert");
    public static final int BaseThemeAppCompatLightDialogFixedSize = style("Base_Theme_AppCompat_Light_Dialog_FixedSize");
    public static final int BaseThemeAppCompatLightDialogMinWidth = style("Base_Theme_AppCompat_Light_Dialog_MinWidth");
    /**
     * Version tags stay in the field name, so Base_V21_ThemeOverlay_AppCompat_Dialog becomes
     * BaseV21ThemeOverlayAppCompatDialog, with the digits following the V directly.
     */
    public static final int BaseV21ThemeOverlayAppCompatDialog = style("Base_V21_ThemeOverlay_AppCompat_Dialog");

    /**
     * V21 has Theme, Theme_Dialog, Light and Light_Dialog entries, while V22, V23 and V28 have
     * only a Theme and a Light entry each and V26 adds a Toolbar widget. The code does not choose
     * among versions: every tagged name is looked up whenever the class initializes, on any
     * device.
     */
    public static final int BaseV21ThemeAppCompat = style("Base_V21_Theme_AppCompat");

    public static final int BaseV21ThemeAppCompatDialog = style("Base_V21_Theme_AppCompat_Dialog");
    public static final int BaseV21ThemeAppCompatLight = style("Base_V21_Theme_AppCompat_Light");
    public static final int BaseV21ThemeAppCompatLightDialog = style("Base_V21_Theme_AppCompat_Light_Dialog");
    public static final int BaseV22ThemeAppCompat = style("Base_V22_Theme_AppCompat");
    public static final int BaseV22ThemeAppCompatLight = style("Base_V22_Theme_AppCompat_Light");
    public static final int BaseV23ThemeAppCompat = style("Base_V23_Theme_AppCompat");
    public static final int BaseV23ThemeAppCompatLight = style("Base_V23_Theme_AppCompat_Light");
    /**
     * The V26 entries include a widget name, Base_V26_Widget_AppCompat_Toolbar, alongside its two
     * theme names, so the version-tagged strings are not limited to themes.
     */
    public static final int BaseV26ThemeAppCompat = style("Base_V26_Theme_AppCompat");
    public static final int BaseV26ThemeAppCompatLight = style("Base_V26_Theme_AppCompat_Light");
    public static final int BaseV26WidgetAppCompatToolbar = style("Base_V26_Widget_AppCompat_Toolbar");
    public static final int BaseV28ThemeAppCompat = style("Base_V28_Theme_AppCompat");
    public static final int BaseV28ThemeAppCompatLight = style("Base_V28_Theme_AppCompat_Light");
    /**
     * V7 follows V28 because characters are compared, not numbers: '2' sorts before '7', so every
     * V2x string precedes every V7 string.
     */
    public static final int BaseV7ThemeOverlayAppCompatDialog = style("Base_V7_ThemeOverlay_AppCompat_Dialog");
    public static final int BaseV7ThemeAppCompat = style("Base_V7_Theme_AppCompat");
    public static final int BaseV7ThemeAppCompatDialog = style("Base_V7_Theme_AppCompat_Dialog");
    public static final int BaseV7ThemeAppCompatLight = style("Base_V7_Theme_AppCompat_Light");
    public static final int BaseV7ThemeAppCompatLightDialog = style("Base_V7_Theme_AppCompat_Light_Dialog");
    /**
     * The three V7 widget names, AutoCompleteTextView, EditText and Toolbar, each have an untagged
     * Base_Widget_AppCompat_ counterpart below at BaseWidgetAppCompatAutoCompleteTextView,
     * BaseWidgetAppCompatEditText and BaseWidgetAppCompatToolbar, resolved by separate calls.
     */
    public static final int BaseV7WidgetAppCompatAutoCompleteTextView = style("Base_V7_Widget_AppCompat_AutoCompleteTextView");
    public static final int BaseV7WidgetAppCompatEditText = style("Base_V7_Widget_AppCompat_EditText");
    public static final int BaseV7WidgetAppCompatToolbar = style("Base_V7_Widget_AppCompat_Toolbar");
    /**
     * The Base_Widget_AppCompat run lasts to BaseWidgetAppCompatToolbarButtonNavigation; most of
     * its names recur without Base_ in the run starting at WidgetAppCompatActionBar.
     */
    public static final int BaseWidgetAppCompatActionBar = style("Base_Widget_AppCompat_ActionBar");
    public static final int BaseWidgetAppCompatActionBarSolid = style("Base_Widget_AppCompat_ActionBar_Solid");
    public static final int BaseWidgetAppCompatActionBarTabBar = style("Base_Widget_AppCompat_ActionBar_TabBar");
    public static final int BaseWidgetAppCompatActionBarTabText = style("Base_Widget_AppCompat_ActionBar_TabText");
    public static final int BaseWidgetAppCompatActionBarTabView = style("Base_Widget_AppCompat_ActionBar_TabView");
    public static final int BaseWidgetAppCompatActionButton = style("Base_Widget_AppCompat_ActionButton");
    public static final int BaseWidgetAppCompatActionButtonCloseMode = style("Base_Widget_AppCompat_ActionButton_CloseMode");
    public static final int BaseWidgetAppCompatActionButtonOverflow = style("Base_Widget_AppCompat_ActionButton_Overflow");
    public static final int BaseWidgetAppCompatActionMode = style("Base_Widget_AppCompat_ActionMode");
    public static final int BaseWidgetAppCompatActivityChooserView = style("Base_Widget_AppCompat_ActivityChooserView");
    public static final int BaseWidgetAppCompatAutoCompleteTextView = style("Base_Widget_AppCompat_AutoCompleteTextView");
    public static final int BaseWidgetAppCompatButton = style("Base_Widget_AppCompat_Button");
    public static final int BaseWidgetAppCompatButtonBar = style("Base_Widget_AppCompat_ButtonBar");
    /**
     * ButtonBar_AlertDialog here and Button_ButtonBar_AlertDialog at
     * BaseWidgetAppCompatButtonButtonBarAlertDialog differ only by a Button_ segment, and their
     * fields differ only by a repeated Button; they are two distinct strings and two distinct
     * lookups.
     */
    public static final int BaseWidgetAppCompatButtonBarAlertDialog = style("Base_Widget_AppCompat_ButtonBar_AlertDialog");
    public static final int BaseWidgetAppCompatButtonBorderless = style("Base_Widget_AppCompat_Button_Borderless");
    public static final int BaseWidgetAppCompatButtonBorderlessColored = style("Base_Widget_AppCompat_Button_Borderless_Colored");
    public static final int BaseWidgetAppCompatButtonButtonBarAlertDialog = style("Base_Widget_AppCompat_Button_ButtonBar_AlertDialog");
    public static final int BaseWidgetAppCompatButtonColored = style("Base_Widget_AppCompat_Button_Colored");
    public static final int BaseWidgetAppCompatButtonSmall = style("Base_Widget_AppCompat_Button_Small");
    public static final int BaseWidgetAppCompatCompoundButtonCheckBox = style("Base_Widget_AppCompat_CompoundButton_CheckBox");
    public static final int BaseWidgetAppCompatCompoundButtonRadioButton = style("Base_Widget_AppCompat_CompoundButton_RadioButton");
    public static final int BaseWidgetAppCompatCompoundButtonSwitch = style("Base_Widget_AppCompat_CompoundButton_Switch");
    public static final int BaseWidgetAppCompatDrawerArrowToggle = style("Base_Widget_AppCompat_DrawerArrowToggle");
    /**
     * DrawerArrowToggle_Common has no unprefixed twin; WidgetAppCompatDrawerArrowToggle is the
     * only unprefixed DrawerArrowToggle entry.
     */
    public static final int BaseWidgetAppCompatDrawerArrowToggleCommon = style("Base_Widget_AppCompat_DrawerArrowToggle_Common");
    public static final int BaseWidgetAppCompatDropDownItemSpinner = style("Base_Widget_AppCompat_DropDownItem_Spinner");
    public static final int BaseWidgetAppCompatEditText = style("Base_Widget_AppCompat_EditText");
    public static final int BaseWidgetAppCompatImageButton = style("Base_Widget_AppCompat_ImageButton");
    /**
     * The Base_ Light widget set is smaller than the unprefixed one starting at
     * WidgetAppCompatLightActionBar; the only Inverse name among these is TabText_Inverse, while
     * the unprefixed set has several more.
     */
    public static final int BaseWidgetAppCompatLightActionBar = style("Base_Widget_AppCompat_Light_ActionBar");
    public static final int BaseWidgetAppCompatLightActionBarSolid = style("Base_Widget_AppCompat_Light_ActionBar_Solid");
    public static final int BaseWidgetAppCompatLightActionBarTabBar = style("Base_Widget_AppCompat_Light_ActionBar_TabBar");
    public static final int BaseWidgetAppCompatLightActionBarTabText = style("Base_Widget_AppCompat_Light_ActionBar_TabText");
    public static final int BaseWidgetAppCompatLightActionBarTabTextInverse = style("Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse");
    public static final int BaseWidgetAppCompatLightActionBarTabView = style("Base_Widget_AppCompat_Light_ActionBar_TabView");
    public static final int BaseWidgetAppCompatLightPopupMenu = style("Base_Widget_AppCompat_Light_PopupMenu");
    public static final int BaseWidgetAppCompatLightPopupMenuOverflow = style("Base_Widget_AppCompat_Light_PopupMenu_Overflow");
    public static final int BaseWidgetAppCompatListMenuView = style("Base_Widget_AppCompat_ListMenuView");
    public static final int BaseWidgetAppCompatListPopupWindow = style("Base_Widget_AppCompat_ListPopupWindow");
    public static final int BaseWidgetAppCompatListView = style("Base_Widget_AppCompat_ListView");
    public static final int BaseWidgetAppCompatListViewDropDown = style("Base_Widget_AppCompat_ListView_DropDown");
    public static final int BaseWidgetAppCompatListViewMenu = style("Base_Widget_AppCompat_ListView_Menu");
    public static final int BaseWidgetAppCompatPopupMenu = style("Base_Widget_AppCompat_PopupMenu");
    public static final int BaseWidgetAppCompatPopupMenuOverflow = style("Base_Widget_AppCompat_PopupMenu_Overflow");
    public static final int BaseWidgetAppCompatPopupWindow = style("Base_Widget_AppCompat_PopupWindow");
    public static final int BaseWidgetAppCompatProgressBar = style("Base_Widget_AppCompat_ProgressBar");
    public static final int BaseWidgetAppCompatProgressBarHorizontal = style("Base_Widget_AppCompat_ProgressBar_Horizontal");
    public static final int BaseWidgetAppCompatRatingBar = style("Base_Widget_AppCompat_RatingBar");
    public static final int BaseWidgetAppCompatRatingBarIndicator = style("Base_Widget_AppCompat_RatingBar_Indicator");
    public static final int BaseWidgetAppCompatRatingBarSmall = style("Base_Widget_AppCompat_RatingBar_Small");
    public static final int BaseWidgetAppCompatSearchView = style("Base_Widget_AppCompat_SearchView");
    public static final int BaseWidgetAppCompatSearchViewActionBar = style("Base_Widget_AppCompat_SearchView_ActionBar");
    public static final int BaseWidgetAppCompatSeekBar = style("Base_Widget_AppCompat_SeekBar");
    public static final int BaseWidgetAppCompatSeekBarDiscrete = style("Base_Widget_AppCompat_SeekBar_Discrete");
    public static final int BaseWidgetAppCompatSpinner = style("Base_Widget_AppCompat_Spinner");
    public static final int BaseWidgetAppCompatSpinnerUnderlined = style("Base_Widget_AppCompat_Spinner_Underlined");
    public static final int BaseWidgetAppCompatTextViewSpinnerItem = style("Base_Widget_AppCompat_TextView_SpinnerItem");
    public static final int BaseWidgetAppCompatToolbar = style("Base_Widget_AppCompat_Toolbar");
    public static final int BaseWidgetAppCompatToolbarButtonNavigation = style("Base_Widget_AppCompat_Toolbar_Button_Navigation");
    /**
     * The Platform_ entries carry version tags V21 and V25, and V25 appears under no Base_ prefix;
     * as everywhere in the class, they are resolved together at initialization.
     */
    public static final int PlatformAppCompat = style("Platform_AppCompat");
    public static final int PlatformAppCompatLight = style("Platform_AppCompat_Light");
    public static final int PlatformThemeOverlayAppCompat = style("Platform_ThemeOverlay_AppCompat");
    public static final int PlatformThemeOverlayAppCompatDark = style("Platform_ThemeOverlay_AppCompat_Dark");
    public static final int PlatformThemeOverlayAppCompatLight = style("Platform_ThemeOverlay_AppCompat_Light");
    public static final int PlatformV21AppCompat = style("Platform_V21_AppCompat");
    public static final int PlatformV21AppCompatLight = style("Platform_V21_AppCompat_Light");
    public static final int PlatformV25AppCompat = style("Platform_V25_AppCompat");
    public static final int PlatformV25AppCompatLight = style("Platform_V25_AppCompat_Light");
    /**
     * This is the one Platform_Widget_ entry; the Spinner names under other prefixes, such as
     * BaseWidgetAppCompatSpinner and WidgetAppCompatSpinner, are separate lookups.
     */
    public static final int PlatformWidgetAppCompatSpinner = style("Platform_Widget_AppCompat_Spinner");
    /**
     * The RtlOverlay_ run lasts to RtlOverlayWidgetAppCompatSearchDropDownText, and its strings
     * begin RtlOverlay_ rather than Base_ or Widget_, so the fields group under RtlOverlay in the
     * source.
     */
    public static final int RtlOverlayDialogWindowTitleAppCompat = style("RtlOverlay_DialogWindowTitle_AppCompat");
    public static final int RtlOverlayWidgetAppCompatActionBarTitleItem = style("RtlOverlay_Widget_AppCompat_ActionBar_TitleItem");
    public static final int RtlOverlayWidgetAppCompatDialogTitleIcon = style("RtlOverlay_Widget_AppCompat_DialogTitle_Icon");
    public static final int RtlOverlayWidgetAppCompatPopupMenuItem = style("RtlOverlay_Widget_AppCompat_PopupMenuItem");
    public static final int RtlOverlayWidgetAppCompatPopupMenuItemInternalGroup = style("RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup");
    public static final int RtlOverlayWidgetAppCompatPopupMenuItemShortcut = style("RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut");
    public static final int RtlOverlayWidgetAppCompatPopupMenuItemSubmenuArrow = style("RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow");
    public static final int RtlOverlayWidgetAppCompatPopupMenuItemText = style("RtlOverlay_Widget_AppCompat_PopupMenuItem_Text");
    public static final int RtlOverlayWidgetAppCompatPopupMenuItemTitle = style("RtlOverlay_Widget_AppCompat_PopupMenuItem_Title");
    /**
     * SearchView_MagIcon comes before the Search_DropDown names because 'V' (86) sorts before '_'
     * (95) after Search.
     */
    public static final int RtlOverlayWidgetAppCompatSearchViewMagIcon = style("RtlOverlay_Widget_AppCompat_SearchView_MagIcon");
    public static final int RtlOverlayWidgetAppCompatSearchDropDown = style("RtlOverlay_Widget_AppCompat_Search_DropDown");
    /**
     * Icon1 and Icon2 are separate strings that differ only in the final digit, resolved by two
     * calls whose results the code does not relate.
     */
    public static final int RtlOverlayWidgetAppCompatSearchDropDownIcon1 = style("RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1");
    public static final int RtlOverlayWidgetAppCompatSearchDropDownIcon2 = style("RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2");
    public static final int RtlOverlayWidgetAppCompatSearchDropDownQuery = style("RtlOverlay_Widget_AppCompat_Search_DropDown_Query");
    public static final int RtlOverlayWidgetAppCompatSearchDropDownText = style("RtlOverlay_Widget_AppCompat_Search_DropDown_Text");
    /**
     * Only two RtlUnderlay_ names exist here, ActionButton and ActionButton_Overflow, the same
     * suffixes as BaseWidgetAppCompatActionButton and BaseWidgetAppCompatActionButtonOverflow.
     */
    public static final int RtlUnderlayWidgetAppCompatActionButton = style("RtlUnderlay_Widget_AppCompat_ActionButton");
    public static final int RtlUnderlayWidgetAppCompatActionButtonOverflow = style("RtlUnderlay_Widget_AppCompat_ActionButton_Overflow");
    /**
     * The unprefixed TextAppearance_AppCompat run lasts to
     * TextAppearanceAppCompatWidgetTextViewSpinnerItem and mostly mirrors the Base_ run near the
     * top of the class.
     */
    public static final int TextAppearanceAppCompat = style("TextAppearance_AppCompat");
    public static final int TextAppearanceAppCompatBody1 = style("TextAppearance_AppCompat_Body1");
    public static final int TextAppearanceAppCompatBody2 = style("TextAppearance_AppCompat_Body2");
    public static final int TextAppearanceAppCompatButton = style("TextAppearance_AppCompat_Button");
    public static final int TextAppearanceAppCompatCaption = style("TextAppearance_AppCompat_Caption");
    public static final int TextAppearanceAppCompatDisplay1 = style("TextAppearance_AppCompat_Display1");
    public static final int TextAppearanceAppCompatDisplay2 = style("TextAppearance_AppCompat_Display2");
    public static final int TextAppearanceAppCompatDisplay3 = style("TextAppearance_AppCompat_Display3");
    public static final int TextAppearanceAppCompatDisplay4 = style("TextAppearance_AppCompat_Display4");
    public static final int TextAppearanceAppCompatHeadline = style("TextAppearance_AppCompat_Headline");
    public static final int TextAppearanceAppCompatInverse = style("TextAppearance_AppCompat_Inverse");
    public static final int TextAppearanceAppCompatLarge = style("TextAppearance_AppCompat_Large");
    public static final int TextAppearanceAppCompatLargeInverse = style("TextAppearance_AppCompat_Large_Inverse");
    /**
     * The Light_SearchResult names appear only in this unprefixed run; the Base_ run has
     * SearchResult, its Subtitle and its Title but no Light form.
     */
    public static final int TextAppearanceAppCompatLightSearchResultSubtitle = style("TextAppearance_AppCompat_Light_SearchResult_Subtitle");
    public static final int TextAppearanceAppCompatLightSearchResultTitle = style("TextAppearance_AppCompat_Light_SearchResult_Title");
    public static final int TextAppearanceAppCompatLightWidgetPopupMenuLarge = style("TextAppearance_AppCompat_Light_Widget_PopupMenu_Large");
    public static final int TextAppearanceAppCompatLightWidgetPopupMenuSmall = style("TextAppearance_AppCompat_Light_Widget_PopupMenu_Small");
    public static final int TextAppearanceAppCompatMedium = style("TextAppearance_AppCompat_Medium");
    public static final int TextAppearanceAppCompatMediumInverse = style("TextAppearance_AppCompat_Medium_Inverse");
    public static final int TextAppearanceAppCompatMenu = style("TextAppearance_AppCompat_Menu");
    public static final int TextAppearanceAppCompatSearchResultSubtitle = style("TextAppearance_AppCompat_SearchResult_Subtitle");
    public static final int TextAppearanceAppCompatSearchResultTitle = style("TextAppearance_AppCompat_SearchResult_Title");
    public static final int TextAppearanceAppCompatSmall = style("TextAppearance_AppCompat_Small");
    public static final int TextAppearanceAppCompatSmallInverse = style("TextAppearance_AppCompat_Small_Inverse");
    public static final int TextAppearanceAppCompatSubhead = style("TextAppearance_AppCompat_Subhead");
    public static final int TextAppearanceAppCompatSubheadInverse = style("TextAppearance_AppCompat_Subhead_Inverse");
    public static final int TextAppearanceAppCompatTitle = style("TextAppearance_AppCompat_Title");
    public static final int TextAppearanceAppCompatTitleInverse = style("TextAppearance_AppCompat_Title_Inverse");
    public static final int TextAppearanceAppCompatTooltip = style("TextAppearance_AppCompat_Tooltip");
    public static final int TextAppearanceAppCompatWidgetActionBarMenu = style("TextAppearance_AppCompat_Widget_ActionBar_Menu");
    public static final int TextAppearanceAppCompatWidgetActionBarSubtitle = style("TextAppearance_AppCompat_Widget_ActionBar_Subtitle");
    public static final int TextAppearanceAppCompatWidgetActionBarSubtitleInverse = style("TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse");
    public static final int TextAppearanceAppCompatWidgetActionBarTitle = style("TextAppearance_AppCompat_Widget_ActionBar_Title");
    public static final int TextAppearanceAppCompatWidgetActionBarTitleInverse = style("TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse");
    public static final int TextAppearanceAppCompatWidgetActionModeSubtitle = style("TextAppearance_AppCompat_Widget_ActionMode_Subtitle");
    /**
     * ActionMode_Subtitle_Inverse and ActionMode_Title_Inverse appear only here; the Base_ run has
     * just the plain ActionMode_Subtitle and ActionMode_Title.
     */
    public static final int TextAppearanceAppCompatWidgetActionModeSubtitleInverse = style("TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse");
    public static final int TextAppearanceAppCompatWidgetActionModeTitle = style("TextAppearance_AppCompat_Widget_ActionMode_Title");
    public static final int TextAppearanceAppCompatWidgetActionModeTitleInverse = style("TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse");
    public static final int TextAppearanceAppCompatWidgetButton = style("TextAppearance_AppCompat_Widget_Button");
    public static final int TextAppearanceAppCompatWidgetButtonBorderlessColored = style("TextAppearance_AppCompat_Widget_Button_Borderless_Colored");
    public static final int TextAppearanceAppCompatWidgetButtonColored = style("TextAppearance_AppCompat_Widget_Button_Colored");
    public static final int TextAppearanceAppCompatWidgetButtonInverse = style("TextAppearance_AppCompat_Widget_Button_Inverse");
    public static final int TextAppearanceAppCompatWidgetDropDownItem = style("TextAppearance_AppCompat_Widget_DropDownItem");
    public static final int TextAppearanceAppCompatWidgetPopupMenuHeader = style("TextAppearance_AppCompat_Widget_PopupMenu_Header");
    public static final int TextAppearanceAppCompatWidgetPopupMenuLarge = style("TextAppearance_AppCompat_Widget_PopupMenu_Large");
    public static final int TextAppearanceAppCompatWidgetPopupMenuSmall = style("TextAppearance_AppCompat_Widget_PopupMenu_Small");
    public static final int TextAppearanceAppCompatWidgetSwitch = style("TextAppearance_AppCompat_Widget_Switch");
    public static final int TextAppearanceAppCompatWidgetTextViewSpinnerItem = style("TextAppearance_AppCompat_Widget_TextView_SpinnerItem");
    /**
     * These five names use the Compat spelling of WidgetCompatNotificationActionContainer and
     * WidgetCompatNotificationActionText at the top, not AppCompat, so they sort after every
     * TextAppearance_AppCompat entry.
     */
    public static final int TextAppearanceCompatNotification = style("TextAppearance_Compat_Notification");
    public static final int TextAppearanceCompatNotificationInfo = style("TextAppearance_Compat_Notification_Info");
    public static final int TextAppearanceCompatNotificationLine2 = style("TextAppearance_Compat_Notification_Line2");
    public static final int TextAppearanceCompatNotificationTime = style("TextAppearance_Compat_Notification_Time");
    public static final int TextAppearanceCompatNotificationTitle = style("TextAppearance_Compat_Notification_Title");
    /**
     * These three mirror the Base_TextAppearance_Widget_AppCompat entries, keeping Widget ahead of
     * AppCompat in both string and field.
     */
    public static final int TextAppearanceWidgetAppCompatExpandedMenuItem = style("TextAppearance_Widget_AppCompat_ExpandedMenu_Item");
    public static final int TextAppearanceWidgetAppCompatToolbarSubtitle = style("TextAppearance_Widget_AppCompat_Toolbar_Subtitle");
    public static final int TextAppearanceWidgetAppCompatToolbarTitle = style("TextAppearance_Widget_AppCompat_Toolbar_Title");
    /**
     * The seven ThemeOverlay names from here through ThemeOverlayAppCompatLight match the Base_
     * set one for one.
     */
    public static final int ThemeOverlayAppCompat = style("ThemeOverlay_AppCompat");
    public static final int ThemeOverlayAppCompatActionBar = style("ThemeOverlay_AppCompat_ActionBar");
    public static final int ThemeOverlayAppCompatDark = style("ThemeOverlay_AppCompat_Dark");
    public static final int ThemeOverlayAppCompatDarkActionBar = style("ThemeOverlay_AppCompat_Dark_ActionBar");
    public static final int ThemeOverlayAppCompatDialog = style("ThemeOverlay_AppCompat_Dialog");
    public static final int ThemeOverlayAppCompatDialogAlert = style("ThemeOverlay_AppCompat_Dialog_Alert");
    public static final int ThemeOverlayAppCompatLight = style("ThemeOverlay_AppCompat_Light");
    /**
     * The unprefixed Theme_AppCompat run ends at ThemeAppCompatNoActionBar.
     */
    public static final int ThemeAppCompat = style("Theme_AppCompat");
    public static final int ThemeAppCompatCompactMenu = style("Theme_AppCompat_CompactMenu");
    /**
     * The DayNight names, through ThemeAppCompatDayNightNoActionBar, have no Base_ twin in this
     * class.
     */
    public static final int ThemeAppCompatDayNight = style("Theme_AppCompat_DayNight");
    public static final int ThemeAppCompatDayNightDarkActionBar = style("Theme_AppCompat_DayNight_DarkActionBar");
    public static final int ThemeAppCompatDayNightDialog = style("Theme_AppCompat_DayNight_Dialog");
    public static final int ThemeAppCompatDayNightDialogWhenLarge = style("Theme_AppCompat_DayNight_DialogWhenLarge");
    public static final int ThemeAppCompatDayNightDialogAlert = style("Theme_AppCompat_DayNight_Dialog_Alert");
    public static final int ThemeAppCompatDayNightDialogMinWidth = style("Theme_AppCompat_DayNight_Dialog_MinWidth");
    /**
     * NoActionBar names, here and at ThemeAppCompatLightNoActionBar and ThemeAppCompatNoActionBar,
     * also have no Base_ twin.
     */
    public static final int ThemeAppCompatDayNightNoActionBar = style("Theme_AppCompat_DayNight_NoActionBar");
    public static final int ThemeAppCompatDialog = style("Theme_AppCompat_Dialog");
    public static final int ThemeAppCompatDialogWhenLarge = style("Theme_AppCompat_DialogWhenLarge");
    public static final int ThemeAppCompatDialogAlert = style("Theme_AppCompat_Dialog_Alert");
    public static final int ThemeAppCompatDialogMinWidth = style("Theme_AppCompat_Dialog_MinWidth");
    public static final int ThemeAppCompatLight = style("Theme_AppCompat_Light");
    public static final int ThemeAppCompatLightDarkActionBar = style("Theme_AppCompat_Light_DarkActionBar");
    public static final int ThemeAppCompatLightDialog = style("Theme_AppCompat_Light_Dialog");
    public static final int ThemeAppCompatLightDialogWhenLarge = style("Theme_AppCompat_Light_DialogWhenLarge");
    public static final int ThemeAppCompatLightDialogAlert = style("Theme_AppCompat_Light_Dialog_Alert");
    public static final int ThemeAppCompatLightDialogMinWidth = style("Theme_AppCompat_Light_Dialog_MinWidth");
    public static final int ThemeAppCompatLightNoActionBar = style("Theme_AppCompat_Light_NoActionBar");
    public static final int ThemeAppCompatNoActionBar = style("Theme_AppCompat_NoActionBar");

    /**
     * The unprefixed Widget_AppCompat run lasts to WidgetAppCompatToolbarButtonNavigation, the
     * last entry in ASCII order.
     */
    public static final int WidgetAppCompatActionBar = style("Widget_AppCompat_ActionBar");
    public static final int WidgetAppCompatActionBarSolid = style("Widget_AppCompat_ActionBar_Solid");
    public static final int WidgetAppCompatActionBarTabBar = style("Widget_AppCompat_ActionBar_TabBar");
    public static final int WidgetAppCompatActionBarTabText = style("Widget_AppCompat_ActionBar_TabText");
    public static final int WidgetAppCompatActionBarTabView = style("Widget_AppCompat_ActionBar_TabView");
    public static final int WidgetAppCompatActionButton = style("Widget_AppCompat_ActionButton");
    public static final int WidgetAppCompatActionButtonCloseMode = style("Widget_AppCompat_ActionButton_CloseMode");
    public static final int WidgetAppCompatActionButtonOverflow = style("Widget_AppCompat_ActionButton_Overflow");
    public static final int WidgetAppCompatActionMode = style("Widget_AppCompat_ActionMode");
    public static final int WidgetAppCompatActivityChooserView = style("Widget_AppCompat_ActivityChooserView");
    public static final int WidgetAppCompatAutoCompleteTextView = style("Widget_AppCompat_AutoCompleteTextView");
    public static final int WidgetAppCompatButton = style("Widget_AppCompat_Button");
    public static final int WidgetAppCompatButtonBar = style("Widget_AppCompat_ButtonBar");
    public static final int WidgetAppCompatButtonBarAlertDialog = style("Widget_AppCompat_ButtonBar_AlertDialog");
    public static final int WidgetAppCompatButtonBorderless = style("Widget_AppCompat_Button_Borderless");
    public static final int WidgetAppCompatButtonBorderlessColored = style("Widget_AppCompat_Button_Borderless_Colored");
    public static final int WidgetAppCompatButtonButtonBarAlertDialog = style("Widget_AppCompat_Button_ButtonBar_AlertDialog");
    public static final int WidgetAppCompatButtonColored = style("Widget_AppCompat_Button_Colored");
    public static final int WidgetAppCompatButtonSmall = style("Widget_AppCompat_Button_Small");
    public static final int WidgetAppCompatCompoundButtonCheckBox = style("Widget_AppCompat_CompoundButton_CheckBox");
    public static final int WidgetAppCompatCompoundButtonRadioButton = style("Widget_AppCompat_CompoundButton_RadioButton");
    public static final int WidgetAppCompatCompoundButtonSwitch = style("Widget_AppCompat_CompoundButton_Switch");
    public static final int WidgetAppCompatDrawerArrowToggle = style("Widget_AppCompat_DrawerArrowToggle");
    public static final int WidgetAppCompatDropDownItemSpinner = style("Widget_AppCompat_DropDownItem_Spinner");
    public static final int WidgetAppCompatEditText = style("Widget_AppCompat_EditText");
    public static final int WidgetAppCompatImageButton = style("Widget_AppCompat_ImageButton");
    /**
     * The Light widget names include Inverse forms of Solid, TabBar, TabText and TabView, plus
     * ActionMode_Inverse, each placed right after its plain name because the plain string is a
     * prefix of it.
     */
    public static final int WidgetAppCompatLightActionBar = style("Widget_AppCompat_Light_ActionBar");
    public static final int WidgetAppCompatLightActionBarSolid = style("Widget_AppCompat_Light_ActionBar_Solid");
    public static final int WidgetAppCompatLightActionBarSolidInverse = style("Widget_AppCompat_Light_ActionBar_Solid_Inverse");
    public static final int WidgetAppCompatLightActionBarTabBar = style("Widget_AppCompat_Light_ActionBar_TabBar");
    public static final int WidgetAppCompatLightActionBarTabBarInverse = style("Widget_AppCompat_Light_ActionBar_TabBar_Inverse");
    public static final int WidgetAppCompatLightActionBarTabText = style("Widget_AppCompat_Light_ActionBar_TabText");
    public static final int WidgetAppCompatLightActionBarTabTextInverse = style("Widget_AppCompat_Light_ActionBar_TabText_Inverse");
    public static final int WidgetAppCompatLightActionBarTabView = style("Widget_AppCompat_Light_ActionBar_TabView");
    public static final int WidgetAppCompatLightActionBarTabViewInverse = style("Widget_AppCompat_Light_ActionBar_TabView_Inverse");
    public static final int WidgetAppCompatLightActionButton = style("Widget_AppCompat_Light_ActionButton");
    public static final int WidgetAppCompatLightActionButtonCloseMode = style("Widget_AppCompat_Light_ActionButton_CloseMode");
    public static final int WidgetAppCompatLightActionButtonOverflow = style("Widget_AppCompat_Light_ActionButton_Overflow");
    public static final int WidgetAppCompatLightActionModeInverse = style("Widget_AppCompat_Light_ActionMode_Inverse");
    public static final int WidgetAppCompatLightActivityChooserView = style("Widget_AppCompat_Light_ActivityChooserView");
    public static final int WidgetAppCompatLightAutoCompleteTextView = style("Widget_AppCompat_Light_AutoCompleteTextView");
    public static final int WidgetAppCompatLightDropDownItemSpinner = style("Widget_AppCompat_Light_DropDownItem_Spinner");
    public static final int WidgetAppCompatLightListPopupWindow = style("Widget_AppCompat_Light_ListPopupWindow");
    public static final int WidgetAppCompatLightListViewDropDown = style("Widget_AppCompat_Light_ListView_DropDown");
    public static final int WidgetAppCompatLightPopupMenu = style("Widget_AppCompat_Light_PopupMenu");
    public static final int WidgetAppCompatLightPopupMenuOverflow = style("Widget_AppCompat_Light_PopupMenu_Overflow");
    public static final int WidgetAppCompatLightSearchView = style("Widget_AppCompat_Light_SearchView");
    /**
     * Spinner_DropDown_ActionBar has a Light form here and a plain form at
     * WidgetAppCompatSpinnerDropDownActionBar; the Base_ run has neither, only Spinner and
     * Spinner_Underlined.
     */
    public static final int WidgetAppCompatLightSpinnerDropDownActionBar = style("Widget_AppCompat_Light_Spinner_DropDown_ActionBar");
    public static final int WidgetAppCompatListMenuView = style("Widget_AppCompat_ListMenuView");
    public static final int WidgetAppCompatListPopupWindow = style("Widget_AppCompat_ListPopupWindow");
    public static final int WidgetAppCompatListView = style("Widget_AppCompat_ListView");
    public static final int WidgetAppCompatListViewDropDown = style("Widget_AppCompat_ListView_DropDown");
    public static final int WidgetAppCompatListViewMenu = style("Widget_AppCompat_ListView_Menu");
    public static final int WidgetAppCompatPopupMenu = style("Widget_AppCompat_PopupMenu");
    public static final int WidgetAppCompatPopupMenuOverflow = style("Widget_AppCompat_PopupMenu_Overflow");
    public static final int WidgetAppCompatPopupWindow = style("Widget_AppCompat_PopupWindow");
    public static final int WidgetAppCompatProgressBar = style("Widget_AppCompat_ProgressBar");
    public static final int WidgetAppCompatProgressBarHorizontal = style("Widget_AppCompat_ProgressBar_Horizontal");
    public static final int WidgetAppCompatRatingBar = style("Widget_AppCompat_RatingBar");
    public static final int WidgetAppCompatRatingBarIndicator = style("Widget_AppCompat_RatingBar_Indicator");
    public static final int WidgetAppCompatRatingBarSmall = style("Widget_AppCompat_RatingBar_Small");
    public static final int WidgetAppCompatSearchView = style("Widget_AppCompat_SearchView");
    public static final int WidgetAppCompatSearchViewActionBar = style("Widget_AppCompat_SearchView_ActionBar");
    public static final int WidgetAppCompatSeekBar = style("Widget_AppCompat_SeekBar");
    public static final int WidgetAppCompatSeekBarDiscrete = style("Widget_AppCompat_SeekBar_Discrete");
    public static final int WidgetAppCompatSpinner = style("Widget_AppCompat_Spinner");
    /**
     * Spinner_DropDown and its ActionBar variant occur only in unprefixed form, so no Base_ field
     * corresponds to them.
     */
    public static final int WidgetAppCompatSpinnerDropDown = style("Widget_AppCompat_Spinner_DropDown");
    public static final int WidgetAppCompatSpinnerDropDownActionBar = style("Widget_AppCompat_Spinner_DropDown_ActionBar");
    public static final int WidgetAppCompatSpinnerUnderlined = style("Widget_AppCompat_Spinner_Underlined");
    public static final int WidgetAppCompatTextViewSpinnerItem = style("Widget_AppCompat_TextView_SpinnerItem");
    public static final int WidgetAppCompatToolbar = style("Widget_AppCompat_Toolbar");
    /**
     * This is the last string in ASCII order; the editor styles after it do not follow that order.
     */
    public static final int WidgetAppCompatToolbarButtonNavigation = style("Widget_AppCompat_Toolbar_Button_Navigation");

    // Editor-specific styles

    public static final int SodkEditorToolbarButton = style("sodk_editor_toolbar_button");
    /**
     * From here the strings are lowercase words joined by underscores and the fields capitalize
     * each word, so sodk_editor_toolbar_font_button_no_text becomes
     * SodkEditorToolbarFontButtonNoText. This block is not sorted, since this entry precedes
     * sodk_editor_toolbar_button_no_text, so there is no sort position to keep when adding one.
     */
    public static final int SodkEditorToolbarFontButtonNoText = style("sodk_editor_toolbar_font_button_no_text");
    public static final int SodkEditorToolbarButtonNoText = style("sodk_editor_toolbar_button_no_text");
    public static final int SodkEditorToolbarDivider = style("sodk_editor_toolbar_divider");
    /**
     * The string spells textview as one word, yet the field capitalizes it as TextView, so field
     * names in this block cannot be produced from the strings by a fixed rule; take the looked-up
     * spelling from the string itself.
     */
    public static final int SodkEditorNoteEditorTextViewStyle = style("sodk_editor_note_editor_textview_style");
    public static final int SodkEditorFontColorButton = style("sodk_editor_font_color_button");
    /**
     * Here text and box are separate words in the string and become Text and Box in the field,
     * unlike textview above.
     */
    public static final int SodkEditorFontFormulaTextBoxStyle = style("sodk_editor_font_formula_text_box_style");
    /**
     * cellinc stays one word and becomes Cellinc; the string is passed to style as written.
     */
    public static final int SodkEditorCellincButton = style("sodk_editor_cellinc_button");
    /**
     * The four alert names through SodkEditorAlertEditTextStyle are independent lookups; nothing
     * in this class links a dialog style to its button or edit-text style.
     */
    public static final int SodkEditorAlertDialogStyle = style("sodk_editor_alert_dialog_style");
    public static final int SodkEditorDialogTitleStyle = style("sodk_editor_dialog_title_style");
    public static final int SodkEditorAlertButtonStyle = style("sodk_editor_alert_button_style");
    public static final int SodkEditorAlertEditTextStyle = style("sodk_editor_alert_edit_text_style");
    /**
     * This shape dialog title and SodkEditorDialogTitleStyle above are separate strings, so
     * changing one leaves the other's id unchanged.
     */
    public static final int SodkEditorShapeDialogTitleStyle = style("sodk_editor_shape_dialog_title_style");
    /**
     * The three page menu names, through SodkEditorPageMenuItemStyle, share a prefix only in
     * spelling; each is resolved by its own call.
     */
    public static final int SodkEditorPageMenuStyle = style("sodk_editor_page_menu_style");
    public static final int SodkEditorPageMenuDividerStyle = style("sodk_editor_page_menu_divider_style");
    public static final int SodkEditorPageMenuItemStyle = style("sodk_editor_page_menu_item_style");
    /**
     * The four wheel names run through SodkEditorWheelPlusStyle, each again a separate lookup.
     */
    public static final int SodkEditorWheelTitleStyle = style("sodk_editor_wheel_title_style");
    public static final int SodkEditorWheelCheckboxStyle = style("sodk_editor_wheel_checkbox_style");
    public static final int SodkEditorWheelCheckboxLabelStyle = style("sodk_editor_wheel_checkbox_label_style");
    public static final int SodkEditorWheelPlusStyle = style("sodk_editor_wheel_plus_style");
    /**
     * This is the last style call in the initializer; initialization completes only after it
     * returns, so a thread on another path that reads any field waits until this lookup has
     * finished.
     */
    public static final int SodkEditorPdfTocTextBoxStyle = style("sodk_editor_pdf_toc_text_box_style");

    /**
     * As the only constructor, and private, it stops code outside the class from creating
     * instances, and with the class final no subclass can exist; all use goes through the static
     * fields.
     */
    private EditorStyleIds() {}
}
