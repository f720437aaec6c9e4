/*
 * Lists the PDFs picked for a merge and lets the user reorder them by drag, remove them and merge
 * them into a named output file. Three flows drive the screen: ad events, the host's selected
 * files and the host's merge state. Adapter callbacks send removals and new orders to the host
 * view model. The drag helper exists only between onStart and onStop. Back goes through a confirm
 * dialog and an ad before leaving.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge

import ads.AdEvent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MergeFilesBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.app.recoveryfilez.dialog.CommonMessageDialog
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.features.tools.SharedToolsViewModel
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeAction
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModel
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.ext.collectFlowOn
import melbenex.recoveryfilez.setInvisibleOrVisible
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import touch.ItemMoveCallback
import java.io.File

@AndroidEntryPoint
class MergeFragment : MergeFragmentBase(R.layout.fragment_merge) {
    private val toolsViewModel: SharedToolsViewModel by activityViewModels()
    /**
     * Owned by the parent fragment, so every fragment under that parent that asks the same way
     * gets this one instance and its selection.
     */
    override val hostViewModel: MergeHostViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val binding: MergeFilesBinding by viewBinding(MergeFilesBinding::bind)
    private var mergePdfAdapter: MergePdfAdapter by autoCleared()
    override val screenType: ScreenType = ScreenType.Merge

    private var itemTouchHelper: ItemTouchHelper? = null

    override fun handleObservable() {
        super.handleObservable()
        adsManager.adEvents().collectFlowOn(viewLifecycleOwner, androidx.lifecycle.Lifecycle.State.CREATED) { adEvent ->
            when (adEvent) {
                is AdEvent.AdEventDismissed -> {
                    // Last step of the back path: confirm dialog, then ad shown, then this
                    // dismissal leaves through the shared tools view model.
                    if (adEvent.placeName == AdPlaceName.ACTION_BACK_IN_MERGE) {
                        toolsViewModel.onBackPressed()
                    }
                }

                else -> {}
            }
        }

        hostViewModel.selectedFilesFlow.collectFlowOn(viewLifecycleOwner, androidx.lifecycle.Lifecycle.State.CREATED) { uiResource ->
            if (uiResource is UiResource.Success) {
                val mapFiles = uiResource.data as List<melbenex.app.recoveryfilez.domain.file.PdfFile>
                // The two views get opposite flags, so only one of the empty-state group and the
                // list is visible at a time.
                binding.groupNoFile.setInvisibleOrVisible(mapFiles.isNotEmpty())
                binding.rvFiles.setInvisibleOrVisible(mapFiles.isEmpty())
                // A new list instance is handed over, since ListAdapter ignores a resubmit of the
                // same list reference.
                val pdfFiles = mapFiles.toMutableList()
                // The button is updated in the commit callback because the diff runs off the main
                // thread and currentList still holds the old items until it finishes.
                mergePdfAdapter.submitList(pdfFiles) {
                    updateMergeButton()
                }
            }
        }

        hostViewModel.mergeState.collectFlowOn(viewLifecycleOwner, androidx.lifecycle.Lifecycle.State.CREATED) { state ->
            when (state) {
                // Compared by equality against the single instance, unlike the type check below.
                PdfOperationState.FailedUnknown.INSTANCE -> {
                    // The result may come after the state was saved, when show() would throw.
                    childFragmentManager.beginTransaction().add(CommonMessageDialog().apply {
                        setMessage("Failed to merge PDF")
                    }, CommonMessageDialog::class.java.simpleName).commitAllowingStateLoss()
                }

                is PdfOperationState.CompleteSingle -> {
                    // Navigation after a merge is left to the host, which gets the resulting file.
                    hostViewModel.sendAction(MergeAction.OpenMergeSuccess(state.pdfFile))
                }

                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        ConfirmActionDialog.create(
            titleResId = R.string.merge_confirm_quit_title,
            contentResId = R.string.all_quit_merging_message,
            negativeResId = R.string.all_cancel,
            positiveResId = R.string.all_ok
        ).also { dialog ->
            dialog.positiveCallback = {
                adsManager.showAd(
                    activity = dialog.requireActivity(),
                    placeName = AdPlaceName.ACTION_BACK_IN_MERGE
                )
            }
            dialog.show(childFragmentManager, null)
        }
    }

    private fun updateMergeButton() {
        val currentList = mergePdfAdapter.currentList
        // A merge needs at least two files: with one the button is disabled, with two it is
        // enabled.
        binding.tvMerge.setButtonEnabled(currentList.size > 1)
        binding.tvMerge.setTitle(getString(R.string.merge_pdf_label_merge_format, currentList.size))
    }

    private fun startMerge(file: File) {
        MergeProgressDialog().show(
            childFragmentManager,
            MergeProgressDialog::class.java.simpleName
        )
        // A copy of the adapter's current order is sent, so the files are merged in the order
        // shown on screen, drags included.
        hostViewModel.mergeFile(file, mergePdfAdapter.currentList.toMutableList())
    }

    override fun initViews() {
        super.initViews()

        binding.layoutHeader.setOnLeftIconClick {
            onBackPressed()
        }

        binding.layoutHeader.setOnRightTextClick {
            hostViewModel.sendAction(MergeAction.OpenMergeSelect(false))
        }

        // Double taps are filtered out so only one name dialog opens.
        binding.tvMerge.setOnButtonClickPreventingDouble {
            MergePdfEnterFileNameDialog.newInstanceWithInfix("Merged").also { dialog ->
                dialog.onFileSelected = { outputFile ->
                    startMerge(outputFile)
                }
            }.show(childFragmentManager, MergePdfEnterFileNameDialog::class.java.simpleName)
        }

        mergePdfAdapter = MergePdfAdapter(appExecutors).apply {
            // Stable ids let item views keep their identity while rows are moved.
            setHasStableIds(true)
            onRemoveListener = {
                hostViewModel.removeFile(it)
            }
            onMoveListener = {
                hostViewModel.updateFileList(it)
            }
            // Starts a drag from the given holder; does nothing while the helper is null, which is
            // outside onStart to onStop.
            onTouchStartListener = {
                itemTouchHelper?.startDrag(it)
            }
        }

        binding.rvFiles.apply {
            setHasFixedSize(true)
            adapter = mergePdfAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun loadAds() {
        super.loadAds()
        adsManager.loadAd(
            activity = requireActivity(),
            placeName = AdPlaceName.ACTION_BACK_IN_MERGE,
        )
    }

    override fun onStart() {
        super.onStart()
        // Built again on each start because onStop detaches it and drops it; the per-move callback
        // is empty since the adapter reports moves through onMoveListener.
        itemTouchHelper =
            ItemTouchHelper(ItemMoveCallback(mergePdfAdapter) { fromPosition, toPosition ->
                // Nothing to do on each move
            })

        itemTouchHelper?.attachToRecyclerView(binding.rvFiles)
    }


    override fun onStop() {
        super.onStop()
        // Detaching removes the helper's listeners from the recycler view before the reference is
        // dropped.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
    }
}
