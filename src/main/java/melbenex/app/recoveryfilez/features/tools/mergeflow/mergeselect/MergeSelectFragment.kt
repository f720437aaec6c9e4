/*
 * Lets the user pick several PDFs to merge, listing already chosen files first. On confirm, each
 * selected file's password protection is checked, running a check only for paths not checked
 * before. Locked files are sent to a password sheet, and the selection is stored only after
 * passwords are ready. The stored selection then either opens merge or reports the selection to
 * the host view model, depending on how the screen was opened.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.mergeselect

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.artifex.mupdfdemo.utils.value
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.PasswordRequiredBottomSheet
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeAction
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModel
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.LoadingDialogs
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class MergeSelectFragment : MergeSelectFragmentBase(R.layout.fragment_select_pdf) {

    override val hostViewModel: MergeHostViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override val screenType = ScreenType.MergeSelect

    override val adPlace by lazy { AdPlaceName.ACTION_BACK_IN_MERGE_SELECT }

    override val titleRes = R.string.all_select_files

    private var isOpenFromTools = false

    override fun isSingleSelect() = false

    /**
     * With no prior selection the list is returned as given, otherwise chosen files move to the
     * front.
     */
    override suspend fun loadFiles(allFiles: List<PdfFile>): List<PdfFile> {
        val selected = hostViewModel.selectedFiles()
        // sortedWith is stable, so e.g. [A, B*, C, D*] becomes [B*, D*, A, C], keeping the
        // original order inside each group.
        return if (selected.isNotEmpty()) allFiles.sortedWith(SelectedFirstComparator(selected))
        else allFiles
    }


    override fun needsConfirmation() = isOpenFromTools


    override fun initViews() {
        super.initViews()
        binding.layoutHeader.apply {
            findViewById<android.widget.TextView>(R.id.text_right).setText(R.string.all_clear)
            // The Clear action starts enabled only if something is already selected.
            setRightTextEnabled(pdfFileAdapter.selectedFiles.isNotEmpty())
            setOnRightTextClick {
                // Clearing goes through the adapter, so the selection callback is called by hand
                // to refresh dependent UI.
                pdfFileAdapter.clearSelection()
                onSelectionChanged(pdfFileAdapter.selectedFiles)
            }
        }
    }

    override fun onSelectButtonClick() {
        lifecycleScope.launch {
            val locked = mutableListOf<PdfFile>()
            for (file in pdfFileAdapter.selectedFiles) {
                val path = file.filePath
                // A loading dialog is shown only when a check actually runs; it is hidden once
                // after the loop.
                if (!fileLoaderManager.isPasswordChecked(path)) {
                    activity?.let { LoadingDialogs.show(it) }
                    fileLoaderManager.checkIsPasswordProtected(file.filePath)
                }
                // The protection result is read for every file, whether checked now or earlier.
                if (fileLoaderManager.isPasswordProtected(path).value()) locked.add(file)
            }
            activity?.let { LoadingDialogs.hide(it) }
            if (locked.isNotEmpty()) {
                val dialog = PasswordRequiredBottomSheet.newInstance(locked)
                // Confirmation is deferred until the sheet reports passwords for all locked files.
                dialog.setOnPasswordsReady {
                    confirmSelection()
                }
                dialog.show(childFragmentManager, PasswordRequiredBottomSheet::class.java.name)
            } else confirmSelection()
        }
    }

    fun setOpenFromTools(openFromTools: Boolean) {
        isOpenFromTools = openFromTools
    }

    private fun confirmSelection() {
        // A copy of the adapter's selection is stored, so later adapter changes don't alter it.
        hostViewModel.setSelectedFiles(pdfFileAdapter.selectedFiles.toList())
        // When opened from tools the host is asked to open merge, otherwise it only learns files
        // were chosen.
        if (needsConfirmation()) hostViewModel.sendAction(MergeAction.OpenMerge.instance)
        else hostViewModel.onFilesSelected()
    }

    // Orders files that are already selected before the rest.
    class SelectedFirstComparator(private val selected: List<PdfFile>) :
        Comparator<PdfFile> {
        override fun compare(o1: PdfFile, o2: PdfFile): Int {
            // Booleans order false before true, so if only o1 is selected this gives
            // compareValues(false, true) < 0 and o1 sorts first.
            return compareValues(o2 in selected, o1 in selected)
        }
    }

    companion object {
        fun newInstance(isOpenFromTools: Boolean): MergeSelectFragment {
            val fragment = MergeSelectFragment()
            // The flag is set on the instance through the setter, not through fragment arguments.
            fragment.setOpenFromTools(isOpenFromTools)
            return fragment
        }
    }
}
