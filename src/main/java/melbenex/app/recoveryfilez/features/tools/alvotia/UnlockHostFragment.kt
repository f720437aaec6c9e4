package melbenex.app.recoveryfilez.features.tools.alvotia

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostFragment
import melbenex.app.recoveryfilez.features.tools.alvotia.unlockselect.UnlockSelectFragment
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.fragment.observeFlow
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import tc.UiAction
import javax.inject.Inject

@AndroidEntryPoint
class UnlockHostFragment : UnlockHostFragmentBase(R.layout.fragment_unlock_host) {
    companion object {
        fun newInstance() = UnlockHostFragment()
    }

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    override fun getContainerId(): Int = R.id.unlock_host_container
    override val viewModel: UnlockViewModel by viewModels()
    override fun observeViewModel() {
        super.observeViewModel()
        // Loading and Empty leave the view model's file list as it was; only Success replaces it.
        observeFlow(fileLoaderManager.files) {
            when (it) {
                is UiResource.Loading -> {}
                is UiResource.Empty -> {}
                is UiResource.Success -> {
                    val files =
                        it.data.filter { it.isPdf }.map { it.copy() }
                    viewModel.setFiles(files)
                }
            }

        }
    }

    override fun onEvent(event: UiAction) {
        // Every event reaching this host must be an UnlockAction; any other UiAction makes this
        // cast throw ClassCastException.
        handleEvent(event as UnlockAction)
    }

    override fun onSelectFilesRequested() {
        // Routed through handleEvent so the base class sees the request before navigation.
        handleEvent(UnlockAction.OpenUnlockSelect)
    }

    fun handleEvent(event: UnlockAction) {
        // The base handles the event first; local navigation runs after.
        super.onEvent(event)
        when (event) {
            UnlockAction.ActionBack -> onBackPressed()

            is UnlockAction.OpenUnlockSelect -> navigateTo(
                UnlockSelectFragment.newInstance(), null, false
            )

            else -> {}
        }
    }
}
