/*
 * Shows the split flow's file picker and, on a tap, makes sure the chosen PDF's password state is
 * known before passing it to the split page. The host view model belongs to the parent fragment,
 * so the file list and the open-page action reach the flow that hosts this screen. A file that is
 * protected and has no stored password goes through a password bottom sheet first. Every other
 * file goes straight on.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitselect

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.artifex.mupdfdemo.utils.value
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.PasswordRequiredBottomSheet
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitFlowAction
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModel
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.hideKeyboard
import melbenex.recoveryfilez.LoadingDialogs
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class SplitSelectFragment : SplitSelectFragmentBase(R.layout.fragment_select_pdf) {
    /**
     * Scoped to the parent fragment, so the other screens of the split flow get this same
     * instance.
     */
    override val hostViewModel: SplitHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override val screenType: ScreenType = ScreenType.SplitSelect
    private val adPlaceNameBack: AdPlaceName by lazy { AdPlaceName.ACTION_BACK_IN_SPLIT_SELECT }
    override val adPlace get() = adPlaceNameBack
    override val titleRes: Int = R.string.all_select_a_file

    companion object {
        fun newInstance() = SplitSelectFragment()
    }

    val searchEnabled = true
    val filterEnabled = true

    /**
     * Returns every file unchanged, so this screen offers all PDFs for splitting.
     */
    override suspend fun loadFiles(allFiles: List<PdfFile>): List<PdfFile> = allFiles

    override fun onSingleItemClick(pdfFile: PdfFile) {
        // Closes the keyboard before a loading dialog or bottom sheet can appear over the search
        // field.
        binding.edSearch.hideKeyboard()
        lifecycleScope.launch {
            val path = pdfFile.filePath
            // Load the file first when it isn't loaded yet, so its password state is known
            if (!fileLoaderManager.isPasswordChecked(path)) {
                activity?.let { LoadingDialogs.show(it) }
                fileLoaderManager.checkIsPasswordProtected(pdfFile.filePath)
                activity?.let { LoadingDialogs.hide(it) }
            }
            // Runs after the optional check above, so the protection state has been loaded by this
            // point.
            if (fileLoaderManager.isPasswordProtected(path).value()) {
                val password = pdfFile.password
                // Treats a null password and an empty password alike, as no known password.
                if (password.isNullOrEmpty()) {
                    val bottomSheet = PasswordRequiredBottomSheet.newInstance(listOf(pdfFile))
                    // The callback passes on the same pdfFile object that was tapped.
                    bottomSheet.setOnPasswordEntered {
                        proceedWithFile(
                            file = pdfFile,
                        )
                    }
                    bottomSheet.show(childFragmentManager, PasswordRequiredBottomSheet::class.java.name)
                } else {
                    proceedWithFile(file = pdfFile)
                }
            } else {
                proceedWithFile(file = pdfFile)
            }
        }
    }

    private fun proceedWithFile(file: PdfFile) {
        // Uses the adapter's current list, meaning the files it is showing right now.
        val allPdfFiles = this.pdfFileAdapter.currentList
        hostViewModel.setAllPdfFiles(allPdfFiles.toMutableList())
        hostViewModel.sendAction(
            SplitFlowAction.SplitFlowOpenSplitPage(
                true,
                file
            )
        )
    }
}
