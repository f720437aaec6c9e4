/*
 * Shows the pages of one scan folder as a list and lets the user delete selected pages, add or
 * sort pages, remove the watermark behind a paywall, and export the pages to a PDF.
 * handleObservable first prepares the activity-scoped shared view model for this folder and then
 * collects its load state, which feeds the adapter and the empty, sort and footer views. Deletion,
 * export and billing results come back as flows. The flags deletePending, iapPending and
 * exportedFile carry state between an emission and the later callback that acts on it. Navigation
 * to other scanner screens always goes through the parent-scoped host view model as a
 * ScannerAction.
 */
package melbenex.app.recoveryfilez.features.scanner.preview

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdEvent
import ads.AdUiResource
import melbenex.recoveryfilez.ext.argument
import billing.BillingManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentScanPreviewBinding
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage
import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment
import melbenex.app.recoveryfilez.features.scanner.ScannerAction
import melbenex.app.recoveryfilez.features.scanner.ScannerHostViewModel
import melbenex.app.recoveryfilez.features.scanner.ScannerSharedViewModel
import melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportProgressDialog
import melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportSheetFragment
import melbenex.app.recoveryfilez.features.scanner.preview.iap.ScanIAPBottomSheetFragment
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfProgressDialog
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn as collectFlow
import melbenex.recoveryfilez.fragment.collectFlowOn as collectUiResourceFlow
import melbenex.recoveryfilez.setGone as gone
import melbenex.recoveryfilez.setInvisibleOrVisible as invisibleIf
import melbenex.recoveryfilez.setThrottledClickListener as setSafeClickListener
import melbenex.recoveryfilez.setStatusBarColor as setStatusBar
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible as visible
import melbenex.recoveryfilez.setVisibleOrGone as visibleIf
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import javax.inject.Inject

@AndroidEntryPoint
class ScanPreviewFragment :
    ScanPreviewBaseFragment(R.layout.fragment_scan_preview) {

    private val binding by viewBinding(FragmentScanPreviewBinding::bind)
    private val previewViewModel: ScanPreviewViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this screen and its host share one instance, which
     * receives every navigation action sent from here.
     */
    override val hostViewModel: ScannerHostViewModel by viewModels({ requireParentFragment() })
    /**
     * Activity-scoped, so the folder flow and the export quality events are shared with other
     * fragments of the same activity.
     */
    private val sharedViewModel: ScannerSharedViewModel by activityViewModels()

    override val screenType: ScreenType = ScreenType.ScanPreview

    /**
     * Set through newInstance. pageCount and sortOrder on this object are changed in place as
     * pages load and before pages are added.
     */
    private var scanFolder: ScanFolder by argument()
    /**
     * Created in setupRecyclerPreview during initViews; the flow collectors below call it, so it
     * must exist before any of them emits.
     */
    private var scanPreviewAdapter by autoCleared<ScanPreviewAdapter>()
    /**
     * Limits the scroll restore to the first list submitted after the view is created.
     */
    private var firstLoad = true
    /**
     * Set when a delete completes and cleared in the next submitList callback, so delete mode is
     * left only once the list no longer shows the removed pages.
     */
    private var deletePending = false
    /**
     * Tells the IAP sheet's dismiss listener whether to reopen the export sheet, and tells the web
     * view back path which mode to restore.
     */
    private var iapPending = false
    /**
     * Kept so a newer sheet can replace an older one and so purchase, terms and privacy events can
     * close it.
     */
    private var iapBottomSheet: ScanIAPBottomSheetFragment? = null
    /**
     * Holds the finished PDF between the export completing and the interstitial being dismissed.
     */
    private var exportedFile: PdfFile? = null

    @Inject lateinit var billingManager: BillingManager

    override fun handleObservable() {
        super.handleObservable()
        // The folder flow is set up for this folder before any collector attaches.
        sharedViewModel.setupFolderWithImagesFlow(scanFolder)
        // Only Success states change the screen; loading and error states are ignored here.
        collectUiResourceFlow(sharedViewModel.folderLoadState) { uiResource ->
            if (uiResource is UiResource.Success) {
                // The payload is cast to ScanFolder, so a Success carrying any other type would
                // throw a ClassCastException.
                val files = (uiResource.data as ScanFolder).images
                // Captured before pageCount is overwritten. If the folder arrived with pageCount
                // 3, the first load scrolls to position 3.
                val currentOrder = scanFolder.pageCount
                // Keeps the argument object in step with the list, because setDeleteMode and
                // addPage read pageCount later.
                scanFolder.pageCount = files.size
                // Sorting only makes sense with two or more pages; with zero pages the empty
                // layout replaces the footer and export is disabled.
                binding.layoutSort.visibleIf(files.size > 1)
                binding.layoutEmptyPages.visibleIf(files.isEmpty())
                binding.lineFooter.visibleIf(files.isNotEmpty())
                binding.tvExport.isEnabled = files.isNotEmpty()
                // Pages are shown in ascending displayOrder; the callback runs after the adapter
                // has applied this list.
                scanPreviewAdapter.submitList(files.sortedWith { o1, o2 ->
                    compareValues(o1.displayOrder, o2.displayOrder)
                }) {
                    if (firstLoad) {
                        firstLoad = false
                        if (currentOrder > 0) {
                            // Runs only when the folder already had pages on entry.
                            binding.previewList.scrollToPosition(currentOrder)
                        }
                    }
                    // Leave delete mode once the list reflects the removed pages
                    if (deletePending) {
                        deletePending = false
                        setDeleteMode(false)
                    }
                    // Posted to the view's queue so the page count refresh runs after the list has
                    // laid out the new items.
                    binding.previewList.post { scanPreviewAdapter.refreshPageCount() }
                }
            }
        }
        // The snackbar appears immediately, while leaving delete mode waits for the reloaded list
        // (see deletePending).
        collectFlow(previewViewModel.deleteState) {
            deletePending = true
            SnackbarWrapper.SnackbarBuilder(requireContext(), binding.root)
                .setMessage(getString(R.string.scan_page_deleted))
                .setPosition(81, bottomMargin = resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._108dp))
                .getSnackbarWrapper()
                .show()
        }
        // Each emitted export quality starts one export. The progress dialog is shown first, and
        // the adapter's current list is exported in the order on screen.
        collectFlow(sharedViewModel.events) { exportQuality ->
            ScanExportProgressDialog()
                .show(childFragmentManager, PdfProgressDialog::class.java.simpleName)
            previewViewModel.exportToPdf(requireContext(), exportQuality, scanPreviewAdapter.currentList)
        }
        // Only CompleteSingle is handled here; other progress states do not touch this screen.
        collectFlow(previewViewModel.progressEvents) { state ->
            if (state is PdfOperationState.CompleteSingle) {
                // Kept until the interstitial for this place reports dismissed. Only then is the
                // export result screen opened.
                exportedFile = state.pdfFile
                adsManager.showAd(requireActivity(), AdPlaceName.ACTION_SCAN_EXPORT_SUCCESS)
            }
        }
        // The IAP sheet is closed before opening the web page; onBackPressed reopens it when the
        // user leaves the web view.
        collectFlow(previewViewModel.termsOfUseState) {
            iapBottomSheet?.dismiss()
            setupSortScreen(ScannerAction.ScannerOpenTermsOfUse.INSTANCE)
        }
        collectFlow(previewViewModel.privacyPolicyState) {
            iapBottomSheet?.dismiss()
            setupSortScreen(ScannerAction.ScannerOpenPrivacyPolicy.INSTANCE)
        }
        // Any host event reopens the IAP sheet, keeping the current iapPending choice.
        collectFlow(hostViewModel.events) {
            showIAPBottomSheet(iapPending)
        }
        collectFlow(billingManager.subscribedFlow) { isPurchased ->
            "billingDataSource.subscriptionPurchased: $isPurchased"
            // On purchase the sheet closes, watermark removal is applied to the pages, and the
            // bottom banner is torn down.
            if (isPurchased) {
                SnackbarWrapper.SnackbarBuilder(requireContext(), binding.root)
                    .setMessage(getString(R.string.iap_subscription_successful))
                    .setTextSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._14dp)
                    .getSnackbarWrapper()
                    .show()
                iapBottomSheet?.dismiss()
                scanPreviewAdapter.showWatermarkRemoval()
                adsManager.destroyAd(AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM)
            }
        }
        // A cancelled purchase only shows a snackbar; the IAP sheet and flags are left as they
        // are.
        collectFlow(billingManager.cancelledFlow) {
            SnackbarWrapper.SnackbarBuilder(requireContext(), binding.root)
                .setMessage(getString(R.string.iap_subscription_failed))
                .setDrawablesRelative(R.drawable.ic_subscribe_failed, 0, 0, 0)
                .setPosition(49)
                .setMargins(
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp),
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                    0
                )
                .getSnackbarWrapper()
                .show()
        }
        // A billing connection failure shows the same style of snackbar with its own message.
        collectFlow(billingManager.billingConnectionFailedFlow) {
            SnackbarWrapper.SnackbarBuilder(requireContext(), binding.root)
                .setMessage(getString(R.string.iap_billing_flow_service_error))
                .setDrawablesRelative(R.drawable.ic_subscribe_failed, 0, 0, 0)
                .setPosition(49)
                .setMargins(
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp),
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                    0
                )
                .getSnackbarWrapper()
                .show()
        }
        collectFlow(adsManager.adEvents()) { adEvent ->
            if (adEvent is AdEvent.AdEventDismissed && adEvent.placeName == AdPlaceName.ACTION_SCAN_EXPORT_SUCCESS) {
                // Only a dismissed event for the export-success place opens the result, and only once
                // a file has been exported.
                exportedFile?.let { file ->
                    setupSortScreen(ScannerAction.ScannerOpenExportSuccess(file))
                }
            }
        }
        // Only the bottom anchored place is handled. Hidden collapses the container, and each
        // loaded form makes it visible before filling it.
        collectFlow(adsManager.adUiResources()) { uiResource ->
            if (uiResource is AdUiResource.AdHidden) {
                if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM) {
                    binding.layoutBannerNative.gone()
                }
            } else if (uiResource is AdUiResource.NativeLoaded) {
                if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM) {
                    binding.layoutBannerNative.visible()
                    binding.layoutBannerNative.showNativeAd(uiResource.nativeAd, uiResource.nativeAdPlace)
                }
            } else if (uiResource is AdUiResource.BannerSized) {
                if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM) {
                    binding.layoutBannerNative.visible()
                    binding.layoutBannerNative.setAdSize(uiResource.adType, uiResource.bannerType, uiResource.nativeTemplateSize)
                }
            } else if (uiResource is AdUiResource.BannerCustomView) {
                if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM) {
                    binding.layoutBannerNative.visible()
                    binding.layoutBannerNative.setAdView(uiResource.adView)
                }
            }
        }
    }

    /**
     * Checked in order: an open web view first, then select mode, and only then the discard
     * prompt.
     */
    override fun onBackPressed() {
        // Only the first fragment in the parent's child manager is inspected to decide whether a
        // web view is on top.
        val activeFragment = parentFragment?.childFragmentManager
            ?.fragments?.firstOrNull()
        if (activeFragment is CommonWebViewFragment) {
            // Closing the web view restores the IAP sheet it was opened from, with the same
            // reopen-export choice.
            getParentFragment()?.childFragmentManager?.popBackStack()
            showIAPBottomSheet(iapPending)
            return
        }

        // In select mode, back only leaves delete mode and keeps the screen.
        if (scanPreviewAdapter.isSelectMode()) {
            setDeleteMode(false)
        } else {
            val cancelDialog = ConfirmActionDialog.create(
                titleResId = R.string.scan_edit_confirm_discard,
                contentResId = R.string.scan_edit_confirm_discard_message,
                negativeResId = R.string.all_cancel,
                positiveResId = R.string.all_discard
            ).apply {
                // Confirming discard finishes the whole activity, not just this fragment.
                positiveCallback = { requireActivity().finish() }
            }
            cancelDialog.show(childFragmentManager, null)
        }
    }

    /**
     * The adapter is set up here, before handleObservable's collectors can submit to it; delete
     * actions start disabled.
     */
    override fun initViews() {
        super.initViews()
        requireActivity().setStatusBar(false, R.color.system_light_white)
        setupRecyclerPreview()
        setupListeners()
        setActionsEnabled(false)
    }

    /**
     * The export interstitial is requested here so it can be shown as soon as an export completes.
     */
    override fun loadAds() {
        super.loadAds()
        adsManager.loadBanner(
            activity = requireActivity(),
            placeName = AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM,
        )
        adsManager.loadAd(
            activity = requireActivity(),
            placeName = AdPlaceName.ACTION_SCAN_EXPORT_SUCCESS,
        )
    }

    override fun onDestroyView() {
        // The bottom banner is destroyed before the base class tears down the view.
        adsManager.destroyAd(AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM)
        super.onDestroyView()
    }

    private fun setupRecyclerPreview() {
        scanPreviewAdapter = ScanPreviewAdapter(
            appExecutors = appExecutors,
            context = requireContext(),
        ).apply {
            // Selecting all pages, for example 3 of 3, marks the select-all icon; 2 of 3 clears
            // it. The delete actions are enabled only while something is selected.
            onSelectionChanged = { selected: List<ScanImage> ->
                setActionsEnabled(selected.isNotEmpty())
                binding.tvSelectedCount.text = getString(R.string.selected_count, selected.size)
                binding.ivSelectAll.isSelected = selected.size == currentList.size
            }
            // Both the tooltip and the icon lead to the same premium check; only the logged event
            // differs.
            onTooltipToggle = { isEnabled ->
                if (isEnabled) {
                    analyticsManager.logEvent("scan_preview_remove_watermark_tooltip")
                } else {
                    analyticsManager.logEvent("scan_preview_remove_watermark_icon")
                }
                checkPremiumAndSave()
            }
        }
        binding.previewList.apply {
            layoutManager = LinearLayoutManager(context)
            // Item changes do not resize the list, so RecyclerView can skip relayout of the whole
            // list on adapter updates.
            setHasFixedSize(true)
            adapter = scanPreviewAdapter
        }
    }

    /**
     * The sheet is told whether the watermark is already removed. Closing it opens the IAP sheet
     * in the mode that reopens export afterwards.
     */
    private fun showExportBottomSheet() {
        val sheet = ScanExportSheetFragment.newInstance(scanPreviewAdapter.isWatermarkRemoved())
            .apply {
                setOnDismissCallback {
                    showIAPBottomSheet(true)
                }
            }
        sheet.show(childFragmentManager, "javaClass")
    }

    /**
     * Any earlier sheet still on screen is dismissed, and a new instance is created each time. Its
     * dismiss listener reads iapPending when it fires, not when it was created.
     */
    private fun showIAPBottomSheet(showAfterClose: Boolean) {
        iapPending = showAfterClose
        iapBottomSheet?.let { sheet ->
            if (sheet.isVisible && sheet.isAdded) {
                sheet.dismiss()
            }
        }
        val iap = ScanIAPBottomSheetFragment.newInstance().apply {
            setOnDismissListener {
                if (iapPending) {
                    showExportBottomSheet()
                }
            }
        }
        iapBottomSheet = iap
        iap.show(childFragmentManager, "javaClass")
    }

    private fun checkPremiumAndSave() {
        // The paywall is skipped if watermark removal is free for all or the user has paid (ad
        // removal or a subscription). Otherwise the sheet opens without reopening export.
        if (!remoteConfigRepository.scanConfig.isFreeToRemoveWatermark && !(appPreferences.isUserPaidToRemoveAds || billingManager.getSubscribedFlow().value)) {
            showIAPBottomSheet(false)
            return
        }
        // Reached when removal is free or paid for; the adapter then shows the pages without the
        // watermark.
        scanPreviewAdapter.showWatermarkRemoval()
    }

    /**
     * Switching mode in either direction resets the select-all icon and the prompt text and
     * disables the delete actions until pages are selected. Sort visibility follows the current
     * pageCount.
     */
    private fun setDeleteMode(enabled: Boolean) {
        binding.apply {
            groupMainAction.visibleIf(!enabled)
            groupDeleteAction.visibleIf(enabled)
            layoutSort.visibleIf(scanFolder.pageCount > 1)
            layoutHeader.invisibleIf(enabled)
            layoutHeaderDelete.visibleIf(enabled)
            ivSelectAll.isSelected = false
            tvSelectedCount.text = getString(R.string.scan_select_page_to_delete)
        }
        scanPreviewAdapter.setSelectMode(enabled)
        setActionsEnabled(false)
    }

    /**
     * groupDeleteAction is disabled together with its icon and label, so its click listener cannot
     * fire with nothing selected.
     */
    private fun setActionsEnabled(enabled: Boolean) {
        binding.apply {
            tvDelete.isEnabled = enabled
            ivDelete.isEnabled = enabled
            groupDeleteAction.isEnabled = enabled
        }
    }

    private fun setupListeners() {
        binding.apply {
            backIcon.setOnClickListener {
                onBackPressed()
            }
            removeWatermarkLayout.setOnClickListener {
                analyticsManager.logEvent("scan_preview_remove_watermark")
                checkPremiumAndSave()
            }
            layoutAddPage.setThrottledClickListener {
                addPage()
            }
            emptyAddPagesButton.setOnButtonClickPreventingDouble {
                addPage()
            }
            layoutSort.setOnClickListener {
                analyticsManager.logEvent("scan_preview_add_sort")
                setupSortScreen(ScannerAction.ScannerSortPages.INSTANCE)
            }
            deleteLayout.setOnClickListener {
                analyticsManager.logEvent("scan_preview_add_delete")
                setDeleteMode(true)
            }
            closeDeleteIcon.setOnClickListener {
                setDeleteMode(false)
            }

            // The title shows the number of selected pages. Confirming deletes them by folder id,
            // and the result comes back through deleteState.
            groupDeleteAction.setSafeClickListener {
                val confirmDeleteDialog = ConfirmActionDialog.createWithTitleArguments(
                    titleResId = R.string.scan_delete_pages_format,
                    titleArguments = scanPreviewAdapter.selectedImages.size,
                    contentResId = R.string.scan_confirm_delete_msg,
                ).apply {
                    positiveCallback = {
                        previewViewModel.deleteScanImages(
                            scanFolder.folderId, scanPreviewAdapter.selectedImages
                        )
                    }
                }
                confirmDeleteDialog.show(childFragmentManager, null)
            }
            ivSelectAll.setOnClickListener {
                onSelectAllClick(binding, this@ScanPreviewFragment)
            }
            tvExport.setThrottledClickListener {
                analyticsManager.logEvent("scan_preview_open_save_pdf_dialog")
                showExportBottomSheet()
            }
        }
    }

    /**
     * The icon is toggled first and then the new state decides whether to select all or clear. The
     * count is read from the adapter after the change, for example 5 after select all on 5 pages,
     * or 0 after clearing.
     */
    private fun onSelectAllClick(
        binding: FragmentScanPreviewBinding,
        fragment: ScanPreviewFragment
    ) {
        binding.ivSelectAll.isSelected = !binding.ivSelectAll.isSelected
        if (binding.ivSelectAll.isSelected) {
            fragment.scanPreviewAdapter.selectAll()
            fragment.setActionsEnabled(true)
        } else {
            fragment.scanPreviewAdapter.clearSelection()
            fragment.setActionsEnabled(false)
        }
        fragment.binding.tvSelectedCount.text = fragment.getString(
            R.string.selected_count, fragment.scanPreviewAdapter.selectedImages.size
        )
    }

    /**
     * Earlier scan and crop leftovers are cleared before the add-page flow starts, so the new
     * pages begin from an empty state.
     */
    private fun addPage() {
        analyticsManager.logEvent("scan_preview_add_page")
        sharedViewModel.clearScannedImages()
        sharedViewModel.clearCropCache(requireContext())
        // New pages follow the pages shown: the editor numbers them from one below sortOrder.
        scanFolder.sortOrder = scanFolder.pageCount + 1
        // The updated folder, including its new sortOrder, is handed to the shared view model
        // before the host navigates.
        sharedViewModel.setCurrentScanFolder(scanFolder)
        setupSortScreen(ScannerAction.ScannerAddPage(scanFolder))
    }

    /** Every navigation of this screen is an action for the scanner host. */
    private fun setupSortScreen(action: ScannerAction) = hostViewModel.sendAction(action)

    companion object {
        // Sets the folder argument that handleObservable, addPage and the delete action read.
        fun newInstance(folder: ScanFolder): ScanPreviewFragment {
            return ScanPreviewFragment().apply {
                this.scanFolder = folder
            }
        }
    }
}
