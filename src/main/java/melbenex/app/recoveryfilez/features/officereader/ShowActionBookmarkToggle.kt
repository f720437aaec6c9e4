/*
 * Callback that stores the new favorite flag on the file and logs a bookmark or unbookmark event
 * to match it.
 */
package melbenex.app.recoveryfilez.features.officereader

import melbenex.app.recoveryfilez.domain.file.PdfFile

/**
 * Updates the favorite state and logs the change
 */
internal class ShowActionBookmarkToggle(
    private val file: PdfFile,
    private val activity: OfficeReaderActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        file.isFavorite = it
        activity.analyticsManager.logEvent(if (it) "bookmarks_in_the_menu_view_office" else "unbookmarks_in_the_menu_view_office")
    }
}
