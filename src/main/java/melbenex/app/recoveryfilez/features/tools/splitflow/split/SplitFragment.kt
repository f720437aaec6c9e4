/*
 * Lists the output files a split of one PDF will produce, lets the user rename them, and starts
 * the split. State comes from SplitHostViewModel, shared through the parent fragment: list states
 * fill SplitPdfAdapter, and adapter changes go back through publishSplitFiles. The split button
 * hands the adapter's current list to splitFiles. Operation events either show an error dialog or
 * forward the finished files as a flow action. Back either re-shows a hidden fragment or confirms
 * and shows an ad, and dismissing that ad triggers the shared tools back navigation.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.split

import ads.AdEvent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentSplitBinding
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.app.recoveryfilez.dialog.CommonMessageDialog
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.SharedToolsViewModel
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialog
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitFlowAction
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModel
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.ext.collectFlowOn
import app.pdf.SplitFileData
import melbenex.recoveryfilez.setInvisibleOrVisible
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.argument

class SplitFragment : SplitFragmentBase(R.layout.fragment_split) {
    companion object {
        fun newInstance(pdfFile: PdfFile): SplitFragment = SplitFragment().apply {
            this.pdfFile = pdfFile
        }
    }
    private val toolsViewModel by activityViewModels<SharedToolsViewModel>()

    /**
     * Scoped to the parent fragment, so this fragment and its siblings share one host instance;
     * requireParentFragment throws if the fragment is not nested in another fragment.
     */
    override val hostViewModel by viewModels<SplitHostViewModel>({ requireParentFragment() })

    private val binding by viewBinding(FragmentSplitBinding::bind)
    private var splitPdfAdapter by autoCleared<SplitPdfAdapter>()
    override val screenType: ScreenType = ScreenType.Split
    private var pdfFile by argument<PdfFile>()

    /**
     * The button follows the list size: with 3 entries it is enabled and its title is formatted
     * with 3, and with 0 it is disabled.
     */
    private fun updateSplitButton() {
        val filesCount = splitPdfAdapter.currentList.count()
        binding.splitButton.setButtonEnabled(filesCount > 0)
        binding.splitButton.setTitle(
            getString(R.string.split_pdf_label_split_format, filesCount)
        )
    }

    override fun handleObservable() {
        super.handleObservable()
        // Only a dismissal for the ACTION_BACK_IN_SPLIT placement leaves the screen, so back
        // navigation waits until the ad shown from the quit dialog closes.
        adsManager.adEvents().collectFlowOn(viewLifecycleOwner, androidx.lifecycle.Lifecycle.State.CREATED) { event ->
            if (event is AdEvent.AdEventDismissed && event.placeName == AdPlaceName.ACTION_BACK_IN_SPLIT) toolsViewModel.onBackPressed()
        }
        hostViewModel.getState().collectFlowOn(viewLifecycleOwner, androidx.lifecycle.Lifecycle.State.CREATED) { uiResources ->
            when (uiResources) {
                is UiResource.Empty -> {
                }

                is UiResource.Loading -> {
                }

                is UiResource.Success -> {
                    // A new list instance is submitted each time so the adapter diffs it against
                    // its current list rather than treating it as unchanged.
                    val pdfFiles = (uiResources.data as List<SplitFileData>).toMutableList()
                    // The empty-state group and the list are toggled with opposite conditions, so
                    // only one of them shows.
                    binding.groupNoFile.setInvisibleOrVisible(pdfFiles.count() > 0)
                    binding.rvFiles.setInvisibleOrVisible(pdfFiles.count() == 0)
                    // The commit callback runs after the new list is in place, so
                    // updateSplitButton counts the updated entries.
                    splitPdfAdapter.submitList(pdfFiles) { updateSplitButton() }
                }
            }
        }

        hostViewModel.eventFlow.collectFlowOn(viewLifecycleOwner, androidx.lifecycle.Lifecycle.State.CREATED) { splitState ->
            when (splitState) {
                PdfOperationState.FailedUnknown.INSTANCE -> {
                    val confirmDialog = CommonMessageDialog().apply {
                        setMessage(this@SplitFragment.getString(R.string.split_pdf_unknown_error))
                    }
                    // The result may come after the state was saved, when show() would throw.
                    childFragmentManager.beginTransaction()
                        .add(confirmDialog, CommonMessageDialog::class.java.simpleName).commitAllowingStateLoss()
                    return@collectFlowOn
                }

                is PdfOperationState.CompleteMultiple -> {
                    // A completed split is not handled here; its files are passed on to the host
                    // as a success action.
                    hostViewModel.sendAction(SplitFlowAction.SplitFlowOpenSplitSuccess(splitState.pdfFiles))
                    return@collectFlowOn
                }

                else -> Unit
            }
        }
    }

    override fun onBackPressed() {
        // A hidden fragment is brought back with the slide animations instead of asking to quit,
        // and the early return skips the dialog.
        if (isHidden) {
            parentFragmentManager.commit {
                setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.slide_out,
                    R.anim.slide_in,
                    R.anim.slide_out
                )
                show(this@SplitFragment)
            }
            return
        }

        val confirmBackDialog = ConfirmActionDialog.create(
            titleResId = R.string.split_confirm_quit_title,
            contentResId = R.string.all_quit_merging_message,
            negativeResId = R.string.all_cancel,
            positiveResId = R.string.all_ok
        ).apply {
            // OK only shows the ad; leaving happens later, when the dismissal event arrives in
            // handleObservable.
            positiveCallback = {
                adsManager.showAd(
                    requireActivity(),
                    AdPlaceName.ACTION_BACK_IN_SPLIT
                )
            }
        }
        confirmBackDialog.show(childFragmentManager, null)
    }

    override fun initViews() {
        super.initViews()
        binding.headerLayout.setOnLeftIconClick {
            onBackPressed()
        }
        binding.headerLayout.setOnRightTextClick {
            hostViewModel.sendAction(SplitFlowAction.SplitFlowOpenSplitPage(false, pdfFile))
        }
        binding.splitButton.setOnButtonClickPreventingDouble {
            // Show progressDialog
            SplitProgressDialog().show(childFragmentManager, SplitProgressDialog::class.java.simpleName)
            // The adapter's current list is sent as is, so renames made in place on its items are
            // included.
            hostViewModel.splitFiles(pdfFile, splitPdfAdapter.currentList)
        }

        splitPdfAdapter = SplitPdfAdapter(appExecutors).apply {
            setHasStableIds(true)
            // The rename dialog gets the names of every other entry, leaving out the edited one so
            // its own name does not clash with itself.
            onEditClick = { position, splitFileData ->
                val splitPdfList = splitPdfAdapter.currentList
                val saveFiles = splitPdfList.toMutableList().apply { remove(splitFileData) }
                val dialog = MergePdfEnterFileNameDialog
                    .newInstanceWithFiles(splitFileData.fileName, saveFiles.map { file -> file.fileName })
                    .apply {
                        // The name is written into the existing item, which a list diff would not
                        // detect, so the row is refreshed directly with a payload.
                        onFileSelected = {
                            splitFileData.fileName = it.name
                            splitPdfAdapter.notifyItemChanged(position, "PAYLOAD_UPDATE_FILE_NAME")
                        }
                    }
                dialog.show(childFragmentManager, MergePdfEnterFileNameDialog::class.java.simpleName)
            }
            // Adapter-side changes to the entries are reported back to the host so its state
            // matches what is shown.
            onItemsChanged = { splitPdfs ->
                hostViewModel.publishSplitFiles(splitPdfs)
            }
        }

        binding.rvFiles.apply {
            setHasFixedSize(true)
            adapter = splitPdfAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun loadAds() {
        super.loadAds()
        // The back ad is loaded in advance so it is ready when the user confirms quitting in
        // onBackPressed.
        adsManager.loadAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_SPLIT)
    }
}
