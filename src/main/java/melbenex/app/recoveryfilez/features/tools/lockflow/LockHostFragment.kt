/*
 * Hosts the lock flow's screens in one container and feeds its view model the list of PDF files.
 * Once the view exists, it collects the file loader's list flow and, on each success, passes
 * copies of the PDF entries to the view model. Navigation requests arrive as LockAction events in
 * onEvent: the select action swaps the lock select screen into the container, and the back action
 * goes back. onFirstCreate uses that same event path to open the select screen.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.lockselect.LockSelectFragment
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.fragment.collectFlowOn
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class LockHostFragment : LockFragmentHiltBase(R.layout.fragment_lock_host) {

    companion object {
        fun newInstance() = LockHostFragment()
    }

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    override val viewModel by viewModels<LockViewModel>()

    override val containerId = R.id.lock_host_container

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading and Empty results are ignored, so the view model keeps the last list it
        // received.
        collectFlowOn(fileLoaderManager.fileListFlow) { resource ->
            when (resource) {
                is UiResource.Success -> {
                    // Hand the view model copies of the PDF entries only
                    val copyList = mutableListOf<PdfFile>()
                    (resource.data as List<PdfFile>).filter { it.isPdf }
                        .forEach { copyList.add(it.copy()) }
                    viewModel.setAllPdfFiles(copyList)
                }

                is UiResource.Loading -> {}
                is UiResource.Empty -> {
                }
            }
        }
    }

    override fun onEvent(event: LockAction) {
        super.onEvent(event)
        when (event) {
            LockAction.OpenLockSelectAction.INSTANCE -> {
                replaceFragment(LockSelectFragment.newInstance(), null, false)
            }

            LockAction.BackAction.INSTANCE -> {
                goBack()
            }
        }
    }

    /**
     * Opens the first screen through onEvent rather than directly, so it follows the same path as
     * later navigation.
     */
    override fun onFirstCreate() {
        onEvent(LockAction.OpenLockSelectAction.INSTANCE)
    }
}
