/*
 * Opens a link URL from the sheet with a view intent, then dismisses the sheet. An exception from
 * parsing or launching is ignored, and the sheet is dismissed either way.
 */
package melbenex.app.recoveryfilez.features.officereader

import android.content.Intent
import android.net.Uri
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.GoToExternalLinkBottomSheet

class ShowGoToExternalLinkOpener(
    private val sheet: GoToExternalLinkBottomSheet
) : (String) -> Unit {
    override fun invoke(linkUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
            sheet.startActivity(intent)
        } catch (e: java.lang.Exception) {
        }
        sheet.dismiss()
    }
}
