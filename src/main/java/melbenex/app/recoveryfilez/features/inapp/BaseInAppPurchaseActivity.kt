package melbenex.app.recoveryfilez.features.inapp

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.AdEvent
import ads.AdsManager
import com.example.inapp.model.BillingModel
import javax.inject.Inject
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment
import melbenex.app.recoveryfilez.features.inapp.extendedtrial.ExtendedBottomSheetFragment
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.admob.AppOpenAdManager
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Shared behaviour of the purchase screens (V2..V5): the close/back rules, the store result
 * handling, the legal pages, the slider and the promotion countdown. A purchase only counts when
 * the store reports it (billing subscribedFlow); closing the screen grants nothing.
 */
abstract class BaseInAppPurchaseActivity(layoutId: Int) : Hilt_BaseInAppPurchaseActivity(layoutId) {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var analyticsTracker: AnalyticsManager

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    abstract val viewModel: BaseInAppPurchaseViewModel

    abstract val rootView: ViewGroup

    protected val isFromUser: Boolean by lazy { intent?.getBooleanExtra(KEY_IS_FROM_USER, false) ?: false }
    protected val isShowBeforePermission: Boolean by lazy {
        intent?.getBooleanExtra(KEY_IS_SHOW_BEFORE_PERMISSION, false) ?: false
    }

    /** Back presses are ignored until the close button has appeared. */
    private var isBackEnabled = false
    private var sliderAnimator: ObjectAnimator? = null

    /** The running shine slide of the plan button, if started. */
    internal val sliderAnimatorSet: ObjectAnimator? get() = sliderAnimator
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(rootView)
        // No app-open ad over the purchase screen; lifted again in onDestroy.
        appOpenAdManager.setSuppressed(true)
        analyticsTracker.logScreen(javaClass.simpleName)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
        handleObservable()
        setupListeners()
    }

    override fun onDestroy() {
        sliderAnimator?.cancel()
        countDownTimer?.cancel()
        appOpenAdManager.setSuppressed(false)
        super.onDestroy()
    }

    open fun handleObservable() {
        viewModel.fetchSubscriptionProducts()
        adsManager.loadAd(this, AdPlaceName.ACTION_BACK_IN_IAP)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.billingManager.subscribedFlow.collect { if (it) onSubscribeSuccess() }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.billingManager.cancelledFlow.collect { showMessage(R.string.iap_subscription_failed) }
            }
        }
        lifecycleScope.launch {
            // The store could not be reached, or had no such product to sell (no Play store).
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                merge(
                    viewModel.billingManager.billingConnectionFailedFlow,
                    viewModel.billingManager.billingResultUnavailableFlow,
                ).collect {
                    showMessage(R.string.iap_billing_flow_service_error)
                }
            }
        }
        lifecycleScope.launch {
            // A plan purchase the user backed out of: offer the extended free trial instead (not
            // again when the cancelled purchase was that offer).
            collectSubscriptionState(this@BaseInAppPurchaseActivity, Lifecycle.State.CREATED,
                viewModel.billingManager.cancelledFlow, viewModel, this@BaseInAppPurchaseActivity)
        }
        lifecycleScope.launch {
            // The extended-trial sheet's legal links open their pages here.
            loadingCollectionJob(this@BaseInAppPurchaseActivity, Lifecycle.State.CREATED, viewModel.termsOfUseFlow, this@BaseInAppPurchaseActivity)
        }
        lifecycleScope.launch {
            readyCollectionJob(this@BaseInAppPurchaseActivity, Lifecycle.State.CREATED, viewModel.onPrivacyEvent, this@BaseInAppPurchaseActivity)
        }
        lifecycleScope.launch {
            // The back ad always ends with a dismissal (at once when there is none): leave then.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                adsManager.adEvents().collect { event ->
                    if (event is AdEvent.AdEventDismissed && event.placeName == AdPlaceName.ACTION_BACK_IN_IAP) {
                        navigateAfterPurchase()
                    }
                }
            }
        }
    }

    open fun setupListeners() {}

    private fun showMessage(messageId: Int) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    }

    /** The store reported the purchase: thank the user and move on. */
    open fun onSubscribeSuccess() {
        showMessage(R.string.iap_subscription_successful)
        navigateAfterPurchase()
    }

    open fun navigateAfterPurchase() {
        closeScreen()
    }

    /** Leaves the screen; shown before the permission step, the main screen follows. */
    fun closeScreen() {
        if (isShowBeforePermission) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    /** Asked to leave by the user (close button or back); V3 first offers a reminder. */
    open fun onDismissRequested() {
        closeScreen()
    }

    fun setBackEnabled(enabled: Boolean) {
        isBackEnabled = enabled
    }

    /**
     * An open legal page is closed first. Before the close delay has passed back does nothing;
     * opened by the user the screen closes, otherwise the back ad comes first.
     */
    fun handleBackPress() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        if (!isBackEnabled) return
        onCloseClicked()
    }

    /** The close icon: opened by the user the screen closes, otherwise the back ad comes first. */
    fun onCloseClicked() {
        if (isFromUser) {
            onDismissRequested()
        } else {
            adsManager.showAd(this, AdPlaceName.ACTION_BACK_IN_IAP)
        }
    }

    /** Opens the offer of a longer free trial (a store subscription with its own trial). */
    fun showExtendedBottomSheet() {
        ExtendedBottomSheetFragment.createInstance().show(supportFragmentManager, ExtendedBottomSheetFragment::class.java.name)
    }

    /** Opened from the extended-trial sheet, the sheet gives way to the page and comes back when it is closed. */
    fun openTermsOfUse(fromExtendedSheet: Boolean) {
        if (fromExtendedSheet) hideExtendedBottomSheet()
        openWebPage(getString(R.string.iap_terms_of_use), TERMS_OF_USE_URL) { OpenTermsOfUseAction(it, fromExtendedSheet, this) }
    }

    fun openPrivacyPolicy(fromExtendedSheet: Boolean) {
        if (fromExtendedSheet) hideExtendedBottomSheet()
        openWebPage(getString(R.string.menu_item_policy), PRIVACY_POLICY_URL) { OpenPrivacyPolicyAction(it, fromExtendedSheet, this) }
    }

    private fun hideExtendedBottomSheet() {
        (supportFragmentManager.findFragmentByTag(ExtendedBottomSheetFragment::class.java.name) as? ExtendedBottomSheetFragment)?.dismiss()
    }

    /** Screens that list the store's products override this to show them. */
    open fun updateSubscriptionViews(products: List<BillingModel>) {}

    /** Draws the screen behind a transparent status bar with dark icons (the header is pushed below it). */
    @Suppress("DEPRECATION")
    fun setTypeWindow() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun openWebPage(title: String, url: String, onClose: (CommonWebViewFragment) -> () -> Unit) {
        val fragment = CommonWebViewFragment.newInstance(headerTitle = title, webUrl = url, shouldMarginHeader = true)
        fragment.leftIconClickListener = onClose(fragment)
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.fl_container, fragment, fragment.javaClass.name)
            addToBackStack(fragment.javaClass.name)
        }
    }

    protected fun TextView.setUnderlinedText(value: String) {
        text = SpannableString(value).apply { setSpan(UnderlineSpan(), 0, value.length, 0) }
    }

    /** Shakes the plan button once and slides the shine across it, repeating every few seconds. */
    fun startShakingAndSliding(slider: View, target: View) {
        ObjectAnimator.ofFloat(target, View.ROTATION, 0f, -2f, 2f, -2f, 2f, 0f).setDuration(500L).start()
        sliderAnimator?.cancel()
        sliderAnimator = BillingUtils.startInfiniteSlideWithDelay(
            this, lifecycleScope, slider as AppCompatImageView, target.width,
        )
    }

    /** The same, called on the shine image with the plan button to animate. */
    @JvmName("startShakingAndSlidingOn")
    protected fun View.startShakingAndSliding(target: View) {
        startShakingAndSliding(this, target)
    }

    /**
     * The promotion runs for a fixed time from the first showing (kept in the preferences); each
     * second onCountdownTick gets the time left, and onCountdownFinished when it is over.
     */
    fun startTrialCountdown() {
        if (appPreferences.iapPromotionStartTime < 0) {
            appPreferences.iapPromotionStartTime = System.currentTimeMillis()
        }
        val endTime = appPreferences.iapPromotionStartTime + appPreferences.iapPromotionDurationInSecond * 1000L
        val remaining = endTime - System.currentTimeMillis()
        if (remaining <= 0) {
            onCountdownFinished()
            return
        }
        resetCountdown()
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onCountdownTick(formatCountdown(millisUntilFinished))
            }

            override fun onFinish() {
                onCountdownFinished()
            }
        }.start()
    }

    open fun resetCountdown() {}

    open fun onCountdownTick(formattedTime: String) {}

    open fun onCountdownFinished() {}

    companion object {
        const val KEY_IS_FROM_USER = "KEY_IS_FROM_USER"
        const val KEY_IS_SHOW_BEFORE_PERMISSION = "KEY_IS_SHOW_BEFORE_PERMISSION"
        const val KEY_OPEN_PDF_FILE = "KEY_OPEN_PDF_FILE"
        private const val TERMS_OF_USE_URL = "https://legal.example/terms-of-use/"
        private const val PRIVACY_POLICY_URL = "https://legal.example/privacy-policy/"

        fun formatCountdown(millis: Long): String {
            val seconds = millis / 1000
            return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }
    }
}
