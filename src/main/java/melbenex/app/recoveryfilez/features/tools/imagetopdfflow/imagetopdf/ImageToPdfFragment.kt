package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf

import ads.AdEvent
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.recovery.android.databinding.FragmentImageToPdfBinding
import delegates.autoCleared
import delegates.viewBinding
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.features.tools.SharedToolsViewModel
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfProgressDialog
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostEvent
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostViewModel
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialog
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.observeEvents
import melbenex.recoveryfilez.fragment.observeResources
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setGone
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File

class ImageToPdfFragment :
    ImageToPdfFragmentHiltBase(R.layout.fragment_image_to_pdf) {
    /**
     * Resolved on first use, which needs the fragment to be attached to a parent fragment; it owns
     * the store that holds the shared host view model.
     */
    private val hostOwner by lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
    /**
     * Scoped to the parent fragment, so sibling screens under the same host read and update the
     * same image list.
     */
    override val hostViewModel by createViewModelLazy(
        viewModelClass = ImageToPdfHostViewModel::class,
        storeProducer = { hostOwner.viewModelStore },
        extrasProducer = { hostOwner.defaultViewModelCreationExtras },
        factoryProducer = { hostOwner.defaultViewModelProviderFactory }
    )
    /**
     * Scoped to the activity, so the ad dismissal seen here can reach screens outside this host
     * flow.
     */
    private val activityViewModel by createViewModelLazy(
        viewModelClass = SharedToolsViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    override val screenType: ScreenType = ScreenType.ImageToPdf

    private val binding: FragmentImageToPdfBinding by viewBinding { FragmentImageToPdfBinding.bind(it) }
    private var imageToPdfAdapter by autoCleared<ImageToPdfAdapter>()
    /**
     * Set only by a removal and cleared after the next list diff is applied, so page labels are
     * refreshed once per removal and not on reorders or picks.
     */
    private var pendingUpdate = false
    override fun setupViews() {
        super.setupViews()
        setupRecyclerImage()
        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            layoutHeader.setOnLeftIconClick {
                onBackPressed()
            }
            layoutHeader.setOnRightTextClick {
                postEvent(ImageToPdfHostEvent.PickImages(false))
            }
            ivRemoveSortHint.setOnClickListener {
                layoutSortHint.setGone()
            }
            tvConvert.setOnButtonClickPreventingDouble {
                MergePdfEnterFileNameDialog.newInstance("ImageToPDF").apply {
                    setOnSaveCallback {
                        convertToPdf(it)
                    }
                }.show(childFragmentManager, MergePdfEnterFileNameDialog::class.java.simpleName)
            }
        }
    }


    private fun setupRecyclerImage() {
        imageToPdfAdapter = ImageToPdfAdapter(
            appExecutors = appExecutors, context = requireContext()
        ).apply {
            setRemoveListener {
                pendingUpdate = true
                hostViewModel.removeImage(it)
            }
            setFooterClickListener {
                postEvent(ImageToPdfHostEvent.PickImages(false))
            }
            setReorderListener {
                hostViewModel.updateImageList(it)
            }
        }

        binding.rvImage.apply {
            // Two columns; the drag callback is told it is in grid mode to match.
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = imageToPdfAdapter

            // Attach Drag Helper
            val callback = ImageToPdfDragCallback(imageToPdfAdapter, isGridMode = true)
            // Drag reordering works on the adapter directly; the new order is pushed back to the
            // host through the reorder listener.
            ItemTouchHelper(callback).attachToRecyclerView(this)
        }
    }

    private fun updateButtonState(list: List<Image>) {
        // An empty list disables converting; the title carries the current image count.
        binding.tvConvert.setButtonEnabled(list.isNotEmpty())
        binding.tvConvert.setTitle(getString(R.string.all_convert_format, list.size))
    }

    override fun handleObservables() {
        super.handleObservables()
        // Only a dismissal for this screen's back action is forwarded; other ad events are
        // ignored.
        observeEvents(adsManager.adEvents()) {
            if (it is AdEvent.AdEventDismissed && it.placeName == AdPlaceName.ACTION_BACK_IN_IMAGE_TO_PDF) {
                activityViewModel.onAdDismissed()

            }
        }

        observeResources(hostViewModel.resultState) {
            if (it is UiResource.Success) {
                updateButtonState(it.data)
                // Runs the page count refresh in the commit callback, after the diff has landed,
                // so the surviving items are renumbered from the new positions.
                imageToPdfAdapter.submitList(it.data) {
                    if (pendingUpdate) {
                        pendingUpdate = false
                        imageToPdfAdapter.notifyPageCountChanged()
                    }
                }
            }

        }
        // Only a finished state is acted on; the output file is handed to the host to move to the
        // result.
        observeEvents(hostViewModel.processState) {
            when (it) {
                is PdfOperationState.CompleteSingle -> {
                    postEvent(ImageToPdfHostEvent.FileReady(it.outputFile))
                }

                else -> {

                }
            }

        }
    }

    private fun convertToPdf(file: File) {
        // Shown under the progress dialog's tag, so code that looks the dialog up by that tag
        // finds this one.
        ConvertProgressDialog().show(
            childFragmentManager, PdfProgressDialog::class.java.simpleName
        )
        // Items with an empty path are dropped before conversion, so only real image files reach
        // the converter.
        val filteredList = imageToPdfAdapter.currentList.filter { it.path.isNotEmpty() }
        hostViewModel.convertImages(requireContext(), file, filteredList)
    }

    override fun showAd() {
        super.showAd()
        adsManager.showAd(
            requireActivity(),
            AdPlaceName.ACTION_BACK_IN_IMAGE_TO_PDF
        )
    }

    override fun onBackPressed() {
        val dialog = ConfirmActionDialog.createDefault(
            titleId = R.string.convert_confirm_quit_title,
            messageId = R.string.convert_confirm_quit_message,
            negativeButtonResId = R.string.all_cancel,
            positiveButtonResId = R.string.all_ok
        )

        dialog.setPositiveCallback {
            // Exit goes through the interstitial only after the user confirms leaving, and the
            // dialog's own activity is used because the callback runs from the dialog.
            adsManager.showAd(
                dialog.requireActivity(),
                AdPlaceName.ACTION_BACK_IN_IMAGE_TO_PDF
            )
        }

        // Shown with no tag, so repeated back presses are not deduplicated by tag.
        dialog.show(childFragmentManager, null)
    }

    override fun initData() {}

    companion object{
        fun createInstance():ImageToPdfFragment{
            return ImageToPdfFragment()
        }
    }

}
