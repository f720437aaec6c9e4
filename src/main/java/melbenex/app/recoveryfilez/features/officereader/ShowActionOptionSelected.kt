/*
 * Carries out an option picked in the reader's action sheet, chosen by its numeric id: go to page,
 * print, delete, toggle favorite or toggle dark mode. The two toggle options flip a stored flag,
 * log the new state and give feedback.
 */
package melbenex.app.recoveryfilez.features.officereader

import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ActionCommonBottomSheet
import melbenex.app.recoveryfilez.model.OptionModeItem
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Handles an option picked in the action sheet
 */
internal class ShowActionOptionSelected(
    private val file: PdfFile,
    private val activity: OfficeReaderActivity,
    private val sheet: ActionCommonBottomSheet
) : (OptionModeItem) -> Unit {
    override fun invoke(it: OptionModeItem) {
        // This when has no else branch, so any other id, such as 2 or 3, does nothing.
        when (it.id) {
            4 -> {
                activity.showGoToPageSheet()
            }
            5 -> {
                activity.analyticsManager.logEvent("print")
                // When there is no document view, nothing is printed, but the print event is still
                // logged.
                activity.docView?.onPrintButton()
            }
            6 -> {
                activity.showConfirmDeleteDialog(file)
            }
            0 -> {
                // The flag is flipped first, so every later line sees the new state. For example,
                // a file that was not a favorite becomes one, logs a bookmark event and gets the
                // remove-favorite icon and title.
                file.isFavorite = file.isFavorite.not()
                activity.analyticsManager.logEvent(
                    if (file.isFavorite) "bookmarks_in_the_menu_view_office"
                    else "unbookmarks_in_the_menu_view_office"
                )
                // The item's icon and title are rewritten so that they offer the opposite action.
                it.imgId = if (file.isFavorite) R.drawable.ic_remove_favorite else R.drawable.ic_favorite_black
                it.titleResId = if (file.isFavorite) R.string.action_remove_favorite else R.string.action_add_favorite
                // The snackbar uses the sheet's context but is attached to the activity's root
                // view.
                SnackbarWrapper.SnackbarBuilder(sheet.requireContext(), activity.binding.root)
                    .setMessage(sheet.getString(if (file.isFavorite) R.string.home_favorited else R.string.home_un_favorited))
                    .setDrawablesRelative(
                        if (file.isFavorite) R.drawable.ic_active_favorite_white
                        else R.drawable.ic_remove_favorite_white,
                        0, 0, 0
                    )
                    .getSnackbarWrapper()
                    .show()
            }
            1 -> {
                // Dark mode lives on the companion, so the flag is shared by every reader
                // instance. The new value is then saved to preferences and passed to the panel.
                val darkMode = OfficeReaderActivity.Companion
                darkMode.isDarkMode = !darkMode.isDarkMode
                activity.appPreferences.isEnableDarkMode = darkMode.isDarkMode
                activity.panelFab.darkMode = darkMode.isDarkMode
                activity.showDarkModeToast(darkMode.isDarkMode)
                activity.analyticsManager.logEvent(
                    if (darkMode.isDarkMode)
                        "dark_mode"
                    else
                        "light_mode"
                )
            }
        }
    }
}
