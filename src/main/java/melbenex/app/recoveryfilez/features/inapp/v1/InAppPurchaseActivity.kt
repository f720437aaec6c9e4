/*
 * Shows a subscription paywall with two plan layouts, and routes view-model, billing, ad and
 * network flows to collector objects while the activity is at least created, started or resumed.
 * Tapping a plan selects one layout and refreshes the trial line. Continue buys the product id
 * tied to the selected layout, and Restore asks the view model to restore purchases. Back and
 * close first pop any open web-view fragment, then either leave at once or show a back ad,
 * depending on the intent flag. App-open ads are suppressed from onCreate until onDestroy.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.AdsManager
import melbenex.recoveryfilez.data.RemoteConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityInAppPurchaseBinding
import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.setMargins
import melbenex.recoveryfilez.setOnClickListenerForReferencedViews
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.admob.AppOpenAdManager
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.ext.TransitionType
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import com.example.inapp.model.BillingModel
import com.example.inapp.model.freeTrialPeriod
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class InAppPurchaseActivity : Hilt_InAppPurchaseActivity(R.layout.activity_in_app_purchase) {
    /**
     * Runs during construction, before onCreate inflates anything, so vector drawables referenced
     * from resources can be used by the layout.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * NONE mode skips locking, so this must only be read from one thread. setContentView uses this
     * same instance, so later reads reach the views on screen.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInAppPurchaseBinding.inflate(layoutInflater) }

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository
    private val isHideNavigationBar by lazy { remoteConfigRepository.appConfig.isHideNavigationBar }

    @Inject
    lateinit var appConfig: AnalyticsManager

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    private val viewModel: InAppPurchaseViewModel by viewModels()

    /**
     * Static helpers let outside code reach the private viewModel, binding and closeScreen by
     * passing the activity in.
     */
    companion object {
        // Intent extra keys read by the lazy flags below. A caller that omits either one gets
        // false.
        private const val KEY_IS_FROM_USER = "KEY_IS_FROM_USER"
        private const val KEY_IS_SHOW_BEFORE_PERMISSION = "KEY_IS_SHOW_BEFORE_PERMISSION"

        /** The back ad has been dismissed (or there was none): leave the screen. */
        fun handleBackAction(activity: InAppPurchaseActivity) = activity.closeScreen()

        fun viewModelOf(activity: InAppPurchaseActivity): InAppPurchaseViewModel = activity.viewModel

        fun bindingOf(activity: InAppPurchaseActivity): ActivityInAppPurchaseBinding = activity.binding

        /** Both plans are known: shows how much the yearly plan saves over two half-year plans. */
        fun updateSubscriptionPrices(
            purchaseActivity: InAppPurchaseActivity,
            month4weeksBillingModelSubscription: BillingModel.SubscriptionProduct,
            halfYear3DaysBillingModelSubscription: BillingModel.SubscriptionProduct,
        ) = purchaseActivity.showSaleOffPercent(month4weeksBillingModelSubscription, halfYear3DaysBillingModelSubscription)
    }

    /**
     * Set to true only by the delayed coroutine in onCreate. Until then the system back callback
     * ignores presses, and the close icon is still hidden.
     */
    private var isDelayElapsed = false
    /**
     * Lazy because the intent is not available while the activity is being constructed.
     */
    private val isFromUser: Boolean by lazy { intent?.getBooleanExtra(KEY_IS_FROM_USER, false) ?: false }
    private val isShowBeforePermission: Boolean by lazy { intent?.getBooleanExtra(
        KEY_IS_SHOW_BEFORE_PERMISSION, false) ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout is drawn under a transparent status bar from
        // its first frame.
        applyImmersiveWindow()
        LoadingDialogs.hideNavigationBar(this)
        // Paired with the release in onDestroy, so app-open ads stay blocked for the whole life of
        // this screen.
        appOpenAdManager.setSuppressed(true)

        setContentView(binding.root)
        binding.tvTermsOfUse.underlineText(getString(R.string.iap_terms_of_use))
        binding.tvPrivacyPolicy.underlineText(getString(R.string.menu_item_policy))
        // The top margin is the 8dp dimension plus the status bar height, because content starts
        // at the very top of the window.
        binding.flHeader.setMargins(top = resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._8dp) +
                LoadingDialogs.getStatusBarHeight(this))

        // show the close button only after the configured delay
        lifecycleScope.launch {
            // lifecycleScope cancels this delay if the activity is destroyed first, so the icon is
            // never touched after destroy.
            delay(remoteConfigRepository.iapConfig.closeIconDelayMillis)
            binding.icClose.setVisible()
            isDelayElapsed = true
        }

        handleObservable()
        setupListeners()
        // The initial selection is the second (six-month) layout, so Continue buys the second
        // product id unless the user taps the first plan.
        selectPlan(false)

        // Reset the show-first flag
        if (appPreferences.firstTimeOpenIap) {
            // Cleared on the first open, so later reads of the flag return false.
            appPreferences.firstTimeOpenIap = false
        }
    }

    override fun onDestroy() {
        appOpenAdManager.setSuppressed(false)
        super.onDestroy()
    }

    private fun closeScreen() {
        // MainActivity is started only for screens opened with the before-permission flag.
        // Otherwise finish just returns to whatever screen started this one.
        if (isShowBeforePermission) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    /** Restoring found an owned subscription: the screen has done its job. */
    fun onPurchaseSuccess() {
        closeScreen()
    }

    /** The store reported the subscription bought. */
    fun onSubscriptionPurchased() {
        // Goes through the same path as a restore, so the before-permission rule applies to a
        // purchase too.
        onPurchaseSuccess()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-hides the navigation bar on every focus change, so bars the system revealed do not
        // stay visible.
        LoadingDialogs.hideNavigationBar(this)
    }

    private fun applyImmersiveWindow() {
        // draw behind a transparent status bar with dark icons
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun handleObservable() {
        // Products are requested before any collector is launched. Each collector below starts
        // once the lifecycle reaches CREATED and is cancelled when the activity is destroyed.
        viewModel.getSubscriptionProducts()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.yearly14DaysState.collect { state ->
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.halfYear14DaysState.collect { state ->
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A new collector object is built for every emission, so no state carries over
                // between emissions.
                viewModel.billingManager.subscribedFlow.collect { purchases ->
                    subscriptionPurchasedCollector(this@InAppPurchaseActivity).emit(purchases)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.purchaseEventsFlow.collect { event ->
                    purchaseResultCollector(this@InAppPurchaseActivity).emit(event)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.yearly3DaysState.collect { state ->
                    SubscriptionCollector(this@InAppPurchaseActivity, viewModel).emit(state)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.halfYear3DaysState.collect { state ->
                    subscriptionProductCollector(this@InAppPurchaseActivity, viewModel).emit(state)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.billingManager.cancelledFlow.collect { event ->
                    SubscriptionFailedCollector(this@InAppPurchaseActivity).emit(event)
                }
            }
        }
        // A store that can't be reached or can't sell (also on restore) shows the billing service error.
        for (errors in listOf(viewModel.billingManager.billingConnectionFailedFlow, viewModel.billingManager.billingResultUnavailableFlow, viewModel.billingErrorFlow)) {
            lifecycleScope.launch {
                ObservableLifecycleCollector(this@InAppPurchaseActivity, Lifecycle.State.CREATED, errors, this@InAppPurchaseActivity).collect()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                adsManager.adEvents().collect { state ->
                    BackActionCollector(this@InAppPurchaseActivity).emit(state)
                }
            }
        }
        lifecycleScope.launch {
            // This restarts on every start, so the ad is preloaded again each time adsStateFlow
            // emits.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adsManager.adsStateFlow().collect {
                    adsManager.loadAd(this@InAppPurchaseActivity, AdPlaceName.ACTION_BACK_IN_IAP)
                }
            }
        }
        lifecycleScope.launch {
            // Network state is observed only while the screen is resumed. Collection stops on
            // pause and starts again on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                networkConnectionManager.networkStateFlow.collect { isConnected ->
                    BooleanCollector(this@InAppPurchaseActivity).emit(isConnected)
                }
            }
        }
    }

    private fun AppCompatTextView.underlineText(text: String) {
        // The span covers the whole string, from 0 to its length. An empty string gives a
        // zero-length span.
        val spannable = SpannableString(text)
        spannable.setSpan(
            android.text.style.UnderlineSpan(),
            0,
            text.length,
            0
        )
        this.text = spannable
    }

    private fun setupListeners() {
        binding.icClose.setOnClickListener {
            handleBackPress()
        }

        binding.tvRestore.setOnClickListener {
            viewModel.restorePurchased()
        }

        binding.tvContinue.setOnClickListener {
            val activity = this@InAppPurchaseActivity
            // The product id follows the selected layout: the first id when the one-year layout is
            // selected, and otherwise the second, including before any tap.
            if (binding.layoutSub1Year.isSelected) {
                viewModel.launchPurchaseFlow(activity, "pdfgo.subs.1year.3days.free", false)
            } else {
                viewModel.launchPurchaseFlow(activity, "pdfgo.subs.6month.3days.free", false)
            }
        }

        binding.layoutSub1Year.setOnClickListener { onFirstPlanClick(it) }
        binding.layoutSub6Months.setOnClickListener { onSecondPlanClick(it) }

        binding.tvTermsOfUse.setOnClickListener {
            val activity = this@InAppPurchaseActivity
            val label = activity.getString(R.string.iap_terms_of_use)
            val url = "https://docs.example/terms-of-use/"
            val webViewFragment = CommonWebViewFragment.newInstance(
                headerTitle = label,
                webUrl = url,
                shouldMarginHeader = true
            ).apply {
                leftIconClickListener = PopBackStackLambda6(this)
            }
            openFragment(webViewFragment)
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            val activity = this@InAppPurchaseActivity
            val label = activity.getString(R.string.menu_item_policy)
            val url = "https://docs.example/privacy-policy/"
            val webViewFragment = CommonWebViewFragment.newInstance(
                headerTitle = label,
                webUrl = url,
                shouldMarginHeader = true
            ).apply {
                leftIconClickListener = PopBackStackLambda7(this)
            }
            openFragment(webViewFragment)
        }

        // Tied to this activity's lifecycle and always enabled, so system back never falls through
        // to the default finish. Presses before the delay ends are swallowed.
        onBackPressedDispatcher.addCallback(this, object :
                OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isDelayElapsed) return
                handleBackPress()
            }
        })
    }

    private fun onFirstPlanClick(view: View) {
        selectPlan(true)
    }

    private fun onSecondPlanClick(view: View) {
        selectPlan(false)
    }

    private fun selectPlan(first: Boolean) {
        // Exactly one layout is selected at a time, and the trial text is refreshed to match.
        binding.layoutSub1Year.isSelected = first
        binding.layoutSub6Months.isSelected = !first
        updateTrialText(first)
    }

    private fun updateTrialText(
        isFirstPlanSelected: Boolean
    ) {
        // Uses the flow's current value when this runs, so it reflects only the products loaded by
        // then. When freeTrialPeriod returns null, the plain cancel-anytime text is shown instead.
        val selectedPlan = if (isFirstPlanSelected) {
            viewModel.yearly14DaysState.value
        } else {
            viewModel.halfYear14DaysState.value
        }
        selectedPlan.freeTrialPeriod()?.let { offerToken ->
            binding.tvCancelAnytime.text = getString(
                R.string.iap_free_trial_cancel_anytime,
                BillingUtils.formatBillingPeriod(
                    context = this,
                    billingPeriod = offerToken
                ).lowercase()
            )
        } ?: run {
            binding.tvCancelAnytime.text = getString(R.string.iap_cancel_anytime)
        }
    }

    private fun handleBackPress() {
        // An open web-view fragment is popped first, so back closes Terms or Privacy before it can
        // leave the screen.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        if (isFromUser) {
            closeScreen()
        } else {
            // This branch does not finish the activity itself.
            adsManager.showAd(this, AdPlaceName.ACTION_BACK_IN_IAP)
        }
    }

    private fun showSaleOffPercent(
        mothlyProduct: BillingModel.SubscriptionProduct,
        sixMonthlyProduct: BillingModel.SubscriptionProduct
    ) {
        val monthlyPrice = mothlyProduct.priceAmountMicros
        val sixMonthPrice = sixMonthlyProduct.priceAmountMicros
        // The first price is compared with twice the second. For example, 50,000,000 micros
        // against 2 × 30,000,000 gives 1 − 0.8333 = 0.1667, so the label shows 17. If the first
        // price were larger, the percent would come out negative.
        val percent = ((1f - monthlyPrice / (sixMonthPrice * 2f)) * 100).roundToInt()
        binding.tvSaleOff.text = getString(R.string.iap_sale_off_percent, percent)
    }

    private fun openFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transitionType = TransitionType.DETAIL
        val tag = fragment.javaClass.name
        // The tag is the class name, so Terms and Privacy share one tag. Opening one while the
        // other is in the back stack pops the existing entry, and everything above it, before the
        // new one is added.
        val existingFragment = fragmentManager.findFragmentByTag(tag)
        if (existingFragment != null) {
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        fragmentManager.commit {
            if (transitionType != null) {
                setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    0,
                    R.anim.popExit
                )
            }
            setReorderingAllowed(true)
            replace(R.id.fl_container, fragment, tag)
            // Adding the fragment to the back stack is what makes backStackEntryCount positive, so
            // handleBackPress pops it instead of leaving.
            addToBackStack(tag)
        }
    }

}
