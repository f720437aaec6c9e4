/*
 * Runs the PDF split flow inside split_host_container and keeps the view model's PDF list filled
 * from FileLoaderManager. On first creation it opens the page screen directly when a file came in
 * as an argument, and the selection screen otherwise. Each action passes to the base onEvent
 * first, and then dispatchEvent switches child screens: selection, page-from-select and success
 * replace the current screen, while the split screen is hidden or shown in place.
 */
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
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.ext.nullableArgument
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import javax.inject.Inject

class SplitHostFragment :
    SplitHostFragmentBase(R.layout.fragment_split_host) {

    override val viewModel: SplitHostViewModel by viewModels()

    override val containerId: Int = R.id.split_host_container

    /**
     * Read in onViewCreated, so it must be injected before the view is created, since reading an
     * unset lateinit throws.
     */
    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    /**
     * Stored in the fragment arguments through nullableArgument and set only by newInstance; null
     * sends onFirstCreate to the selection screen.
     */
    private var selectedPdfFile: PdfFile? by nullableArgument()


    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty and Loading are ignored, so the view model keeps its last list. On Success the
        // data is cast unchecked to List<PdfFile>, entries that are not PDFs are dropped, and each
        // remaining file is passed as a copy().
        collectFlowOn(fileLoaderManager.fileListFlow) { state ->
            when (state) {
                is UiResource.Empty -> {}
                is UiResource.Loading -> {}
                is UiResource.Success -> viewModel.setAllPdfFiles((state.data as List<PdfFile>).filter {it.isPdf}.map { pdf-> pdf.copy() })
            }


        }
    }

    fun dispatchEvent(action: SplitFlowAction) {
        // Calls super, not onEvent, since the override below forwards here and would loop.
        super.onEvent(action)
        when (action) {
            SplitFlowAction.SplitFlowActionBack.instance -> {
                goBack()
            }

            is SplitFlowAction.SplitFlowOpenSplitSelect -> replaceFragment(
                SplitSelectFragment.newInstance(),
                null,
                false
            )

            is SplitFlowAction.SplitFlowOpenSplitPage -> {
                // Coming from selection, the page screen replaces it using the DETAIL transition.
                if (action.isOpenedFromSelect) {
                    replaceFragment(
                        SplitPageFragment.newInstance(
                            true, action.pdfFile
                        ), TransitionType.DETAIL, false
                    )

                } else {
                    // Otherwise, the split screen (found by its class name as tag) is hidden in a
                    // transaction added to the back stack, so pressing back pops it and shows the
                    // split screen again; if none is found, nothing is hidden.
                    val splitFragment: Fragment? =
                        childFragmentManager.findFragmentByTag(SplitFragment::class.java.getName())

                    splitFragment?.let {
                        childFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_in, R.anim.slide_out,
                                R.anim.slide_in,
                                R.anim.slide_out
                            )
                            .hide(it).addToBackStack(SplitFragment::class.java.getName()).commit()
                    }


                    // An existing page fragment is reused: it is marked as not opened from select,
                    // its selection is cleared, and the view model is then reset.
                    val fragment: Fragment? =
                        childFragmentManager.findFragmentByTag(SplitPageFragment::class.java.getName())
                    fragment?.let {

                        (fragment as? SplitPageFragment)?.apply {
                            isOpenFromSelect = false
                            setAllSelected(false)
                        }
                    }
                    viewModel.reset()
                }

            }


            is SplitFlowAction.SplitFlowOpenSplit -> {
                // A split screen hidden earlier is shown again without a back stack entry;
                // action.pdfFile is used only when no such screen exists and a new one is added.
                val splitFragment: Fragment? =
                    childFragmentManager.findFragmentByTag(SplitFragment::class.java.getName())
                splitFragment?.let {
                    childFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.slide_out,
                            R.anim.slide_in,
                            R.anim.slide_out
                        )
                        .show(it)
                        .commit()
                } ?: run {

                    addFragment(
                        SplitFragment.newInstance(
                            action.pdfFile
                        ), TransitionType.DETAIL
                    )

                }
            }

            is SplitFlowAction.SplitFlowOpenSplitSuccess -> replaceFragment(
                SplitSuccessFragment.newInstance(action.pdfFiles), TransitionType.DETAIL
            )
        }

    }

    override fun onEvent(action: SplitFlowAction) {
        dispatchEvent(action)

    }


    /**
     * Example: newInstance(file) leads to SplitFlowOpenSplitPage(true, file), while
     * newInstance(null) opens the selection screen.
     */
    override fun onFirstCreate() {
        selectedPdfFile?.let {
            dispatchEvent(SplitFlowAction.SplitFlowOpenSplitPage(true, it))
        } ?: dispatchEvent(SplitFlowAction.SplitFlowOpenSplitSelect.instance)
    }

    companion object {
        fun newInstance(file: PdfFile?): SplitHostFragment {
            return SplitHostFragment().apply {
                this.selectedPdfFile = file
            }
        }
    }
}
