package melbenex.app.recoveryfilez.features.scanner.preview

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdEvent
import ads.AdUiResource
import arguments.argument
import billing.BillingManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentScanPreviewBinding
import delegates.autoCleared
import delegates.viewBinding
import melbenex.app.recoveryfilez.customviews.CustomSnackbar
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
import melbenex.recoveryfilez.fragment.collectFlow
import melbenex.recoveryfilez.fragment.collectUiResourceFlow
import melbenex.recoveryfilez.gone
import melbenex.recoveryfilez.invisibleIf
import melbenex.recoveryfilez.setSafeClickListener
import melbenex.recoveryfilez.setStatusBar
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.visible
import melbenex.recoveryfilez.visibleIf
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import javax.inject.Inject

@AndroidEntryPoint
class ScanPreviewFragment :
    ScanPreviewBaseFragment(R.layout.fragment_scan_preview) {

    private val binding by viewBinding(FragmentScanPreviewBinding::bind)
    private val previewViewModel: ScanPreviewViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so sibling screens under the same parent share it.
     * sharedViewModel is scoped to the activity.
     */
    override val hostViewModel: ScannerHostViewModel by viewModels({ requireParentFragment() })
    private val sharedViewModel: ScannerSharedViewModel by activityViewModels()

    override val screenType: ScreenType = ScreenType.ScanPreview

    private var scanFolder: ScanFolder by argument()
    private var scanPreviewAdapter by autoCleared<ScanPreviewAdapter>()
    private var firstLoad = true
    private var deletePending = false
    private var iapPending = false
    private var iapBottomSheet: ScanIAPBottomSheetFragment? = null
    private var exportedFile: PdfFile? = null

    @Inject lateinit var billingManager: BillingManager

    override fun observeViewModels() {
        super.observeViewModels()
        // The folder flow is set up for this folder and the preview state is reset before any
        // collector attaches.
        sharedViewModel.setupFolderWithImagesFlow(scanFolder)
        previewViewModel.resetState()
        collectUiResourceFlow(sharedViewModel.folderLoadState) { uiResource ->
            if (uiResource is UiResource.Success) {
                val files = uiResource.data.images
                // Read the old page count before it is overwritten. The first committed list
                // scrolls to that index. With 3 pages before and 5 now, position 3 is the fourth
                // item.
                val currentOrder = scanFolder.pageCount
                scanFolder.pageCount = files.size
                binding.layoutSort.visibleIf(files.size > 1)
                binding.layoutEmptyPages.visibleIf(files.isEmpty())
                binding.lineFooter.visibleIf(files.isNotEmpty())
                binding.tvExport.isEnabled = files.isNotEmpty()
                // Sorted here so the preview order follows displayOrder whatever order the flow
                // emits images in.
                scanPreviewAdapter.submitList(files.sortedWith { o1, o2 ->
                    compareValues(o1.displayOrder, o2.displayOrder)
                }) {
                    // This callback runs only after the diff is committed to the adapter, so
                    // scrolling and leaving delete mode act on the new rows. firstLoad limits the
                    // scroll to the first commit in this fragment instance.
                    if (firstLoad) {
                        firstLoad = false
                        if (currentOrder > 0) {
                            binding.previewList.scrollToPosition(currentOrder)
                        }
                    }
                    // Leave delete mode once the list reflects the removed pages
                    if (deletePending) {
                        deletePending = false
                        setDeleteMode(false)
                    }
                    // Posted so onListCommitted runs after the RecyclerView has laid out the
                    // committed list.
                    binding.previewList.post { scanPreviewAdapter.onListCommitted() }
                }
            }
        }
        collectFlow(previewViewModel.pageDeletedEvent) {
            // Marks that the next committed list is the result of a deletion. The submitList
            // callback then leaves delete mode.
            deletePending = true
            CustomSnackbar.Builder(requireContext(), binding.root)
                .setMessage(getString(R.string.scan_page_deleted))
                .setGravity(81, yOffset = resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._108dp))
                .build()
                .show()
        }
        collectFlow(sharedViewModel.exportQualitySelected) { exportQuality ->
            ScanExportProgressDialog()
                .show(childFragmentManager, PdfProgressDialog::class.java.simpleName)
            // Exports the adapter's current list, so the PDF follows the displayed displayOrder
            // sort.
            previewViewModel.exportPdf(requireContext(), exportQuality, scanPreviewAdapter.currentList)
        }
        collectFlow(previewViewModel.exportState) { state ->
            if (state is PdfOperationState.Success) {
                // Kept until the interstitial for this place reports Closed. Only then is the
                // export result screen opened.
                exportedFile = state.file
                adManager().showInterstitial(requireActivity(), AdPlaceName.ACTION_SCAN_EXPORT_SUCCESS)
            }
        }
        collectFlow(previewViewModel.openTermsEvent) {
            // The sheet is dismissed before the web view is shown. Back from the web view, or
            // reopenIapEvent, shows it again.
            iapBottomSheet?.dismiss()
            setupSortScreen(ScannerAction.ScannerTermsOfUse)
        }
        collectFlow(previewViewModel.openPrivacyPolicyEvent) {
            iapBottomSheet?.dismiss()
            setupSortScreen(ScannerAction.ScannerPrivacyPolicy)
        }
        collectFlow(hostViewModel.reopenIapEvent) {
            showIAPBottomSheet(iapPending)
        }
        collectFlow(billingManager.subscriptionPurchased) { isPurchased ->
            "billingDataSource.subscriptionPurchased: $isPurchased"
            if (isPurchased) {
                CustomSnackbar.Builder(requireContext(), binding.root)
                    .setMessage(getString(R.string.iap_subscription_successful))
                    .setTextSizeRes(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._14dp)
                    .build()
                    .show()
                // After a purchase, the sheet is closed, the watermark is removed from the pages
                // and the bottom banner is torn down.
                iapBottomSheet?.dismiss()
                scanPreviewAdapter.removeWatermark()
                adManager().destroyBanner(AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM)
            }
        }
        collectFlow(billingManager.subscriptionFailed) {
            CustomSnackbar.Builder(requireContext(), binding.root)
                .setMessage(getString(R.string.iap_subscription_failed))
                .setIcons(R.drawable.ic_subscribe_failed, 0, 0, 0)
                .setGravity(49)
                .setMargins(
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp),
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                    0
                )
                .build()
                .show()
        }
        collectFlow(billingManager.billingServiceError) {
            CustomSnackbar.Builder(requireContext(), binding.root)
                .setMessage(getString(R.string.iap_billing_flow_service_error))
                .setIcons(R.drawable.ic_subscribe_failed, 0, 0, 0)
                .setGravity(49)
                .setMargins(
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp),
                    resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._24dp),
                    0
                )
                .build()
                .show()
        }
        collectFlow(adManager().interstitialAdState()) { adEvent ->
            if (adEvent is AdEvent.Closed && adEvent.placeName == AdPlaceName.ACTION_SCAN_EXPORT_SUCCESS) {
                // Only a Closed event for the export-success place opens the result, and only once
                // a file has been exported.
                exportedFile?.let { file ->
                    setupSortScreen(ScannerAction.ScannerExportResult(file))
                }
            }
        }
        // The ad manager emits for every place, so only events for this screen's anchored banner
        // change the layout.
        collectFlow(adManager().bannerAdState()) { uiResource ->
            if (uiResource is AdUiResource.Failed) {
                if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM) {
                    binding.layoutBannerNative.gone()
                }
            } else if (uiResource is AdUiResource.NativeLoaded) {
                if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM) {
                    binding.layoutBannerNative.visible()
                    binding.layoutBannerNative.showNativeAd(uiResource.nativeAd)
                }
            } else if (uiResource is AdUiResource.Loading) {
                if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM) {
                    binding.layoutBannerNative.visible()
                    binding.layoutBannerNative.setAdSize(uiResource.adType, uiResource.width, uiResource.height)
                }
            } else if (uiResource is AdUiResource.BannerLoaded) {
                if (uiResource.placeName == AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM) {
                    binding.layoutBannerNative.visible()
                    binding.layoutBannerNative.showBanner(
                        uiResource.adView, uiResource.adFormat, remoteConfig.adsConfig.bannerStyle
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // A web view opened from the IAP sheet's terms or privacy links is the parent's first
        // child. Back pops it and reopens the sheet with the same iapPending.
        val activeFragment = parentFragment?.childFragmentManager
            ?.fragments?.firstOrNull()
        if (activeFragment is CommonWebViewFragment) {
            getParentFragment()?.childFragmentManager?.popBackStack()
            showIAPBottomSheet(iapPending)
            return
        }

        // In select mode, back leaves delete mode instead of asking to discard.
        if (scanPreviewAdapter.isSelectMode) {
            setDeleteMode(false)
        } else {
            val cancelDialog = ConfirmActionDialog.createDefault(
                titleRes = R.string.scan_edit_confirm_discard,
                messageRes = R.string.scan_edit_confirm_discard_message,
                cancelButtonRes = R.string.all_cancel,
                okButtonRes = R.string.all_discard
            ).apply {
                // Confirming discard finishes the whole activity, not just this fragment.
                setPositiveCallback { requireActivity().finish() }
            }
            cancelDialog.show(childFragmentManager, null)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        requireActivity().setStatusBar(false, R.color.system_light_white)
        setupRecyclerPreview()
        setupListeners()
        // Delete actions stay disabled until the selection callback reports at least one selected
        // page.
        setActionsEnabled(false)
    }

    override fun loadAds() {
        super.loadAds()
        adManager().loadBanner(
            activity = requireActivity(),
            adPlaceName = AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM,
        )
        adManager().preloadInterstitial(
            activity = requireActivity(),
            adPlaceName = AdPlaceName.ACTION_SCAN_EXPORT_SUCCESS,
        )
    }

    override fun onDestroyView() {
        // The banner is destroyed while the view still exists, before the base class tears it
        // down.
        adManager().destroyBanner(AdPlaceName.ANCHORED_SCAN_PREVIEW_BOTTOM)
        super.onDestroyView()
    }

    private fun setupRecyclerPreview() {
        scanPreviewAdapter = ScanPreviewAdapter(
            appExecutors = appExecutors,
            context = requireContext(),
        ).apply {
            setOnSelectionChanged { selected: List<ScanImage> ->
                setActionsEnabled(selected.isNotEmpty())
                binding.tvSelectedCount.text = getString(R.string.selected_count, selected.size)
                // With an empty list, 0 == 0 marks the select-all icon as selected.
                binding.ivSelectAll.isSelected = selected.size == currentList.size
            }
            setOnTooltipToggle { isEnabled ->
                if (isEnabled) {
                    analyticsManager().logEvent("scan_preview_remove_watermark_tooltip")
                } else {
                    analyticsManager().logEvent("scan_preview_remove_watermark_icon")
                }
                // Both tooltip states go through the same premium check.
                checkPremiumAndSave()
            }
        }
        binding.previewList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = scanPreviewAdapter
        }
    }

    private fun showExportBottomSheet() {
        val sheet = ScanExportSheetFragment.newInstance(scanPreviewAdapter.isWatermarkRemoved())
            .apply {
                // Closing the export sheet always opens the IAP sheet with iapPending set to true,
                // so the two sheets chain into each other.
                setOnDismissCallback {
                    showIAPBottomSheet(true)
                }
            }
        sheet.show(childFragmentManager, "javaClass")
    }

    private fun showIAPBottomSheet(showAfterClose: Boolean) {
        // iapPending is set before the old sheet is dismissed, because that sheet's dismiss
        // listener reads iapPending and so sees the new value.
        iapPending = showAfterClose
        iapBottomSheet?.let { sheet ->
            if (sheet.isVisible && sheet.isAdded) {
                sheet.dismiss()
            }
        }
        // When iapPending is true, closing this sheet reopens the export sheet. When it is false,
        // closing it just returns to the preview.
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
        // The paywall is skipped if premium is free for all, the user is premium, or the reward
        // config allows skipping. Otherwise the sheet opens without reopening export.
        if (!remoteConfig.premiumConfig.isFreeForAll && !appPreferences.isPremium) {
            if (!remoteConfig.rewardConfig.canSkipPaywall(requireContext())) {
                showIAPBottomSheet(false)
                return
            }
        }
        scanPreviewAdapter.removeWatermark()
    }

    private fun setDeleteMode(enabled: Boolean) {
        binding.apply {
            groupMainAction.visibleIf(!enabled)
            groupDeleteAction.visibleIf(enabled)
            // The sort control stays tied to having more than one page, as in the load collector,
            // in both modes.
            layoutSort.visibleIf(scanFolder.pageCount > 1)
            layoutHeader.invisibleIf(enabled)
            layoutHeaderDelete.visibleIf(enabled)
            // Entering or leaving delete mode resets the select-all icon and the count text. The
            // adapter's selection mode changes with it.
            ivSelectAll.isSelected = false
            tvSelectedCount.text = getString(R.string.scan_select_page_to_delete)
        }
        scanPreviewAdapter.setSelectMode(enabled)
        // There is no selection right after the mode changes, so delete actions start disabled.
        setActionsEnabled(false)
    }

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
                analyticsManager().logEvent("scan_preview_remove_watermark")
                checkPremiumAndSave()
            }
            layoutAddPage.setThrottledClickListener {
                addPage()
            }
            emptyAddPagesButton.setOnButtonClickPreventingDouble {
                addPage()
            }
            layoutSort.setOnClickListener {
                analyticsManager().logEvent("scan_preview_add_sort")
                setupSortScreen(ScannerAction.ScannerSortPages)
            }
            deleteLayout.setOnClickListener {
                analyticsManager().logEvent("scan_preview_add_delete")
                setDeleteMode(true)
            }
            closeDeleteIcon.setOnClickListener {
                setDeleteMode(false)
            }

            groupDeleteAction.setSafeClickListener {
                // The title count is taken when the dialog is built. The positive callback reads
                // the selection again when the user confirms.
                val confirmDeleteDialog = ConfirmActionDialog.createDefaultWithArguments(
                    titleRes = R.string.scan_delete_pages_format,
                    titleFormatted = scanPreviewAdapter.getSelectedImages().size,
                    messageRes = R.string.scan_confirm_delete_msg,
                ).apply {
                    setPositiveCallback {
                        previewViewModel.deleteScanImages(
                            scanFolder.folderId, scanPreviewAdapter.getSelectedImages()
                        )
                    }
                }
                confirmDeleteDialog.show(childFragmentManager, null)
            }
            ivSelectAll.setOnClickListener {
                onSelectAllClick(binding, this@ScanPreviewFragment)
            }
            tvExport.setThrottledClickListener {
                analyticsManager().logEvent("scan_preview_open_save_pdf_dialog")
                showExportBottomSheet()
            }
        }
    }

    private fun onSelectAllClick(
        binding: FragmentScanPreviewBinding,
        fragment: ScanPreviewFragment
    ) {
        // The icon state is flipped first and then decides whether to select all or clear.
        binding.ivSelectAll.isSelected = !binding.ivSelectAll.isSelected
        if (binding.ivSelectAll.isSelected) {
            fragment.scanPreviewAdapter.selectAll()
            fragment.setActionsEnabled(true)
        } else {
            fragment.scanPreviewAdapter.clearSelection()
            fragment.setActionsEnabled(false)
        }
        fragment.binding.tvSelectedCount.text = fragment.getString(
            R.string.selected_count, fragment.scanPreviewAdapter.getSelectedImages().size
        )
    }

    private fun addPage() {
        analyticsManager().logEvent("scan_preview_add_page")
        // Earlier scans are cleared and this folder is set as the target before the add-page
        // screen opens.
        sharedViewModel.clearScannedImages()
        sharedViewModel.setTargetFolder(scanFolder)
        setupSortScreen(ScannerAction.ScannerAddPage(scanFolder))
    }

    /**
     * Left empty because folder loading is started in observeViewModels.
     */
    override fun setupFolderLoad() {
    }

    companion object {
        fun newInstance(folder: ScanFolder): ScanPreviewFragment {
            return ScanPreviewFragment().apply {
                // Fragments need a no-argument constructor, so the folder is passed through the
                // argument delegate instead.
                this.scanFolder = folder
            }
        }
    }
}
