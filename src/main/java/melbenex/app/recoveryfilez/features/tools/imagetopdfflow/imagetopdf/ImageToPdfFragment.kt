/*
 * Shows the chosen images in a two-column grid where the user can remove, add and drag them into a
 * new order, then turns that order into one PDF. Actions go to ImageToPdfHostViewModel, which is
 * taken from the parent fragment's store so the host and this screen share one image list. The
 * list comes back through its images flow and updates both the adapter and the convert button.
 * Pressing back asks for confirmation and shows an ad. Only when that ad is dismissed does the
 * activity-scoped SharedToolsViewModel handle the back action.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf

import ads.AdEvent
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.binding.ImageConvertBinding
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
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
import melbenex.recoveryfilez.fragment.collectFlowOn
import androidx.lifecycle.Lifecycle
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.recoveryfilez.setGone
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File

class ImageToPdfFragment :
    ImageToPdfFragmentHiltBase(R.layout.fragment_image_to_pdf) {
    /**
     * Resolved on first use, so it must not be read before this fragment is attached to a parent
     * fragment.
     */
    private val hostOwner by lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
    /**
     * Scoped to the parent fragment's ViewModelStore, so this screen and its host read and write
     * the same instance.
     */
    override val hostViewModel by createViewModelLazy(
        viewModelClass = ImageToPdfHostViewModel::class,
        storeProducer = { hostOwner.viewModelStore },
        extrasProducer = { hostOwner.defaultViewModelCreationExtras },
        factoryProducer = { hostOwner.defaultViewModelProviderFactory }
    )
    /**
     * Scoped to the activity, so the back action is handed to a model shared with anything else
     * bound to that activity.
     */
    private val activityViewModel by createViewModelLazy(
        viewModelClass = SharedToolsViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    override val screenType: ScreenType = ScreenType.ImageToPdf

    private val binding: ImageConvertBinding by viewBinding { ImageConvertBinding.bind(it) }
    private var imageToPdfAdapter by autoCleared<ImageToPdfAdapter>()
    /**
     * Set when an image is removed and cleared in the next submitList commit callback, so page
     * numbers are refreshed only after the diff without that item is applied.
     */
    private var pendingUpdate = false
    override fun initViews() {
        super.initViews()
        setupRecyclerImage()
        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            layoutHeader.setOnLeftIconClick {
                onBackPressed()
            }
            layoutHeader.setOnRightTextClick {
                hostViewModel.sendAction(ImageToPdfHostEvent.OpenChooseImage(false))
            }
            ivRemoveSortHint.setOnClickListener {
                layoutSortHint.setGone()
            }
            tvConvert.setOnButtonClickPreventingDouble {
                // Conversion runs only from the dialog's onFileSelected callback, with the File
                // the dialog produces.
                MergePdfEnterFileNameDialog.newInstanceWithInfix("ImageToPDF").apply {
                    onFileSelected = {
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
            removeListener = {
                pendingUpdate = true
                hostViewModel.removeImage(it)
            }
            footerClickListener = {
                hostViewModel.sendAction(ImageToPdfHostEvent.OpenChooseImage(false))
            }
            // Writes the dragged order back to the host, so later emissions of its images flow
            // match what the grid shows.
            reorderListener = {
                hostViewModel.setImages(it)
            }
        }

        binding.rvImage.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = imageToPdfAdapter

            // Attach Drag Helper
            val callback = ImageToPdfDragCallback(imageToPdfAdapter, true)
            ItemTouchHelper(callback).attachToRecyclerView(this)
        }
    }

    private fun updateButtonState(list: List<Image>) {
        // An empty list disables the button; the title carries the count, so three images fill
        // all_convert_format with 3.
        binding.tvConvert.setButtonEnabled(list.isNotEmpty())
        binding.tvConvert.setTitle(getString(R.string.all_convert_format, list.size))
    }

    override fun handleObservable() {
        super.handleObservable()
        collectFlowOn(adsManager.adEvents(), Lifecycle.State.STARTED) {
            // Other ad events and other placements are ignored, so leaving waits until this
            // back-action ad closes.
            if (it is AdEvent.AdEventDismissed && it.placeName == AdPlaceName.ACTION_BACK_IN_IMAGE_TO_PDF) {
                activityViewModel.onBackPressed()

            }
        }

        collectFlowOn(hostViewModel.images, Lifecycle.State.STARTED) {
            // Non-success states are skipped, so the grid and button keep the last list they
            // showed.
            if (it is UiResource.Success) {
                updateButtonState(it.data as List<Image>)
                // The commit callback runs after the diff is applied, which is when the page count
                // refresh in the pendingUpdate branch must happen.
                imageToPdfAdapter.submitList(it.data as List<Image>) {
                    if (pendingUpdate) {
                        pendingUpdate = false
                        imageToPdfAdapter.notifyPageCountChanged()
                    }
                }
            }

        }
        collectFlowOn(hostViewModel.eventFlow, Lifecycle.State.STARTED) {
            when (it) {
                is PdfOperationState.CompleteSingle -> {
                    hostViewModel.sendAction(ImageToPdfHostEvent.OpenConvertSuccess(it.pdfFile))
                }

                else -> {

                }
            }

        }
    }

    private fun convertToPdf(file: File) {
        // The progress dialog is shown before the conversion call so it is already visible while
        // the work runs.
        ConvertProgressDialog().show(
            childFragmentManager, PdfProgressDialog::class.java.simpleName
        )
        // Uses the adapter's current order, which is the order the user sees, and drops entries
        // whose path is empty.
        val filteredList = imageToPdfAdapter.currentList.filter { it.path.isNotEmpty() }
        hostViewModel.convertImagesToPdf(requireContext(), file, filteredList)
    }

    /**
     * Uses the same placement as the back flow, so its dismissal also triggers the activity back
     * through the collector in handleObservable.
     */
    fun showAd() {
        adsManager.showAd(
            requireActivity(),
            AdPlaceName.ACTION_BACK_IN_IMAGE_TO_PDF
        )
    }

    override fun onBackPressed() {
        val dialog = ConfirmActionDialog.create(
            titleResId = R.string.convert_confirm_quit_title,
            contentResId = R.string.convert_confirm_quit_message,
            negativeResId = R.string.all_cancel,
            positiveResId = R.string.all_ok
        )

        // OK only shows the ad; the actual back navigation happens when the dismissed event for
        // this placement arrives.
        dialog.positiveCallback = {
            adsManager.showAd(
                dialog.requireActivity(),
                AdPlaceName.ACTION_BACK_IN_IMAGE_TO_PDF
            )
        }

        dialog.show(childFragmentManager, null)
    }

    fun initData() {}

    companion object{
        fun createInstance():ImageToPdfFragment{
            return ImageToPdfFragment()
        }
    }

}
