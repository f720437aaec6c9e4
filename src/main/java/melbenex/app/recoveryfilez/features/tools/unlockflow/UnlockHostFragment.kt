/*
 * Hosts the unlock tool flow in unlock_host_container and feeds it the PDF list. After the view is
 * created, it collects the file loader's list flow and passes only PDF entries to the shared view
 * model. On first creation it opens the select screen. Every event goes through handleEvent,
 * whether it arrives from onEvent or onFirstCreate. handleEvent runs the base handling before
 * reacting to back and open-select actions.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostFragment
import melbenex.app.recoveryfilez.features.tools.unlockflow.unlockselect.UnlockSelectFragment
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.fragment.collectFlowOn
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import javax.inject.Inject

@AndroidEntryPoint
class UnlockHostFragment : UnlockHostFragmentBase(R.layout.fragment_unlock_host) {
    companion object {
        fun newInstance() = UnlockHostFragment()
    }

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    override val containerId: Int = R.id.unlock_host_container
    override val viewModel: UnlockViewModel by viewModels()
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectFlowOn(fileLoaderManager.fileListFlow) {
            // Loading and Empty results leave the view model's list unchanged; only Success
            // replaces it.
            when (it) {
                is UiResource.Loading -> {}
                is UiResource.Empty -> {}
                is UiResource.Success -> {
                    val files =
                        (it.data as List<melbenex.app.recoveryfilez.domain.file.PdfFile>).filter { it.isPdf }.map { it.copy() }
                    viewModel.setAllPdfFiles(files)
                }
            }

        }
    }

    override fun onEvent(event: UnlockAction) {
        handleEvent(event)
    }

    override fun onFirstCreate() {
        // Goes through handleEvent so that the base onEvent also sees it.
        handleEvent(UnlockAction.OpenUnlockSelect.INSTANCE)
    }

    fun handleEvent(event: UnlockAction) {
        super.onEvent(event)
        when (event) {
            UnlockAction.ActionBack.INSTANCE -> goBack()

            is UnlockAction.OpenUnlockSelect -> replaceFragment(
                UnlockSelectFragment.create(), null, false
            )

            else -> {}
        }
    }
}
