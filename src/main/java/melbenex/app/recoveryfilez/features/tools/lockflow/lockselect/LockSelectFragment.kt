/*
 * Shows a single-select list of PDFs that are not password-protected and locks the picked one with
 * a password the user enters. loadFiles waits for the file loader's password checks to settle,
 * then filters the list. The select button opens a password sheet whose confirm callback locks the
 * first selected file through a temporary file and then asks the parent LockHostFragment to show
 * the success screen.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow.lockselect

import androidx.fragment.app.viewModels
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.features.tools.lockflow.LockHostFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.LockViewModel
import melbenex.app.recoveryfilez.features.tools.lockflow.success.LockSuccessFragment
import melbenex.app.recoveryfilez.utils.PdfCheckState
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class LockSelectFragment :
    LockSelectFragmentBase(
        R.layout.fragment_select_pdf
    ) {

    /**
     * Scoped to the parent fragment, so the selection lives in the host's view model and this
     * fragment must be hosted as a child.
     */
    override val hostViewModel: LockViewModel by viewModels(
        ownerProducer = { requireParentFragment() })
    override val screenType: ScreenType = ScreenType.LockSelect
    override val adPlace: AdPlaceName by lazy { AdPlaceName.ACTION_BACK_IN_LOCK_SELECT }

    override fun needsConfirmation() = true
    override fun isSingleSelect() = true

    override val titleRes: Int = R.string.lock_pdf_title

    override suspend fun loadFiles(allFiles: List<PdfFile>): List<PdfFile> {
        // When the fragment is detached, the loading dialog is skipped but the wait still runs.
        activity?.let {
            LoadingDialogs.show(it)
        }
        try {
            // Wait until no file is still being checked.
            withContext(Dispatchers.IO) {
                // Polls every 500 ms off the main thread; if nothing is in the Checking state on
                // entry, the loop exits immediately.
                while (fileLoaderManager.passwordStates.values.any { it is PdfCheckState.Checking }) {
                    delay(500)
                }
            }
        } finally {
            // Runs even if the coroutine is cancelled during the delay, so the dialog is not left
            // showing.
            activity?.let {
                LoadingDialogs.hide(it)
            }
        }

        // Only files whose isPasswordProtected result is exactly false are shown; a null result is excluded
        // too, since the comparison is with false.
        return allFiles.filter { fileLoaderManager.isPasswordProtected(it.filePath) == false }
    }

    override fun onSelectButtonClick() {
        val inputCommonBottomSheet = InputCommonBottomSheet.newInstance(
            getString(R.string.all_input_password), "", 2
        )
        // The chosen file is locked with the entered password, as from the file menu.
        inputCommonBottomSheet.setOnConfirm { userPassword ->
            inputCommonBottomSheet.dismiss()
            // With no selected file the sheet just closes and nothing is locked.
            val pdfFile = hostViewModel.selectedFiles.firstOrNull() ?: return@setOnConfirm
            lifecycleScope.launch {
                val tempFile = File.createTempFile("tmpFile", ".pdf")
                try {
                    // The success screen is shown only if this call returns without throwing.
                    fileLoaderManager.lockPdfFile(pdfFile, userPassword, tempFile)
                    (requireParentFragment() as LockHostFragment).replaceFragment(LockSuccessFragment.newInstance(pdfFile))
                } finally {
                    // The temporary file is deleted on success and on failure; any exception still
                    // propagates afterward.
                    tempFile.delete()
                }
            }
        }
        inputCommonBottomSheet.show(childFragmentManager, InputCommonBottomSheet::class.java.name)
    }

    companion object {
        fun newInstance(): LockSelectFragment {
            return LockSelectFragment()
        }
    }
}
