/*
 * Shows only the password-protected PDFs for the unlock flow and unlocks the one the user picks.
 * loadFiles shows a loading dialog and waits on the IO dispatcher until fileLoaderManager has no
 * file left in the Checking state, then keeps the files it reports as protected. The select button
 * opens a password sheet. On confirm, the first file selected in the parent-scoped UnlockViewModel
 * has its password checked and is unlocked through a temporary file. The parent host then switches
 * to the success screen.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow.unlockselect

import androidx.fragment.app.viewModels
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockHostFragment
import melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockViewModel
import melbenex.app.recoveryfilez.features.tools.unlockflow.success.UnlockSuccessFragment
import melbenex.app.recoveryfilez.utils.PdfCheckState
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class UnlockSelectFragment : Hilt_UnlockSelectFragment(R.layout.fragment_select_pdf) {

    /**
     * The owner is the parent fragment, so every fragment that uses the same owner shares this
     * instance and its selectedFiles.
     */
    override val hostViewModel by viewModels<UnlockViewModel>(ownerProducer = { requireParentFragment() })
    override val screenType: ScreenType = ScreenType.UnlockSelect
    private val adPlaceNameBack: AdPlaceName by lazy { AdPlaceName.ACTION_BACK_IN_UNLOCK_SELECT }
    override val titleRes: Int
        get() = R.string.unlock_pdf_title
    val selectEnabled: Boolean get() = true
    val backEnabled: Boolean get() = true

    override suspend fun loadFiles(allFiles: List<PdfFile>): List<PdfFile> {
        // The dialog is shown before the wait, and the finally block hides it even when the wait
        // is cancelled.
        activity?.let { LoadingDialogs.show(it) }
        var isLoading = true
        try {
            withContext(Dispatchers.IO) {
                // Poll until no file is still being checked
                while (isLoading) {
                    // This is recomputed on each pass; with an empty state map, any returns false
                    // and the loop ends after one pass with no delay.
                    isLoading = fileLoaderManager.passwordStates.values.any { it is PdfCheckState.Checking }
                    // Checks again every 500 ms until no state reads Checking.
                    if (isLoading) delay(500)
                }
            }
        } finally {
            activity?.let { LoadingDialogs.hide(it) }
        }
        // The comparison is written as == true, so a null result from isPasswordProtected drops the file
        // just as false does.
        return allFiles.filter { fileLoaderManager.isPasswordProtected(it.filePath) == true }
    }

    override fun onSelectButtonClick() {
        val bottomSheet = InputCommonBottomSheet.newInstance(
            getString(R.string.all_input_password),
            "",
            2
        )
        // The chosen file is unlocked with the entered password, as from the file menu; a wrong
        // password keeps the sheet open with an error.
        bottomSheet.setOnConfirm { userPassword ->
            val pdfFile = hostViewModel.selectedFiles.firstOrNull() ?: return@setOnConfirm
            lifecycleScope.launch {
                // The temp file is created before the password check, so it is created and deleted
                // even for a wrong password.
                val tempFile = File.createTempFile("tempFile", ".pdf")
                try {
                    if (pdfFile.isPasswordCorrect(userPassword)) {
                        // The sheet closes before the unlock starts, so a slow unlock runs with no
                        // sheet shown.
                        bottomSheet.dismiss()
                        fileLoaderManager.unlockPdfFile(pdfFile, userPassword, tempFile)
                        (requireParentFragment() as UnlockHostFragment).replaceFragment(UnlockSuccessFragment.newInstance(pdfFile))
                    } else {
                        bottomSheet.showError(getString(R.string.all_password_incorrect))
                    }
                } finally {
                    // Runs after the unlock finishes or throws, removing the temporary output file
                    // either way.
                    tempFile.delete()
                }
            }
        }
        bottomSheet.show(childFragmentManager, InputCommonBottomSheet::class.java.name)
    }

    override val adPlace: AdPlaceName
        get() = adPlaceNameBack

    companion object {
        fun create(): UnlockSelectFragment {
            return UnlockSelectFragment()
        }
    }
}
