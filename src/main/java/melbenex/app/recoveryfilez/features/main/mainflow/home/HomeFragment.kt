/*
 * Runs the home screen: a ViewPager2 of file-category pages paired with a TabLayout whose custom
 * tab views change colour when a tab is selected. On creation it starts the storage permission
 * flow through OnRequestStorageDelegationImpl, reloads files and, once storage access exists,
 * either asks for the notification permission or schedules daily notifications. Tab selection goes
 * to the host view model and to the activity-scoped shared view model as a FileCategory. The host
 * view model's isPendingIap flag is shared between the permission callback and onReturnToHome, and
 * whichever runs first clears it. The tab listener is attached only between onResume and onPause.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.home

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.TabPagerBinding
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.app.recoveryfilez.permission.OnRequestStorageDelegationImpl
import melbenex.app.recoveryfilez.utils.AppNotificationManager
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.fragment.BaseFragment
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.StoragePermissionChecker.hasStoragePermission
import melbenex.recoveryfilez.StoragePermissionChecker.shouldRequestNotificationPermission
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.viewBinding

class HomeFragment : HiltHomeBaseFragment(R.layout.fragment_home) {
    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    @Inject
    lateinit var appNotificationManager: AppNotificationManager
    /**
     * Owns the storage permission dialogs; initialize (via requestStoragePermission in onCreate)
     * must run before setFileTypeSelected uses it.
     */
    private val storageDelegation = OnRequestStorageDelegationImpl()
    /**
     * Registered as a field initializer so it exists before the fragment starts; the callback
     * schedules daily notifications whether the permission was granted or denied.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            appNotificationManager.scheduleDailyNotifications()
        }

    // ================== Fields ==================
    override val screenType: ScreenType = ScreenType.Home
    private val sharedViewModel: MainSharedViewModel by activityViewModels()
    /**
     * Scoped to the grandparent fragment so the host screen and this page share one instance;
     * requireParentFragment throws if the fragment is not nested two levels deep.
     */
    override val hostViewModel: MainHostViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
    private val fileViewModel: HomeViewModel by viewModels()
    private val binding by viewBinding(TabPagerBinding::bind)

    /**
     * Cached grant state, set in onCreate and updated by onStoragePermissionChanged.
     */
    private var hasStoragePermission: Boolean = false
    val isLoadRequested: Boolean = false

    /**
     * Keeps the ViewPager page, host tab state, tab colours and shared file type in step with the
     * tab the user picks.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            hostViewModel.selectTab(tab.position)
            // Uses the same fromPosition(0, position) mapping as the mediator, so a tab's colours
            // match the title and icon it was built with.
            val fileType = FileCategory.fromPosition(0, tab.position)
            // Colours the selected tab first, then updateTabColors resets every other tab to the
            // neutral style.
            applyTabSelectedColors(tab, fileType)
            updateTabColors(tab, fileType)
            sharedViewModel.updateFileTypeChanged(fileType)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    // ================== Lifecycle ==================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasStoragePermission = hasStoragePermission(requireContext())

        // The do-not-show-again callback is ignored; only the grant callback drives the follow-up
        // work.
        requestStoragePermission(this, appPreferences, {}, { isGranted ->
            onStoragePermissionChanged(isGranted)
            // The pending purchase screen opens at most once, because the flag is cleared before
            // the action is sent.
            if (hostViewModel.isPendingIap && sharedViewModel.shouldShowIap()) {
                hostViewModel.isPendingIap = false
                hostViewModel.sendAction(MainHostAction.OpenIAP(false))
            }
            // The notification permission is asked for only after storage is granted and only when
            // the device needs it; otherwise notifications are scheduled directly.
            if (isGranted && shouldRequestNotificationPermission(requireContext())) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                appNotificationManager.scheduleDailyNotifications()
            }
        })

        // Files reload on every creation, whatever the permission state.
        fileLoaderManager.reloadFiles()
        val context = requireContext()
        // Covers the case where storage was already granted before this screen existed, so no
        // grant callback would schedule the notifications.
        if (hasStoragePermission(context) && !shouldRequestNotificationPermission(
                context
            )
        ) {
            appNotificationManager.scheduleDailyNotifications()
        }
    }

    override fun onDestroy() {
        // Stops the file watcher before the base class tears the fragment down.
        fileLoaderManager.stopWatching()
        super.onDestroy()
    }

    override fun onPause() {
        // Detached here and re-added in onResume, so tab callbacks only reach the binding and view
        // models while the fragment is resumed.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        super.onPause()
    }

    override fun onResume() {
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        super.onResume()
        onReturnToHome()
    }

    // ================== Lifecycle ==================
    override fun onStart() {
        super.onStart()
        // The extra stays on the activity intent, so it is reset to false below to keep the event,
        // reload and purchase prompt from repeating on the next start.
        if (requireActivity().intent.getBooleanExtra(
                "IS_PERMISSION_GRANTED_FROM_SETTING", false
            )
        ) {
            analyticsManager.logEvent("storage_permission_granted_successfully")
            requireActivity().intent.putExtra("IS_PERMISSION_GRANTED_FROM_SETTING", false)
            fileLoaderManager.reloadFiles()
            if (sharedViewModel.shouldShowIap()) hostViewModel.sendAction(MainHostAction.OpenIAP(false))
        }
    }

    fun onReturnToHome() {
        // When a purchase screen was pending, the flag is consumed and the storage permission
        // dialog is shown for the PDF category instead.
        if (hostViewModel.isPendingIap) {
            hostViewModel.isPendingIap = false
            setFileTypeSelected(FileCategory.FilePdf.INSTANCE, false)
        }
    }

    // ================== Permission ==================
    private fun onStoragePermissionChanged(isGranted: Boolean) {
        hasStoragePermission = isGranted
        if (isGranted) {
            analyticsManager.logEvent("storage_permission_granted_successfully")
            // A loading dialog is shown on every grant, including each event from
            // sharedViewModel.events.
            LoadingDialogs.show(requireActivity())
            sharedViewModel.storagePermissionState.value = true
            fileLoaderManager.reloadFiles()
        }
    }

    // ================== Event Observers ==================
    override fun handleObservable() {
        super.handleObservable()
        // Any value emitted on the shared events flow is treated as a storage grant.
        collectFlowOn(sharedViewModel.events) {
            onStoragePermissionChanged(true)
        }
    }

    // ================== UI Setup ==================
    override fun initViews() {
        super.initViews()
        val adapter = HomePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = adapter
        // Keeps up to four pages on each side alive, so switching tabs does not recreate page
        // fragments.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.setCurrentItem(hostViewModel.currentTabPosition, false)
        lifecycleScope.launch {
            // Give the host time to set the current tab position when it is still unset
            if (hostViewModel.currentTabPosition == Int.MIN_VALUE) {
                delay(500)
            }
            // Runs after the optional wait, so the tab at currentTabPosition gets the selected
            // colours when the tab views are built.
            setupTabMediator()
        }
    }

    private fun setupTabMediator() {
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            val fileType = FileCategory.fromPosition(0, position)
            // Inflated with no parent because TabLayout attaches the view itself once it is set as
            // customView.
            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.item_tab_file_type, null)
            tab.customView = view
            // Set default background color
            view.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(), R.color.overlay_light_overlay_12
                )
            )
            val tvTitle = view.findViewById<MaterialTextView>(R.id.tv_title)
            val ivFileType = view.findViewById<AppCompatImageView>(R.id.iv_file_type)

            tvTitle.text = getString(fileType.titleRes)
            ivFileType.setImageResource(fileType.tabIcon)
            // Only the tab at the host's current position starts in the selected style; the others
            // keep the neutral tint set above.
            if (position == hostViewModel.currentTabPosition) {
                applyTabSelectedColors(tab, fileType)
            }
        }.attach()
    }

    fun applyTabSelectedColors(tab: TabLayout.Tab?, fileType: FileCategory) {
        // Does nothing if the tab is null or its custom view is not a LinearLayoutCompat.
        val view = tab?.customView as? LinearLayoutCompat ?: return
        view.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(), fileType.primaryColor
            )
        )
        val tvTitle = view.findViewById<MaterialTextView>(R.id.tv_title)
        tvTitle.setTextColor(Color.WHITE)
        tvTitle.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
    }

    fun updateTabColors(selectedTab: TabLayout.Tab?, fileType: FileCategory) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab == selectedTab) continue
            // A tab without a LinearLayoutCompat custom view ends the whole loop here, so the tabs
            // after it keep their old colours.
            val view = tab?.customView as? LinearLayoutCompat ?: return
            view.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(), R.color.overlay_light_overlay_12
                )
            )
            val tvTitle = view.findViewById<MaterialTextView>(R.id.tv_title)
            tvTitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.neutral_dark_elementary)
            )
            tvTitle.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
        }
    }

    /**
     * Forwards the fragment, preferences and both callbacks to the delegation, which then drives
     * the storage permission dialogs.
     */
    fun requestStoragePermission(
        fragment: BaseFragment,
        appPreferences: AppPreferences,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit
    ) = storageDelegation.initialize(
        fragment, appPreferences, onUserSelectDoNotShowAgain, permissionGranted
    )

    fun setFileTypeSelected(fileCategory: FileCategory, isState: Boolean) {
        // Both arguments are passed unchanged to the delegation's storage permission dialog.
        storageDelegation.showRequestStoragePermissionDiaLog(fileCategory, isState)
    }
}
