package melbenex.app.recoveryfilez.features.tools.splitflow

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.splitpage.SplitPageFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.splitselect.SplitSelectFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess.SplitSuccessFragment
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.ext.TransitionType
import melbenex.recoveryfilez.fragment.observe
import pc.ObservableDelegates
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import tc.UiAction
import javax.inject.Inject

/**
 * Host for the split flow; starts on the page screen when a file was passed in, otherwise on the
 * select screen.
 */
class SplitHostFragment :
    SplitHostFragmentBase(R.layout.fragment_split_host) {

    override val viewModel: SplitHostViewModel by viewModels()

    override fun getContainerId(): Int = R.id.split_host_container

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    /**
     * Stored as a fragment argument by the delegate, so a null value means create was not used.
     */
    private var selectedPdfFile: PdfFile? by ObservableDelegates.argument()


    override fun observeViewModel() {
        super.observeViewModel()
        // Only PDF entries reach the view model, each as a copy; loading and error states are
        // ignored.
        observe(fileLoaderManager.getFiles()) { state ->
            when (state) {
                is UiResource.Error -> {}
                is UiResource.Loading -> {}
                is UiResource.Success -> viewModel.setPdfFiles(state.data.filter {it.isPdf}.map { pdf-> pdf.copy() })
            }


        }
    }

    fun dispatchEvent(action: SplitFlowAction) {
        super.handleEvent(action)
        when (action) {
            SplitFlowAction.SplitFlowActionBack -> {
                onBackPressed()
            }

            is SplitFlowAction.SplitFlowOpenSplitSelect -> navigateToScreen(
                SplitSelectFragment.create(),
                null,
                false
            )

            is SplitFlowAction.SplitFlowOpenSplitPage -> {
                // Coming from the select screen pushes a fresh page screen instead of reusing an
                // existing one.
                if (action.openedFromSelect) {
                    navigateTo(
                        SplitPageFragment.create(
                            true, action.pdfFile
                        ), TransitionType.DETAIL, false
                    )

                } else {
                    // Otherwise the existing split screen, found by its class-name tag, is put in
                    // the back stack under that same tag.
                    val splitFragment: Fragment? =
                        childFragmentManager.findFragmentByTag(SplitFragment::class.java.getName())

                    splitFragment?.let {
                        childFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_in, R.anim.slide_out,
                                R.anim.slide_in,
                                R.anim.slide_out
                            )
                            .n(it).addToBackStack(SplitFragment::class.java.getName()).i()
                    }


                    val fragment: Fragment? =
                        childFragmentManager.findFragmentByTag(SplitPageFragment::class.java.getName())
                    // The page screen already shown is reused: its selection is cleared and it is
                    // marked as not opened from select.
                    fragment?.let {

                        (fragment as? SplitPageFragment)?.apply {
                            isOpenFromSelect = false
                            setAllSelected(false)
                        }
                    }
                    // Clears view model state after the page screen is reset.
                    viewModel.reset()
                }

            }


            is SplitFlowAction.SplitFlowOpenSplit -> {
                val splitFragment: Fragment? =
                    childFragmentManager.findFragmentByTag(SplitFragment::class.java.getName())
                // An existing split screen is reused through a transaction; a new one is navigated
                // to only when none is found.
                splitFragment?.let {
                    childFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.slide_out,
                            R.anim.slide_in,
                            R.anim.slide_out
                        )
                        .v(it)
                        .i()
                } ?: run {

                    navigateTo(
                        SplitFragment.create(
                            action.pdfFile
                        ), TransitionType.DETAIL
                    )

                }
            }

            is SplitFlowAction.SplitFlowOpenSplitSuccess -> navigateToScreen(
                SplitSuccessFragment.create(action.pdfFiles), TransitionType.DETAIL
            )
        }

    }

    override fun handleEvent(action: UiAction) {
        // Throws ClassCastException for any action that is not a SplitFlowAction.
        action as SplitFlowAction
        dispatchEvent(action)

    }


    override fun onStarted() {
        selectedPdfFile?.let {
            dispatchEvent(SplitFlowAction.SplitFlowOpenSplitPage(true, it))
        } ?: dispatchEvent(SplitFlowAction.SplitFlowOpenSplitSelect)
    }

    companion object {
        fun newInstance(file: PdfFile?): SplitHostFragment {
            // The file is set through the argument delegate so it is available when the flow
            // starts.
            return SplitHostFragment().apply {
                this.selectedPdfFile = file
            }
        }
    }
}
