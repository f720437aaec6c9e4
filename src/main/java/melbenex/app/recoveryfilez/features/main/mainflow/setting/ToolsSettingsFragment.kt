/*
 * Shows a two-column grid of PDF tools beside settings and premium controls, and turns tool taps
 * and outside selection requests into flow-opening actions on the activity-scoped shared view
 * model. A tap first checks storage permission. Without it, the tool order is kept in
 * selectedPosition and handed to the storage delegation, whose grant callback (wired in initViews)
 * replays onToolClick and then asks for notification permission or schedules daily notifications.
 * Settings rows write to AppPreferences or send actions to the parent fragment's host view model.
 * Observed flows keep the premium banner, subscription link, scan highlight and trial text in step
 * with billing state, and onResume refreshes the same views from preferences.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.setting

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.inapp.model.BillingModel
import melbenex.app.recoveryfilez.dialog.RequestCameraPermissionDialog
import melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivity
import melbenex.app.recoveryfilez.features.main.MainAction
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolItem
import melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolsAdapter
import melbenex.app.recoveryfilez.permission.OnRequestStorageDelegationImpl
import melbenex.app.recoveryfilez.utils.AppNotificationManager
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.BaseFragment
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.getCurrentLanguageCode
import melbenex.recoveryfilez.StoragePermissionChecker.shouldRequestNotificationPermission
import melbenex.recoveryfilez.StoragePermissionChecker.hasStoragePermission
import melbenex.recoveryfilez.pushdown.PushDownHelper
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setStatusBarColor
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import billing.BillingManager
import app.ui.binding.PremiumActivityBinding
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import language.LanguageItem
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import subscription.openManageSubscriptions
import javax.inject.Inject

class ToolsSettingsFragment :
    HiltToolsSettingsFragment(R.layout.fragment_tools_settings) {

    private val binding by viewBinding (PremiumActivityBinding::bind)
    /**
     * Must be wired through requestStoragePermission, which initViews calls before the grid
     * exists, so requestPermissionForTool always finds the callbacks in place.
     */
    private val storageDelegation = OnRequestStorageDelegationImpl()

    private val sharedViewModel: MainSharedViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment so host actions reach the container holding this screen;
     * requireParentFragment throws if the fragment is shown without a parent.
     */
    override val hostViewModel: MainHostViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override val screenType: ScreenType
        get() = ScreenType.ToolsAndSettings

    private var toolsAdapter: ToolsAdapter by autoCleared()

    /**
     * Last tool order the user asked for, stored before any permission request so the storage
     * grant callback can replay it through onToolClick.
     */
    private var selectedPosition: Int? = null

    /**
     * The grant result is ignored, so daily notifications are scheduled whether the user allows or
     * refuses notifications.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        appNotificationManager.scheduleDailyNotifications()
    }

    /** Camera access for the scanner: granted, the scan flow opens after its ad; refused, the settings prompt. */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) adsManager.showAd(requireActivity(), AdPlaceName.ACTION_SCAN2PDF_OPEN)
        else RequestCameraPermissionDialog.showOpeningSettings(this)
    }

    @Inject lateinit var billingManager: BillingManager

    @Inject
    lateinit var appNotificationManager: AppNotificationManager

    private var slideAnimator: ObjectAnimator? = null

    private fun setupRecyclerView() {
        // setHasStableIds must run before the adapter is attached to the RecyclerView, which is
        // why it sits in this apply block rather than after the assignment below.
        toolsAdapter = ToolsAdapter(appExecutors, appPreferences).apply {
            setHasStableIds(true)
            // The order is saved first so that, if permission must be requested, the grant
            // callback in initViews can open the same tool afterwards.
            onItemClick = { tool ->
                selectedPosition = tool.order
                if (!hasStoragePermission(requireContext())) {
                    requestPermissionForTool(tool.order)
                } else {
                    onToolClick(tool.order)
                }
            }
        }
        binding.rvTools.apply {
            adapter = toolsAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            // With no animator, the notifyItemChanged call in handleObservable redraws the scan
            // item in place without a change animation.
            itemAnimator = null
        }
        toolsAdapter.submitList(buildToolItems())
    }

    private fun onToolClick(order: Int) {
        val context = requireContext()
        // Checked again because the grant callback and the selectedIndex observer also call this
        // method, not only taps that already passed the check.
        if (!hasStoragePermission(context)) return
        // Orders that match no branch do nothing. Lock, unlock, PDF-to-image and Word-to-PDF are
        // not in the grid list, so they arrive only through sharedViewModel.selectedIndex.
        when (order) {
            ToolItem.MergePdf.INSTANCE.order -> {
                analyticsManager.logEvent("merge_in_tool")
                sharedViewModel.sendAction(MainAction.OpenMergeFlow())
            }

            ToolItem.SplitPdf.INSTANCE.order -> {
                analyticsManager.logEvent("split_in_tool")
                sharedViewModel.sendAction(MainAction.OpenSplitFlow())
            }

            ToolItem.ScanDocument.INSTANCE.order -> {
                if (!hasCameraPermission()) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    adsManager.showAd(requireActivity(), AdPlaceName.ACTION_SCAN2PDF_OPEN)
                }
                // Logged on every scan tap, whether the camera request or the ad is shown.
                analyticsManager.logEvent("event_click_scan_to_pdf_in_tool")
            }

            ToolItem.LockFile.INSTANCE.order -> {
                sharedViewModel.sendAction(MainAction.OpenLockFlow.instance)
            }

            ToolItem.UnlockFile.INSTANCE.order -> {
                sharedViewModel.sendAction(MainAction.OpenUnlockFlow.instance)
            }

            ToolItem.ImageToPdf.INSTANCE.order -> {
                analyticsManager.logEvent("image_to_pdf_in_tool")
                sharedViewModel.sendAction(MainAction.OpenImageToPdfFlow.instance)
            }

            ToolItem.PdfToImage.INSTANCE.order -> sharedViewModel.sendAction(MainAction.OpenPdfToImageFlow.instance)
            ToolItem.WordToPdf.INSTANCE.order -> sharedViewModel.sendAction(MainAction.OpenDocxToPdfFlow.instance)
        }
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * listOfNotNull yields four items in this order: ScanDocument, ImageToPdf, SplitPdf, MergePdf.
     * ScanDocument.INSTANCE is a shared object, so each call resets its isSelected flag to
     * isScan2PdfNeverUsed.
     */
    private fun buildToolItems(): List<ToolItem> =
        listOfNotNull(
            ToolItem.ScanDocument.INSTANCE.apply {
                isSelected = appPreferences.isScan2PdfNeverUsed
            },
            ToolItem.ImageToPdf.INSTANCE,
            ToolItem.SplitPdf.INSTANCE,
            ToolItem.MergePdf.INSTANCE,
        )

    /**
     * Passes the do-not-show-again and grant callbacks to the delegation; initViews supplies an
     * empty lambda for the first, so that choice has no effect here.
     */
    fun requestStoragePermission(
        fragment: BaseFragment,
        appPreferences: AppPreferences,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit
    ) {
        storageDelegation.initialize(
            fragment = fragment,
            appPreferences = appPreferences,
            onUserSelectDoNotShowAgain,
            permissionGranted
        )
    }

    /**
     * Triggers the delegation's storage request tagged with the tool order; the order itself is
     * replayed from selectedPosition, not from this argument.
     */
    fun requestPermissionForTool(toolId: Int) {
        storageDelegation.selectToolId(toolId)
    }

    override fun initViews() {
        binding.tvTitle.text = getString(R.string.all_tools)+" & "+getString(R.string.all_settings)
        binding.ivBack.setOnClickListener { onBackPressed() }
        PushDownHelper.attach(binding.tvBrowsePdf).setOnClickListener {
            // The flag is set before the host opens the picker, so code reading it later can tell
            // that the picker came from this screen.
            appPreferences.isInBrowseFile = true
            hostViewModel.sendAction(MainHostAction.OpenFilePickerLauncher(FileCategory.FilePdf.INSTANCE))
        }
        PushDownHelper.attach(binding.tvRateApp).setOnClickListener {
            hostViewModel.sendAction(MainHostAction.OpenRateDialog(false, true))
        }
        PushDownHelper.attach(binding.tvShareApp).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // Store link built from the running package name, so it follows whatever
                // application id the app is installed under.
                val shareMessage = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, shareMessage)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.menu_item_share_app)))
        }
        PushDownHelper.attach(binding.tvPolicy).setOnClickListener {
            analyticsManager.logEvent("click_policy_at_left_menu")
            hostViewModel.sendAction(MainHostAction.OpenPrivacyPolicy.INSTANCE)
        }
        PushDownHelper.attach(binding.tvTermsOfUse).setOnClickListener {
            hostViewModel.sendAction(MainHostAction.OpenTermsOfUse.INSTANCE)
        }
        PushDownHelper.attach(binding.tvEuConsent).setOnClickListener {
            analyticsManager.logEvent("click_eu_consent")
            adsManager.showEuConsentForm(requireActivity(),true)
        }
        PushDownHelper.attach(binding.layoutChangeLanguage).setOnClickListener {
            startActivity(Intent(requireContext(), ChangeLanguageActivity::class.java))
        }
        // Toggling the switch fires the listener below, so a row tap and a direct switch tap both
        // take the same preference-writing path.
        binding.layoutKeepScreenOn.setOnClickListener {
            binding.scKeepScreenOn.isChecked = !binding.scKeepScreenOn.isChecked
        }
        // Fires only when the checked state actually changes, so onResume restoring the saved
        // value writes back only when it differs from the current switch state.
        binding.scKeepScreenOn.setOnCheckedChangeListener { _, isChecked ->
            appPreferences.isKeepScreenOn = isChecked
            sharedViewModel.setSettingFlag(isChecked)
        }
        binding.layoutBannerPremium.setThrottledClickListener {
            hostViewModel.sendAction(MainHostAction.OpenIAP(true))
        }
        binding.tvManagerSubscriptions.setThrottledClickListener {
            requireContext().openManageSubscriptions()
        }
        requestStoragePermission(
            this,
            appPreferences,
            {},
            permissionGranted = { granted ->
                if (granted) {
                    sharedViewModel.onStoragePermissionGranted()
                    // Replays the pending tool; if none was chosen yet, selectedPosition is null
                    // and nothing opens.
                    selectedPosition?.let(::onToolClick)
                    // Notification permission is asked only after storage is granted; where no
                    // prompt is needed, scheduling happens directly.
                    if (shouldRequestNotificationPermission(requireContext())) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        appNotificationManager.scheduleDailyNotifications()
                    }
                }
            }
        )
        setupRecyclerView()

        // The slide animation needs the button's measured width
        val btnUpgradePremium = binding.btnUpgradePremium
        // Laid out and with no pending layout means width is final; otherwise the listener waits
        // for the first layout pass.
        if (ViewCompat.isLaidOut(btnUpgradePremium) && !btnUpgradePremium.isLayoutRequested) {
            slideAnimator = BillingUtils.startInfiniteSlideWithDelay(requireContext(), lifecycleScope, binding.ivSlider, binding.btnUpgradePremium.width )
        } else {
            btnUpgradePremium.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Removed before starting so later layout changes don't start another animator
                    // and overwrite slideAnimator.
                    v.removeOnLayoutChangeListener(this)
                    slideAnimator = BillingUtils.startInfiniteSlideWithDelay(requireContext(), lifecycleScope, binding.ivSlider, binding.btnUpgradePremium.width)
                }
            })
        }
    }

    override fun handleObservable() {
        super.handleObservable()
        // A subscriber gets the manage-subscriptions link and no banner. When EU consent is
        // required, the banner is hidden and the link shown either way, so for example a
        // non-subscriber in a consent region still sees the link.
        collectFlowOn(billingManager.getSubscribedFlow()) { enable ->
            binding.layoutBannerPremium.setVisibleOrGone(!enable && !adsManager.isEuConsentRequired())
            binding.tvManagerSubscriptions.setVisibleOrGone(enable || adsManager.isEuConsentRequired())
        }
        // Rebuilds the list so ScanDocument's flag is reset, then sets it from the subscription
        // state. Because the list holds the same item objects, notifyItemChanged forces the scan
        // cell (index 0) to rebind.
        collectFlowOn(sharedViewModel.subscriptionState) { isSubscription ->
            val tools = buildToolItems()
            val scanPosition =
                tools.indexOfFirst { it is ToolItem.ScanDocument }
            if (scanPosition != -1) {
                tools[scanPosition].isSelected = isSubscription
                toolsAdapter.submitList(tools)
                toolsAdapter.notifyItemChanged(scanPosition)
            }
        }
        // -1 means no pending request. Resetting to -1 after handling makes a repeat selection of
        // the same index a new value, so it is handled again.
        collectFlowOn(sharedViewModel.selectedIndex) { selectedIndex ->
            if (selectedIndex == -1) return@collectFlowOn
            if (!hasStoragePermission(requireContext())) {
                // Stored so the storage grant callback opens this tool once permission arrives.
                selectedPosition = selectedIndex
                requestPermissionForTool(selectedIndex)
            } else {
                onToolClick(selectedIndex)
            }
            sharedViewModel.selectedIndex.value = -1
        }

        collectFlowOn(sharedViewModel.billingState) { product ->
            when (product) {
                is BillingModel.SubscriptionProduct -> {
                    // A free trial period switches the texts to trial wording and hides the
                    // discount badge; otherwise the badge shows and the description includes the
                    // formatted billing period.
                    product.freeBillingPeriod?.let {
                        binding.ivDiscount.setGone()
                        binding.tvRemoveAds.text =
                            getString(R.string.iap_home_reminder_free_trial_desc)
                        binding.tvUpgradePremium.text =
                            getString(R.string.iap_start_free_trial)
                    } ?: run {
                        binding.ivDiscount.setVisible()
                        binding.tvRemoveAds.text = getString(
                            R.string.iap_home_reminder_premium_desc,
                            BillingUtils.formatProductPeriod(product, requireContext())
                        )
                        binding.tvUpgradePremium.text = getString(R.string.iap_upgrade_now)
                    }
                }

                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The EU consent row shows only when consent is required and the user has not paid to
        // remove ads.
        if (adsManager.isEuConsentRequired() && !appPreferences.isUserPaidToRemoveAds) {
            binding.tvEuConsent.setVisible()
        } else {
            binding.tvEuConsent.setGone()
        }
        // Restores the switch from preferences on each resume; through the checked listener this
        // also updates the shared setting flag when the value differs.
        binding.scKeepScreenOn.isChecked = appPreferences.isKeepScreenOn
        binding.tvCurrentLanguage.text = getCurrentLanguageName()
        updatePremiumViews()
    }

    override fun loadAds() {
        super.loadAds()
        // Preloads the scan ad so it is ready when either scan path calls showAd for the same
        // place.
        adsManager.loadAd(requireActivity(), AdPlaceName.ACTION_SCAN2PDF_OPEN)
    }

    /**
     * Returns the localized default label when the app language equals the system language.
     * Otherwise it looks the code up in the language list, mapping "in" to the Indonesian item's
     * code, and falls back to an empty string when nothing matches.
     */
    private fun getCurrentLanguageName(): String {
        val systemLanguageCode = appPreferences.systemLanguageCode
        val currentLanguageCode = requireContext().getCurrentLanguageCode()
        val currentLanguageName = if (systemLanguageCode != currentLanguageCode) {
            ChangeLanguageActivity.languages.find {
                it.code == if (currentLanguageCode == "in") {
                    LanguageItem.IndonesianItem.code
                } else {
                    currentLanguageCode
                }
            }?.name ?: ""
        } else getString(R.string.all_default)
        return currentLanguageName
    }

    /**
     * Applies the same banner and link rules as the subscribed flow, but reads the paid state from
     * preferences, so the views are right on resume before the flow emits.
     */
    private fun updatePremiumViews() {
        binding.layoutBannerPremium.setVisibleOrGone(
            !appPreferences.isUserPaidToRemoveAds &&
                    !adsManager.isEuConsentRequired()
        )
        binding.tvManagerSubscriptions.setVisibleOrGone(appPreferences.isUserPaidToRemoveAds || adsManager.isEuConsentRequired())
        val textWidth = binding.tvPdfPremium.paint.measureText(
            binding.tvPdfPremium.text.toString()
        )

        // The gradient runs from the origin to the text's measured width and text size, so the two
        // colors span the label once and repeat beyond it.
        val textShader = LinearGradient(
            0f, 0f, textWidth, binding.tvPdfPremium.textSize,
            intArrayOf(
                "#FF4034".toColorInt(),
                "#FF5D3B".toColorInt()
            ),
            null, Shader.TileMode.REPEAT
        )

        binding.tvPdfPremium.paint.shader = textShader
    }

    override fun onStart() {
        super.onStart()
        // Set on start so returning from another screen restores this screen's status bar color.
        requireActivity().setStatusBarColor(
            isDarkTheme = false,
            colorRes = R.color.background_preview
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The slide loops without end, so it is cancelled with the view; it stays null if layout
        // never happened, hence the safe call.
        slideAnimator?.cancel()
    }

    companion object {
        fun create(): ToolsSettingsFragment = ToolsSettingsFragment()
    }
}
