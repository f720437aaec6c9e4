/*
 * Runs the PDF merge flow by swapping the select, merge and success screens into one container in
 * response to MergeAction events. It also feeds the view model with the files the loader
 * publishes. On each successful load, only PDF entries are kept and copied. A file passed in at
 * creation is matched by path and handed to the view model once, before the full list is set. The
 * first creation opens the select screen with no back-stack entry.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.mergeselect.MergeSelectFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.success.MergeSuccessFragment
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.ext.TransitionType
import melbenex.recoveryfilez.fragment.collectFlowOn

import javax.inject.Inject

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

import melbenex.recoveryfilez.ext.nullableArgument

@AndroidEntryPoint
class MergeHostFragment : MergeHostFragmentBase(R.layout.fragment_merge_host) {
    override val containerId: Int
        get() = R.id.merge_host_container
    override val viewModel: MergeHostViewModel by viewModels()
    @Inject
    lateinit var fileLoaderManager: FileLoaderManager
    /**
     * Held in the fragment arguments and set to null after its first match, so later list
     * emissions do not choose it again.
     */
    private var selectedPdfFile by nullableArgument<PdfFile>()

    companion object {
        fun newInstance(selectedPdfFile: PdfFile?): MergeHostFragment {
            return MergeHostFragment().apply { this.selectedPdfFile = selectedPdfFile }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectFlowOn(fileLoaderManager.fileListFlow) { resource ->
            when (resource) {
                is UiResource.Empty -> {}
                is UiResource.Loading -> {}
                is UiResource.Success -> {
                    // The unchecked cast assumes the loader emits PdfFile items; non-PDF entries
                    // are dropped before matching.
                    val files = (resource.data as List<PdfFile>).filter { it.isPdf }.map { it.copy() }
                    files.forEach { pdfFile ->
                        // A preselected file that is part of the loaded list is chosen in the view model and cleared
                        val selected = selectedPdfFile
                        // Matching is by path alone, so a loaded entry with the same filePath as
                        // the argument counts even if its other fields differ.
                        if (selected != null && selected.filePath == pdfFile.filePath) {
                            // Passes the entry from the loaded list, not the argument object.
                            viewModel.updateFileList(listOf(pdfFile))
                            selectedPdfFile = null
                        }
                    }
                    viewModel.setFiles(files)
                }
            }
        }
    }

    override fun onFirstCreate() {
        onEvent(MergeAction.OpenMergeSelect(true))
    }

    override fun onEvent(action: MergeAction) {
        handleEvent(action)
    }


    fun handleEvent(action: MergeAction){
        // The base handling runs before this host picks a screen.
        super.onEvent(action)
        when (action) {
            MergeAction.ActionBack.instance -> goBack()
            is MergeAction.OpenMergeSelect -> {
                // Opened from tools, the select screen replaces the container without a transition
                // or back-stack entry; otherwise it uses the DETAIL transition and is added to the
                // back stack.
                if (action.isOpenFromTools){
                    replaceFragment(
                        MergeSelectFragment.newInstance(
                            isOpenFromTools = true,
                        ),
                        null,
                        false
                    )
                }else{
                    replaceFragment(
                        fragment = MergeSelectFragment.newInstance(
                            isOpenFromTools = false,
                        ),
                        transitionType = TransitionType.DETAIL,
                        addToBackStack = true
                    )
                }
            }
            MergeAction.OpenMerge.instance -> replaceFragment(
                fragment = MergeFragment(),
                transitionType = TransitionType.DETAIL
            )

            is MergeAction.OpenMergeSuccess -> {
                // The success screen receives the PdfFile carried by the action.
                replaceFragment(
                    fragment = MergeSuccessFragment.newInstance(action.pdfFile),
                    transitionType = TransitionType.DETAIL
                )
            }
        }
    }
}
