/*
 * Checks a password typed into an input bottom sheet against the open PDF. If the password is
 * accepted, it is saved, the sheet closes and the viewer UI is built; otherwise an
 * incorrect-password error is shown.
 */
package melbenex.app.recoveryfilez.features.pdfview

import androidx.lifecycle.lifecycleScope
import com.artifex.mupdfdemo.utils.AppLogger
import com.artifex.mupdfdemo.utils.value
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

internal class PasswordEnteredAction(
    private val sheet: InputCommonBottomSheet,
    private val activity: PdfViewerActivity,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Runs in the sheet's lifecycle scope, so the check is cancelled if the sheet is destroyed
        // before it finishes.
        sheet.lifecycleScope.launch {
            // The check runs on the IO dispatcher, and the result is null when no core is loaded.
            val authenticationOK = withContext(Dispatchers.IO) {
                activity.muPDFCore?.authenticatePassword(input)
            }
            if (authenticationOK.value()) {
                AppLogger.d("core.authenticatePassword")
                activity.viewModel.savePassword(input)

                sheet.dismiss()
                activity.createUI()
            } else {
                val errorText = sheet.getString(R.string.all_password_incorrect)
                sheet.showError(errorText)
            }
        }
    }
}
