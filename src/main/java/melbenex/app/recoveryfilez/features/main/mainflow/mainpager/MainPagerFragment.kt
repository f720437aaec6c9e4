/*
 * Runs the home screen: a pager of file pages, a custom bottom navigation, a horizontal tools
 * strip, a bottom ad slot and an upgrade reminder with a sliding highlight. initViews builds the
 * views and restores the pager, tab and file category from hostViewModel, which is scoped to the
 * parent fragment, so these positions outlive this view. handleObservable collects flows from the
 * shared view model, ads manager, file loader, reader events and billing manager, and turns each
 * emission into view updates or navigation. Opening a file or the scanner is deferred:
 * hostViewModel.pendingValue or the scan request is acted on only when the interstitial for that
 * place is dismissed. Tool requests from intents arrive through
 * sharedViewModel.itemBottomBarSelected, where -1 means nothing is pending.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.mainpager

import ads.AdEvent
import ads.AdUiResource
import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import billing.BillingManager
import com.artifex.sonui.MainApp
import com.example.inapp.model.BillingModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.HomeScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import ext.ExitGuard
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.fragmentViewBinding
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import melbenex.app.recoveryfilez.dialog.RequestCameraPermissionDialog
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.MainAction
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.SortBottomSheetFragment
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolItem
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.PdfEventManager
import melbenex.app.recoveryfilez.utils.FileUtils.openInOfficeReader
import melbenex.app.recoveryfilez.utils.FileUtils.openPdfViewer
import melbenex.app.recoveryfilez.utils.FileUtils.openPdfViewerWithFile
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName.ACTION_OPEN_VIEW_PDF
import melbenex.recoveryfilez.domain.data.AdPlaceName.ACTION_SCAN2PDF_OPEN
import melbenex.recoveryfilez.domain.data.AdPlaceName.ANCHORED_MAIN_BOTTOM
import melbenex.recoveryfilez.domain.data.AdPlaceName.ANCHORED_VIEW_PDF_BOTTOM
import melbenex.recoveryfilez.domain.data.AdPlaceName.INLINE_HOME_FILE_ITEM_ALL
import melbenex.recoveryfilez.domain.data.AdPlaceName.INLINE_TOOLS
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.StoragePermissionChecker.hasStoragePermission
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisibleOrGone
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.LoadingDialogs
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class MainPagerFragment : HiltMainPagerBaseFragment(R.layout.fragment_main_pager) {

    /**
     * Supplies the file list flow, the current sort type and the in-memory PDF list read when a
     * bottom tab is tapped.
     */
    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    /**
     * Reader-side events arrive here: open errors, deletions, edits and added copies, each as its
     * own flow.
     */
    @Inject
    lateinit var pdfEventManager: PdfEventManager

    /**
     * Activity scope lets file type, billing state and tool requests set by other fragments of the
     * same activity reach this screen.
     */
    private val sharedViewModel: MainSharedViewModel by activityViewModels()
    /**
     * Owned by the parent fragment, so pagerPosition, tabPosition, bottomBarPosition and
     * pendingValue survive view recreation of this fragment and are shared with other children of
     * that parent.
     */
    override val hostViewModel: MainHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val pagerViewModel: MainPagerViewModel by viewModels()

    private val binding by fragmentViewBinding(HomeScreenBinding::bind)

    /**
     * Assigned in setupRecyclerView and read again by the subscriptionState collector to refresh
     * the scan row.
     */
    private var toolsAdapter: HomeToolsAdapter by autoCleared()
    /**
     * Each read builds a new list around the same singleton INSTANCE objects, and as a side effect
     * sets the ScanDocument selected flag from preferences.isScan2PdfNeverUsed, so every holder of
     * that instance sees the new flag.
     */
    private val toolItems: List<ToolItem>
        get() {
            val scanToPdfItem = ToolItem.ScanDocument.INSTANCE.also { item ->
                item.setSelected(preferences.isScan2PdfNeverUsed)
            }
            // List order is the display order in the tools strip: scan, image to PDF, split,
            // merge.
            return listOf(
                scanToPdfItem,
                ToolItem.ImageToPdf.INSTANCE,
                ToolItem.SplitPdf.INSTANCE,
                ToolItem.MergePdf.INSTANCE
            )
        }

    override val screenType: ScreenType = ScreenType.MainPager
    private val preferences get() = appPreferences
    private val remoteConfig get() = remoteConfigRepository
    private val target get() = analyticsManager
    /**
     * Settings, search, purchase screen and rate dialog are all reached by sending an action to
     * the host view model rather than navigating from here.
     */
    private fun onAction(action: MainHostAction) = hostViewModel.sendAction(action)
    /**
     * Non-null exactly while a reminder slide is running; updateIapReminder and the layout
     * listener check it so only one slide starts, and it is cancelled and cleared when the
     * reminder is hidden, closed or the view is destroyed.
     */
    private var iapReminderAnimator: ObjectAnimator? = null

    /** Camera access for the scanner: granted, the scan flow opens after its ad; refused, the settings prompt. */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) adsManager.showAd(requireActivity(), ACTION_SCAN2PDF_OPEN)
        else RequestCameraPermissionDialog.showOpeningSettings(this)
    }

    @Inject
    lateinit var billingManager: BillingManager
    override fun handleObservable() {
        super.handleObservable()
        // Products are requested before collecting billingState so that a SubscriptionProduct
        // emission can fill the reminder texts.
        sharedViewModel.getSubscriptionProducts()

        // Only SubscriptionProduct states change the views; any other billing state leaves the
        // reminder texts as they were.
        collectFlowOn(sharedViewModel.billingState) { state ->
            if (state is BillingModel.SubscriptionProduct) {
                val product = state
                // A product with a free period gets the trial wording and no discount badge; a
                // product without one gets the discount badge and a description that embeds the
                // formatted price and period.
                product.freeBillingPeriod?.let { freePeriod ->
                    binding.tvDiscount.setGone()
                    binding.tvReminderDesc.text =
                        getString(R.string.iap_home_reminder_free_trial_desc)
                    binding.tvReminderUpgrade.text =
                        getString(R.string.iap_home_reminder_free_trial_upgrade)
                } ?: run {
                    binding.tvDiscount.setVisible()
                    val priceText = BillingUtils.formatPriceWithPeriod(
                        product = product,
                        context = requireContext(),
                        lowercasePeriod = false
                    )
                    binding.tvReminderDesc.text =
                        getString(R.string.iap_home_reminder_premium_desc, priceText)
                    binding.tvReminderUpgrade.text =
                        getString(R.string.iap_home_reminder_premium_upgrade)
                }
            }
        }
        collectFlowOn(sharedViewModel.fileTypeState) {
        }

        // Only dismissals matter here: a dismissed interstitial is the signal to carry out the
        // action that was waiting behind it.
        collectFlowOn(adsManager.adEvents()) { uiEvent ->
            if (uiEvent is AdEvent.AdEventDismissed) {
                when (uiEvent.placeName) {
                    ACTION_OPEN_VIEW_PDF -> {
                        // pendingValue is set before the ad is shown; a PdfFile opens in the PDF
                        // viewer when isPdf is true and in the office reader otherwise, then is
                        // marked recent with the current time, while a Uri goes straight to the
                        // PDF viewer and any other value opens nothing.
                        when (val value = hostViewModel.pendingValue) {
                            is PdfFile -> {
                                val file = hostViewModel.pendingValue as PdfFile
                                if (file.isPdf) {
                                    openPdfViewerWithFile(requireActivity(), file)
                                } else {
                                    openInOfficeReader(requireActivity(), file)
                                }
                                sharedViewModel.updateRecentStateForItemInList(file, Date(), true)
                            }

                            is Uri -> {

                                openPdfViewer(requireActivity(), value)
                            }
                        }
                        // Cleared after every dismissal of this place, so a later dismissal cannot
                        // reopen the same file.
                        hostViewModel.pendingValue = null
                    }

                    // The scan flow starts only after this ad closes; storage permission is
                    // reported first, then the scan action is sent.
                    ACTION_SCAN2PDF_OPEN -> {
                        sharedViewModel.onStoragePermissionGranted()
                        sharedViewModel.sendAction(MainAction.OpenScanFlow.instance)
                    }

                    else -> {
                    }
                }
            }
        }

        // Several ad places are loaded, but only ANCHORED_MAIN_BOTTOM events touch this fragment's
        // banner container; events for other places fall through unchanged.
        collectFlowOn(adsManager.adUiResources()) { event ->
            when (event) {
                is AdUiResource.AdHidden -> {
                    if (event.placeName == ANCHORED_MAIN_BOTTOM) {
                        binding.layoutBannerNative.setGone()
                    }
                }

                is AdUiResource.BannerCustomView -> {
                    if (event.placeName == ANCHORED_MAIN_BOTTOM) {
                        binding.layoutBannerNative.setVisible()
                        binding.layoutBannerNative.setAdView(event.adView)
                    }
                }

                is AdUiResource.BannerSized -> {
                    if (event.placeName == ANCHORED_MAIN_BOTTOM) {
                        binding.layoutBannerNative.setVisible()
                        binding.layoutBannerNative.setAdSize(
                            event.adType, event.bannerType, event.nativeTemplateSize
                        )
                    }
                }

                is AdUiResource.NativeLoaded -> {
                    if (event.placeName == ANCHORED_MAIN_BOTTOM) {
                        binding.layoutBannerNative.setVisible()
                        binding.layoutBannerNative.showNativeAd(
                            event.nativeAd,
                            event.nativeAdPlace
                        )
                    }
                }
            }
        }


        // Loading shows the blocking dialog and Success hides it; the toolbar icons are then set
        // for the tab recorded in hostViewModel.tabPosition.
        collectFlowOn(fileLoaderManager.fileListFlow) { state ->
            when (state) {
                is UiResource.Empty -> {

                }

                is UiResource.Loading -> {
                    LoadingDialogs.show(requireActivity())
                }

                is UiResource.Success -> {
                    LoadingDialogs.hide(requireActivity())
                    val list = state.data as List<PdfFile>

                    // Tab 0 shows search and sort when any file exists, tab 1 never shows sort,
                    // tab 2 shows sort only if some file is a favorite, tab 3 hides both. Example:
                    // on tab 2 with five files and none marked favorite, search is visible and
                    // sort is gone.
                    when (hostViewModel.tabPosition) {
                        0 -> {
                            binding.ivSearch.setVisibleOrGone(list.isNotEmpty())
                            binding.ivSort.setVisibleOrGone(list.isNotEmpty())
                        }

                        1 -> {
                            binding.ivSearch.setVisibleOrGone(list.isNotEmpty())
                            binding.ivSort.setGone()
                        }

                        2 -> {
                            binding.ivSearch.setVisibleOrGone(list.isNotEmpty())
                            binding.ivSort.setVisibleOrGone(list.any { it.isFavorite })
                        }

                        3 -> {
                            binding.ivSearch.setGone()
                            binding.ivSort.setGone()
                        }
                    }

                }
            }
        }

        // A file the reader failed to open is removed through deleteFile, called with false where
        // the deletedFlow collector uses the default.
        collectFlowOn(pdfEventManager.openErrorFlow) { file ->
            sharedViewModel.deleteFile(requireActivity(), file, false)
        }

        // A file deleted in a reader is deleted here, from storage and from the lists.
        collectFlowOn(pdfEventManager.deletedFlow) { file ->
            sharedViewModel.deleteFile(requireActivity(), file)
        }

        // Runs in a coroutine tied to the fragment lifecycle; the edited file is written into the
        // loaded list, then the rate dialog may be offered.
        collectFlowOn(pdfEventManager.updatedFlow) { file ->
            lifecycleScope.launch {
                fileLoaderManager.updateEditedFile(file)
                // The refresh is issued before the rate-dialog check. The dialog opens only when
                // MainApp.isReviewed() is false and no trial is active.
                if (!MainApp.isReviewed() && !MainApp.isTrial()) {
                    onAction(MainHostAction.OpenRateDialog())
                }
            }
        }

        // The copy sets isUserInteracted to true without changing the emitted object before it is
        // stored.
        collectFlowOn(pdfEventManager.addedFlow) { file ->
            sharedViewModel.addCopiedToDataBase(file.copy(isUserInteracted = true))
        }

        // Premium shows a top snackbar offset by the _80dp dimension, hides the banner and
        // purchase icon and destroys the bottom ad; non-premium shows the icon unless remote
        // config hides ads and reloads ads. Both paths refresh the reminder, since premium status
        // is one of its conditions.
        collectFlowOn(billingManager.getSubscribedFlow()) { isPremium ->
            if (isPremium) {
                SnackbarWrapper.SnackbarBuilder(requireContext(), binding.root).setMessage(
                    getString(R.string.iap_subscription_successful)
                )
                    .setDrawablesRelative(
                        R.drawable.ic_subscribe_successful,
                        0,
                        0,
                        0
                    )
                    .setPosition(
                        Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                        resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._80dp)
                    )
                    .getSnackbarWrapper()
                    .show()
                binding.layoutBannerNative.setGone()
                binding.ivInAppPurchase.setGone()
                adsManager.destroyAd(ANCHORED_MAIN_BOTTOM)
            } else {
                binding.ivInAppPurchase.setVisibleOrGone(!remoteConfig.iapConfig.isAdsHidden)
                loadAds()
            }
            updateIapReminder()
        }

        // A tool asked for by a shortcut or by the permission screen opens once, from here.
        collectFlowOn(sharedViewModel.itemBottomBarSelected) { toolId ->
            if (toolId == -1) return@collectFlowOn
            // Reset to -1 before handling so that a restarted collection sees no pending tool and
            // does not open it a second time.
            sharedViewModel.itemBottomBarSelected.value = -1
            handleToolClick(toolId)
        }

        // Builds a fresh list, overrides the scan row's selected flag with isEnabled, and forces a
        // rebind of that one row, because the row object is the same instance and the submitted
        // list alone may look unchanged.
        collectFlowOn(sharedViewModel.subscriptionState) { isEnabled ->
            val items = toolItems
            items.indexOfFirst { it is ToolItem.ScanDocument }.takeIf { it != -1 }?.also {
                items[it].setSelected(isEnabled)
                toolsAdapter.submitList(items)
                toolsAdapter.notifyItemChanged(it)
            }
        }
    }

    /**
     * When ExitGuard reports exiting, the activity is finished and the process ended with status
     * 0; otherwise only the exit hint snackbar appears.
     */
    override fun onBackPressed() {
        if (ExitGuard.isExiting()) {
            requireActivity().finish()
            exitProcess(0)
        } else {
            SnackbarWrapper.SnackbarBuilder(requireContext(), binding.mainPager).setMessage(
                getString(R.string.exit_app)
            ).getSnackbarWrapper().show()
        }
    }

    override fun initViews() {
        super.initViews()

        // The app bar offset drives the bottom bar's slide; see onAppBarOffsetChanged for the
        // offsets that trigger it.
        binding.layoutAppbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            }
        )

        setupViewPager()
        // Must follow setupViewPager, since setting currentItem needs the adapter to be attached.
        onPagerRestored()
        // Reads hostViewModel.tabPosition, so the restored tab is already highlighted when the
        // listener is attached.
        setupBottomNavigation()
        setupRecyclerView()
        setupListeners()

        // The purchase icon is hidden when the user has paid or when remote config hides ads;
        // otherwise it keeps its layout visibility.
        if (!preferences.isUserPaidToRemoveAds) {
            if (remoteConfig.iapConfig.isAdsHidden) {
                binding.ivInAppPurchase.setGone()
            }
        } else {
            binding.ivInAppPurchase.setGone()
        }

        // Pager page 1 restores the tools category; on page 0 the category is recomputed from
        // bottomBarPosition, and nothing is sent when that position equals the PDF type code.
        if (hostViewModel.pagerPosition == 1) {
            sharedViewModel.updateFileTypeChanged(FileCategory.FileTools.INSTANCE)
        } else {
            if (hostViewModel.bottomBarPosition != FileCategory.FilePdf.INSTANCE.typeCode) {
                val fileCategoryType =
                    FileCategory.fromPosition(
                        0,
                        hostViewModel.bottomBarPosition
                    )
                sharedViewModel.updateFileTypeChanged(fileCategoryType)
            }

        }
    }


    /**
     * Preloads both interstitials used by the deferred actions above and the banners for each
     * anchored and inline place.
     */
    override fun loadAds() {
        super.loadAds()
        adsManager.loadAd(requireActivity(), ACTION_OPEN_VIEW_PDF)
        adsManager.loadBanner(requireActivity(), ANCHORED_MAIN_BOTTOM)
        adsManager.loadBanner(requireActivity(), INLINE_HOME_FILE_ITEM_ALL)
        adsManager.loadBanner(requireActivity(), INLINE_TOOLS)
        adsManager.loadBanner(requireActivity(), ANCHORED_VIEW_PDF_BOTTOM)
        adsManager.loadAd(requireActivity(), ACTION_SCAN2PDF_OPEN)
    }

    override fun onDestroyView() {
        // The slide and the bottom ad are stopped before the view goes away, since both hold
        // references into this view.
        iapReminderAnimator?.cancel()
        iapReminderAnimator = null
        adsManager.destroyAd(ANCHORED_MAIN_BOTTOM)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Storage permission is checked on every resume because it can change while the app is in
        // the background; the tools strip and divider follow it, and the reminder depends on it
        // too.
        val hasPermission = hasStoragePermission(requireContext())
        updateIapReminder()
        binding.rvTools.setVisibleOrGone(hasPermission)
        binding.viewDivider.setVisibleOrGone(hasPermission)
    }

    override fun onStart() {
        super.onStart()

        // KEY_OPEN_TAB_TOOL is consumed by setting it back to false, and when it was true no
        // shortcut or tool id is read this time.
        val shouldNavigate = requireActivity().intent.getBooleanExtra("KEY_OPEN_TAB_TOOL", false)
        if (shouldNavigate) {
            requireActivity().intent.putExtra("KEY_OPEN_TAB_TOOL", false)
        } else {
            val targetScreen =
                requireActivity().intent?.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN")

            // A non-blank shortcut target maps to a tool order, with unknown names falling back to
            // the scanner; without a target the ITEM_TOOL_ID extra is used, defaulting to -1.
            val toolSelected: Int = if (!targetScreen.isNullOrBlank()) {
                when (targetScreen) {
                    ScreenType.ScanDocument.screenName -> ToolItem.ScanDocument.INSTANCE.order
                    ScreenType.ImageToPdf.screenName -> ToolItem.ImageToPdf.INSTANCE.order
                    ScreenType.Merge.screenName -> ToolItem.MergePdf.INSTANCE.order
                    ScreenType.Split.screenName -> ToolItem.SplitPdf.INSTANCE.order
                    // The uninstall screen's "Explore tools" opens the tools and settings page.
                    ScreenType.Tools.screenName -> -1.also {
                        requireActivity().intent.putExtra("KEY_SHORTCUT_TARGET_SCREEN", "")
                        onAction(MainHostAction.OpenSettings.INSTANCE)
                    }
                    else -> ToolItem.ScanDocument.INSTANCE.order
                }
            } else {
                requireActivity().intent.getIntExtra("ITEM_TOOL_ID", -1)
            }
            // The extras are cleared before posting so a later onStart with the same intent does
            // not replay the request; the itemBottomBarSelected collector then opens the tool.
            if (toolSelected != -1) {
                requireActivity().intent.putExtra("KEY_SHORTCUT_TARGET_SCREEN", "")
                requireActivity().intent.putExtra("ITEM_TOOL_ID", -1)
                sharedViewModel.itemBottomBarSelected.value = toolSelected
            }
        }
    }

    private fun onPagerRestored() {
        binding.mainPager.currentItem = hostViewModel.pagerPosition
    }


    private fun setupListeners() {
        // Clicks within 1000 ms of the previous one are dropped, so the purchase screen is not
        // opened twice.
        binding.ivInAppPurchase.setThrottledClickListener(1000) { onAction(MainHostAction.OpenIAP(true)) }

        binding.ivSearch.setPerViewThrottledClickListener(
            onClick = {
                target.logEvent("click_search_in_home")
                onAction(MainHostAction.OpenSearch.INSTANCE)
            }
        )

        binding.ivSort.setPerViewThrottledClickListener(
            onClick = {
                showSortBottomSheet()
            }
        )

        binding.ivSetting.setPerViewThrottledClickListener(
            onClick = {
                onAction(MainHostAction.OpenSettings.INSTANCE)
            }
        )

        // Same camera gate as the scan tool in handleToolClick, but without the storage permission
        // check or the click event.
        binding.ivScanPdf.setPerViewThrottledClickListener(
            onClick = {
                if (hasCameraPermission()) adsManager.showAd(requireActivity(), ACTION_SCAN2PDF_OPEN)
                else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        )

        binding.layoutIapReminder.setPerViewThrottledClickListener(
            onClick = {
                onAction(MainHostAction.OpenIAP(true))
            }
        )

        // Closing the reminder calls MainApp.setOffline(true), hides the layout, and drops the animator
        // so a later updateIapReminder can start a fresh one.
        binding.ivReminderClose.setPerViewThrottledClickListener(
            onClick = {
                MainApp.setOffline(true)
                binding.layoutIapReminder.setGone()
                iapReminderAnimator?.cancel()
                iapReminderAnimator = null
            }
        )
    }

    /** Setup ban đầu cho Bottom Navigation */
    private fun setupBottomNavigation() {
        // Assumes the menu view is the navigation view's first child and that item index i lines
        // up with tabPosition values.
        val menuView = binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until menuView.childCount) {
            val itemView = menuView.getChildAt(i) as BottomNavigationItemView
            // Removing the default icon and label leaves the inflated view as the last child,
            // which is where updateBottomNavSelection looks for it.
            itemView.removeAllViews()
            val customView = (LayoutInflater.from(requireContext())
                .inflate(R.layout.item_menu_bottom_view, null))

            val imageView = customView.findViewById<ImageView>(R.id.iv_icon)
            val titleView = customView.findViewById<MaterialTextView>(R.id.tv_title)
            itemView.addView(customView)

            when (itemView.id) {
                R.id.menu_favorite -> {
                    imageView.setImageResource(R.drawable.ic_main_favorite_selector)
                    titleView.text = getString(R.string.all_favorite)
                }

                R.id.menu_home -> {
                    imageView.setImageResource(R.drawable.ic_main_home_selector)
                    titleView.text = getString(R.string.all_home)
                }

                R.id.menu_recent -> {
                    imageView.setImageResource(R.drawable.ic_main_recent_selector)
                    titleView.text = getString(R.string.all_recent)
                }
            }

            // The selected flag switches the selector drawables and text state for the tab
            // restored from hostViewModel.
            val isSelected = i == hostViewModel.tabPosition
            imageView.isSelected = isSelected
            titleView.isSelected = isSelected
        }
        binding.bottomNavigationView.setOnItemSelectedListener {
            onBottomNavItemSelected(it)
        }
    }

    /** Khi người dùng chọn item trong Bottom Navigation */
    private fun onBottomNavItemSelected(menuItem: MenuItem): Boolean {
        // Reads the current in-memory list synchronously; search and sort are first shown for a
        // non-empty list, then the tab branch may hide sort. Example: tapping favorites with three
        // files, one of them favorite, leaves both icons visible and yields position 2.
        val fileList = fileLoaderManager.getPdfFiles()
        binding.ivSearch.setVisibleOrGone(fileList.isNotEmpty())
        binding.ivSort.setVisibleOrGone(fileList.isNotEmpty())

        val currentPosition: Int = when (menuItem.itemId) {
            R.id.menu_recent -> {
                target.logEvent("home_click_tab_recent")
                binding.ivSort.setGone()
                1
            }

            R.id.menu_favorite -> {
                target.logEvent("home_click_tab_bookmark")

                binding.ivSort.setVisibleOrGone(fileList.any { it.isFavorite })
                2
            }
            else -> 0
        }

        // Any tab tap returns to pager page 0; setCurrentItem runs without animation and only when
        // another page is showing.
        hostViewModel.pagerPosition = 0
        hostViewModel.tabPosition = currentPosition
        binding.mainPager.takeIf { it.currentItem != 0 }?.setCurrentItem(
            0, false
        )
        updateBottomNavSelection()
        hostViewModel.bottomBarPosition = currentPosition

        // currentPosition here is 0, 1 or 2, so the category comes from FileCategory.fromPosition
        // with the new bottomBarPosition.
        val fileType = if (currentPosition == 3) {
            FileCategory.FileTools.INSTANCE
        } else {
            FileCategory.fromPosition(0, hostViewModel.bottomBarPosition)
        }

        sharedViewModel.updateFileTypeChanged(fileType)

        // Returning true lets the navigation view mark the tapped item as selected.
        return true
    }

    private fun updateBottomNavSelection() {
        val menuView = binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until menuView.childCount) {
            val itemView = menuView.getChildAt(i) as BottomNavigationItemView
            // The last child is the custom view added in setupBottomNavigation, so this relies on
            // that setup having run.
            val customView = itemView.getChildAt(itemView.childCount - 1)
            val imageView = customView.findViewById<AppCompatImageView>(R.id.iv_icon)
            val titleView = customView.findViewById<MaterialTextView>(R.id.tv_title)
            val isSelected = i == hostViewModel.tabPosition
            imageView.isSelected = isSelected
            titleView.isSelected = isSelected
        }
    }

    /** Setup RecyclerView Tools */
    private fun setupRecyclerView() {
        toolsAdapter = HomeToolsAdapter(appExecutors, preferences)
        // Stable ids let rows keep their identity across the repeated submitList calls from the
        // subscription collector.
        toolsAdapter.setHasStableIds(true)
        toolsAdapter.onItemClick = {
            handleToolClick(it.order)
        }

        binding.rvTools.apply {
            adapter = toolsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // With no item animator, the forced notifyItemChanged on the scan row rebinds it
            // without a change animation.
            itemAnimator = null
        }

        toolsAdapter.submitList(toolItems)
    }

    /** Setup ViewPager */
    private fun setupViewPager() {
        // The adapter is tied to the view lifecycle, so its pages follow this view rather than the
        // fragment instance.
        val adapterPager = MainPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.mainPager.adapter = adapterPager
        // Swiping is off, so the page changes only from code: restoration and bottom tab taps.
        binding.mainPager.isUserInputEnabled = false
        binding.mainPager.offscreenPageLimit = 1
    }

    private fun hasCameraPermission(): Boolean {
        // The string is the same permission name as Manifest.permission.CAMERA used by the
        // launcher.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            "android.permission.CAMERA"
        ) == PackageManager.PERMISSION_GRANTED
    }

    /** True when the IAP reminder banner must stay hidden. */
    private fun shouldHideIapReminder(): Boolean {
        // The reminder shows only when every condition holds: the user is not premium, remote
        // config does not hide ads, the reminder is enabled, MainApp.isOffline() is false, and storage
        // permission is granted. Any other combination hides it.
        if (!preferences.isUserPaidToRemoveAds) {
            if (!remoteConfig.iapConfig.isAdsHidden &&
                remoteConfig.iapConfig.isReminderEnabled &&
                !MainApp.isOffline()
            ) {
                if (hasStoragePermission(requireContext())) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Xử lý từng tool item được click
     */
    private fun handleToolClick(toolId: Int) {
        // Without storage permission every tool request is dropped silently. Ids are matched
        // against each ToolItem order; the strip offers four tools, but intent ids can reach the
        // other branches, and an id matching none does nothing.
        if (hasStoragePermission(requireContext()).not()) return
        when (toolId) {
            ToolItem.MergePdf.INSTANCE.order -> {
                target.logEvent("merge_in_home")
                sharedViewModel.sendAction(MainAction.OpenMergeFlow())
            }

            ToolItem.SplitPdf.INSTANCE.order -> {
                target.logEvent("split_in_home")
                sharedViewModel.sendAction(MainAction.OpenSplitFlow())
            }

            ToolItem.ScanDocument.INSTANCE.order -> {
                // With camera permission, the scan flow waits for the interstitial dismissal
                // handled in the ad event collector. Without it, the permission is asked first.
                if (hasCameraPermission()) {
                    adsManager.showAd(requireActivity(), ACTION_SCAN2PDF_OPEN)
                } else {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
                target.logEvent("event_click_scan_to_pdf_in_home")
            }

            ToolItem.LockFile.INSTANCE.order -> {
                sharedViewModel.sendAction(MainAction.OpenLockFlow.instance)
            }

            ToolItem.UnlockFile.INSTANCE.order -> {
                sharedViewModel.sendAction(MainAction.OpenUnlockFlow.instance)
            }

            ToolItem.ImageToPdf.INSTANCE.order -> {
                target.logEvent("image_to_pdf_in_home")

                sharedViewModel.sendAction(MainAction.OpenImageToPdfFlow.instance)
            }

            ToolItem.PdfToImage.INSTANCE.order -> {
                sharedViewModel.sendAction(MainAction.OpenPdfToImageFlow.instance)
            }

            ToolItem.WordToPdf.INSTANCE.order -> {
                sharedViewModel.sendAction(MainAction.OpenDocxToPdfFlow.instance)
            }
        }
    }

    /**
     * Hiding also cancels and drops the slide; showing starts one only when none is held.
     */
    private fun updateIapReminder() {
        if (shouldHideIapReminder()) {
            binding.layoutIapReminder.setGone()
            iapReminderAnimator?.cancel()
            iapReminderAnimator = null
        } else {
            binding.layoutIapReminder.setVisible()
            if (iapReminderAnimator != null) return
            val reminderView = binding.layoutIapReminder
            // The slide distance is the reminder's width, which is zero before layout, so the
            // slide starts now only if the view is laid out and no new layout is pending.
            if (ViewCompat.isLaidOut(reminderView) && !reminderView.isLayoutRequested) {
                startInfiniteSlide()
                return
            }
            // Otherwise it starts after the next layout pass through a listener that removes
            // itself on its first call.
            reminderView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // Another waiting listener may already have started the slide.
                    if (iapReminderAnimator != null) return
                    startInfiniteSlide()
                }
            })
        }
    }


    /**
     * The returned animator is kept so the guards and cancel calls above can reach it; a reminder
     * 360 px wide slides the highlight across 360 px.
     */
    private fun startInfiniteSlide() {
        iapReminderAnimator = BillingUtils.startInfiniteSlideWithDelay(
            context = requireContext(),
            lifecycleScope = lifecycleScope,
            sliderImageView = binding.ivSlider,
            slideDistance = binding.layoutIapReminder.width
        )
    }

    /** Hiển thị BottomSheet sắp xếp file */
    private fun showSortBottomSheet() {
        // The sheet opens on the current sort type, and a chosen value is written back to
        // fileLoaderManager; it also receives the current file type state.
        val sortBottomSheetDialog = SortBottomSheetFragment.newInstance(fileLoaderManager.sortType)
        sortBottomSheetDialog.onSortSelected = { sortValue ->
            fileLoaderManager.updateSortType(sortValue)
        }
        sortBottomSheetDialog.filesViewModel = sharedViewModel.fileTypeState.value
        sortBottomSheetDialog.show(
            childFragmentManager,
            SortBottomSheetFragment::class.java.simpleName
        )
    }

    /**
     * Ignored without storage permission. Only the two ends trigger a move: with a
     * totalScrollRange of 200, an offset of -200 slides the bottom bar down, -100 does nothing,
     * and 0 slides it back.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (!hasStoragePermission(requireActivity())) return
        val totalScrollRange = appBarLayout.totalScrollRange
        if (abs(verticalOffset) == totalScrollRange) {
            animateTranslation(binding.bottomAppBar, binding.ivScanPdf, true)
        } else if (verticalOffset == 0) {
            animateTranslation(binding.bottomAppBar, binding.ivScanPdf, false)
        }
    }


    private fun animateTranslation(
        contentLayout: View, bottomBar: View, shouldAppBarShow: Boolean, duration: Long = 300L
    ) {
        // A move already at its end value is skipped, so repeated offset callbacks at the same end
        // do not restart the animation.
        if (shouldAppBarShow && contentLayout.translationY == contentLayout.height.toFloat()) {
            return
        }
        if (!shouldAppBarShow && contentLayout.translationY == 0f) {
            return
        }

        // Animates translationY between 0 and the view's height over 300 ms by default; for a 56
        // px bar, true runs 0 to 56 and false runs 56 to 0.
        val animator = ValueAnimator.ofInt(
            if (shouldAppBarShow) 0 else contentLayout.height,
            if (shouldAppBarShow) contentLayout.height else 0
        )
        animator.duration = duration
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation: ValueAnimator ->
            val translationY = animation.animatedValue as Int
            contentLayout.translationY = translationY.toFloat() // Dịch content_layout
        }
        animator.start()
    }
}
