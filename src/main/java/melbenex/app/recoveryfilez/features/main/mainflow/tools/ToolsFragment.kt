/*
 * Shows a two-column grid of PDF tools and turns each chosen tool into a main-activity action, but
 * only once storage permission is held. A tool id comes either from a grid click or from the
 * activity-scoped shared view model. Without permission the id is kept in pendingToolId and passed
 * to the storage delegation, and the granted callback set up in initViews later replays it through
 * handleToolSelection. The fragment also loads, shows, hides and destroys the inline ad for the
 * tools placement, and drops that ad once a subscription becomes active.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.tools

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import ads.AdUiResource

import billing.BillingManager

import app.ui.binding.ToolsListBinding

import dagger.hilt.android.AndroidEntryPoint

import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding

import melbenex.app.recoveryfilez.features.main.MainAction
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.permission.OnRequestStorageDelegationImpl
import melbenex.app.recoveryfilez.utils.AppNotificationManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.BaseFragment
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible

import javax.inject.Inject

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class ToolsFragment : HiltToolsFragment(R.layout.fragment_tools) {

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var appNotificationManager: AppNotificationManager

    private val storageDelegation = OnRequestStorageDelegationImpl()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    /**
     * Scoped to the grandparent fragment, so this fragment must sit two fragment levels deep;
     * requireParentFragment throws otherwise.
     */
    override val hostViewModel: MainHostViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
    private val binding: ToolsListBinding by viewBinding(ToolsListBinding::bind)

    // Tool chosen before the storage permission was granted
    private var pendingToolId: Int? = null
    private var adsVisible: Boolean = false
    /**
     * Assigned in setupRecyclerView, which initViews calls, so it must not be read before
     * initViews runs.
     */
    private var toolsAdapter: ToolsAdapter by autoCleared()
    private val toolsScreenType: ScreenType = ScreenType.Tools

    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * as the Activity Result API requires. The callback ignores isGranted, so daily notifications
     * are scheduled whether the user allows them or not.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        appNotificationManager.scheduleDailyNotifications()
    }

    override val screenType: ScreenType get() = toolsScreenType

    override fun handleObservable() {
        super.handleObservable()
        // Ad states for any placement other than INLINE_TOOLS are ignored in every branch.
        collectFlowOn(adsManager.adUiResources()) { state ->
            when (state) {
                is AdUiResource.BannerSized -> {
                    if (state.placeName == AdPlaceName.INLINE_TOOLS) {
                        binding.bannerNativeLayout.setAdSize(state.adType, state.bannerType, state.nativeTemplateSize)
                        binding.bannerNativeLayout.setVisible()
                    }
                }

                is AdUiResource.NativeLoaded -> {
                    if (state.placeName == AdPlaceName.INLINE_TOOLS) {
                        binding.bannerNativeLayout.showNativeAd(state.nativeAd, state.nativeAdPlace)
                    }
                }

                is AdUiResource.BannerCustomView -> {
                    if (state.placeName == AdPlaceName.INLINE_TOOLS) {
                        binding.bannerNativeLayout.setAdView(state.adView)
                    }
                }

                is AdUiResource.AdHidden -> {
                    if (state.placeName == AdPlaceName.INLINE_TOOLS) {
                        binding.bannerNativeLayout.setGone()
                    }
                }
            }
        }

        // -1 means no tool is waiting to be opened
        collectFlowOn(mainSharedViewModel.selectedToolId()) { toolId ->
            if (toolId != -1) {
                // Without permission the id is remembered and handed to the delegation; with
                // permission the tool opens at once.
                if (!StoragePermissionChecker.hasStoragePermission(requireContext())) {
                    pendingToolId = toolId
                    selectTool(toolId)
                } else {
                    handleToolSelection(toolId)
                }
                // Writing -1 back marks the request as consumed, so the same tool is not opened
                // again when this value is collected later.
                mainSharedViewModel.selectedToolId().value = -1
            }
        }

        // Only an active subscription acts here: the layout is hidden and the ad destroyed. A
        // false value does not bring the ad back.
        collectFlowOn(billingManager.getSubscribedFlow()) { isActive ->
            if (isActive) {
                binding.bannerNativeLayout.setGone()
                adsManager.destroyAd(AdPlaceName.INLINE_TOOLS)
            }
        }
    }

    override fun initViews() {
        initStorageDelegation(
            fragment = this,
            appPreferences = appPreferences,
            onUserSelectDoNotShowAgain = {
            },
            permissionGranted = { granted ->
                if (granted) {
                    mainSharedViewModel.onStoragePermissionGranted()
                    // pendingToolId is read here but not cleared, so it keeps holding the last
                    // chosen tool.
                    pendingToolId?.let { selectedToolId ->
                        handleToolSelection(selectedToolId)
                    }

                    // Both paths end in scheduling, because the launcher's callback also schedules
                    // the notifications.
                    if (StoragePermissionChecker.shouldRequestNotificationPermission(requireContext())) {
                        notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        appNotificationManager.scheduleDailyNotifications()
                    }
                }
            },
        )
        setupRecyclerView()
    }

    fun isAdsVisible(): Boolean = adsVisible

    override fun loadAds() {
        super.loadAds()
        adsManager.loadBanner(requireActivity(), AdPlaceName.INLINE_TOOLS)
        // Preloaded so the ScanDocument choice in handleToolSelection has this ad ready to show.
        adsManager.loadAd(requireActivity(), AdPlaceName.ACTION_SCAN2PDF_OPEN)
    }

    /**
     * Each item's order value serves as the tool id that handleToolSelection matches on. For
     * example, tapping MergePdf passes MergePdf.INSTANCE.order and takes the merge branch.
     */
    private fun toolItems(): List<ToolItem> = listOf(
        ToolItem.ImageToPdf.INSTANCE,
        ToolItem.ScanDocument.INSTANCE,
        ToolItem.MergePdf.INSTANCE,
        ToolItem.SplitPdf.INSTANCE,
    )

    private fun handleToolSelection(toolId: Int) {
        // This repeats the permission check because the call can come from the permission callback
        // or the shared flow, not just from a click.
        if (!StoragePermissionChecker.hasStoragePermission(requireContext())) return
        // An id that matches no branch does nothing. LockFile, UnlockFile, PdfToImage and
        // WordToPdf are not in the grid, so their branches are reached only through ids sent via
        // the shared view model.
        when (toolId) {
            ToolItem.MergePdf.INSTANCE.order -> {
                analyticsManager.logEvent("merge_in_tool")
                mainSharedViewModel.sendAction(MainAction.OpenMergeFlow())
            }

            ToolItem.SplitPdf.INSTANCE.order -> {
                analyticsManager.logEvent("split_in_tool")
                mainSharedViewModel.sendAction(MainAction.OpenSplitFlow())
            }

            ToolItem.ScanDocument.INSTANCE.order -> {
                analyticsManager.logEvent("event_click_scan_to_pdf_in_tool")
                // The scan choice sends no MainAction. It only logs the event and shows the ad
                // preloaded in loadAds.
                adsManager.showAd(requireActivity(), AdPlaceName.ACTION_SCAN2PDF_OPEN)
            }

            ToolItem.LockFile.INSTANCE.order -> {
                mainSharedViewModel.sendAction(MainAction.OpenLockFlow.instance)
            }

            ToolItem.UnlockFile.INSTANCE.order -> {
                mainSharedViewModel.sendAction(MainAction.OpenUnlockFlow.instance)
            }

            ToolItem.ImageToPdf.INSTANCE.order -> {
                mainSharedViewModel.sendAction(MainAction.OpenImageToPdfFlow.instance)
            }

            ToolItem.PdfToImage.INSTANCE.order -> {
                mainSharedViewModel.sendAction(MainAction.OpenPdfToImageFlow.instance)
            }

            ToolItem.WordToPdf.INSTANCE.order -> {
                mainSharedViewModel.sendAction(MainAction.OpenDocxToPdfFlow.instance)
            }

        }
    }

    private fun setupRecyclerView() {
        toolsAdapter = ToolsAdapter(
            appExecutors,
            appPreferences,
        ).apply {
            // With stable ids the adapter must give each item a fixed id.
            setHasStableIds(true)
            // The id is stored even when permission is already held. A later grant then replays
            // the last tapped tool.
            onItemClick = { item ->
                pendingToolId = item.order
                if (!StoragePermissionChecker.hasStoragePermission(requireContext())) {
                    selectTool(item.order)
                } else {
                    handleToolSelection(item.order)
                }
            }
        }
        binding.toolsList.apply {
            adapter = toolsAdapter
            // With two columns, the four items fill two rows.
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Setting this to null turns off item change animations.
            itemAnimator = null
        }
        toolsAdapter.submitList(toolItems())
    }

    override fun onDestroyView() {
        // The inline ad is released each time the view is destroyed, and loadAds requests a new
        // one.
        adsManager.destroyAd(AdPlaceName.INLINE_TOOLS)
        super.onDestroyView()
    }

    fun initStorageDelegation(
        fragment: BaseFragment,
        appPreferences: AppPreferences,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit,
    ) {
        // The permissionGranted callback passed here is the one that replays pendingToolId after a
        // grant.
        storageDelegation.initialize(fragment, appPreferences, onUserSelectDoNotShowAgain, permissionGranted)
    }

    fun selectTool(toolId: Int) {
        // Callers set pendingToolId before or alongside this call, so the granted callback can
        // find the same id.
        storageDelegation.selectToolId(toolId)
    }
}
