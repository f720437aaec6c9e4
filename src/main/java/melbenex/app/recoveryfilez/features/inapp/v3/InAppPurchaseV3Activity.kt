/*
 * Shows a paywall for a single yearly subscription and fills its price text from billing data. The
 * view model's subs1Year3DaysFlow is collected for the whole life of the screen. Each
 * SubscriptionProduct it emits updates the isSubsSale flag and picks either the free-trial layout
 * or the no-trial layout. onCreate positions the header and countdown below the status bar,
 * reveals the close icon after a remote delay and starts the slider animation once the yearly card
 * has a size. On dismissal the screen either asks for notification permission and schedules a
 * reminder, or simply closes.
 */
package melbenex.app.recoveryfilez.features.inapp.v3

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.example.inapp.model.BillingModel
import com.example.inapp.model.isSubscribed

import dagger.hilt.android.AndroidEntryPoint

import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivity
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModel
import melbenex.app.recoveryfilez.utils.AppNotificationManager
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setMargins
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible

import app.ui.binding.InAppPurchaseBinding

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

import java.util.Locale

@AndroidEntryPoint
class InAppPurchaseV3Activity : Hilt_InAppPurchaseV3Activity(R.layout.activity_in_app_purchase_v3) {

    override val viewModel: BaseInAppPurchaseViewModel by viewModels()
    /**
     * NONE skips locking, so the first access must not race with another thread. Every use shown
     * runs in lifecycle callbacks, click listeners or lifecycleScope coroutines.
     */
    private val binding: InAppPurchaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        InAppPurchaseBinding.inflate(layoutInflater)
    }
    override val rootView: ViewGroup by lazy { binding.root }


    @Inject
    lateinit var appNotificationManager: AppNotificationManager
    /**
     * Holds isSubscribed() from the latest SubscriptionProduct. It stays false until one arrives,
     * so dismissing before then closes without asking for permission.
     */
    private var isSubsSale = false

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches STARTED. Both outcomes end in closeScreen; only a grant schedules the
     * reminder first.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                onNotificationsAllowed()
            } else {
                closeScreen()
            }
        }

    /**
     * The reminder is scheduled before closeScreen so the call still runs while the activity is
     * alive.
     */
    private fun onNotificationsAllowed() {
        appNotificationManager.scheduleThreeDayReminder()
        closeScreen()
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, or when it is
     * already granted, no dialog is shown and the reminder path runs directly.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val ctx = this@InAppPurchaseV3Activity
            if (ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                onNotificationsAllowed()
            }
        } else {
            onNotificationsAllowed()
        }
    }

    /**
     * Reads the flow once, then collects it while the lifecycle is at least CREATED, which means
     * until onDestroy. Results that are not a SubscriptionProduct are ignored, so the previous
     * price text stays on screen.
     */
    override fun handleObservable() {
        super.handleObservable()
        val subsSale1YearFlow = viewModel.subs1Year3DaysFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                subsSale1YearFlow.collect { result ->
                    when (result) {
                        is BillingModel.SubscriptionProduct -> {
                            // The next dismissal reads this flag, so the permission prompt depends
                            // on the most recent emission.
                            isSubsSale = result.isSubscribed()
                            val formattedPrice = BillingUtils.formatPriceWithPeriod(
                                result,
                                context = this@InAppPurchaseV3Activity,
                                lowercasePeriod = true,
                            )
                            // Passes the yearly micros with months = 12, so it yields a
                            // per-month figure; e.g. 11,990,000 micros (11.99) gives about 1.00
                            // per month.
                            val formattedYearPrice = BillingUtils.formatMonthlyPrice(
                                context = this@InAppPurchaseV3Activity,
                                formattedPrice = result.formattedPrice,
                                priceMicros = result.priceAmountMicros,
                                months = 12
                            )
                            // A null free period selects the no-trial branch. In that branch the
                            // button reads "upgrade now" and the price string drops the
                            // trial-length argument.
                            val freeTrialPeriod = result.freeBillingPeriod
                            if (freeTrialPeriod != null) {
                                binding.layoutBenefitFreeTrial.setVisible()
                                binding.layoutBenefitNoFreeTrial.setGone()
                                // Lowercased with Locale.ROOT because it is inserted mid-sentence.
                                // This keeps the result the same under every device locale, such
                                // as the Turkish dotted i.
                                val formattedFreeTrialPeriod = BillingUtils.formatBillingPeriodVerbose(
                                    this@InAppPurchaseV3Activity,
                                    freeTrialPeriod
                                ).lowercase(Locale.ROOT)
                                binding.textStartFreeTrial.text =
                                    getString(R.string.iap_start_free_trial)
                                // Argument order must match the placeholders in
                                // iap_free_trial_then_price: trial length, price with period, then
                                // the per-month figure.
                                val fullText = getString(
                                    R.string.iap_free_trial_then_price,
                                    formattedFreeTrialPeriod,
                                    formattedPrice,
                                    formattedYearPrice
                                )
                                // Only the formattedPrice substring inside fullText gets the
                                // highlight color. The remaining text keeps the view's default
                                // color.
                                binding.tvPrice.text = BillingUtils.applyColorSpans(
                                    this@InAppPurchaseV3Activity,
                                    fullText,
                                    formattedPrice to R.color.neutral_light_primary,
                                )
                            } else {
                                binding.layoutBenefitFreeTrial.setGone()
                                binding.layoutBenefitNoFreeTrial.setVisible()
                                binding.textStartFreeTrial.text = getString(R.string.iap_upgrade_now)
                                val fullText = getString(
                                    R.string.iap_price_only, formattedPrice, formattedYearPrice
                                )
                                binding.tvPrice.text = BillingUtils.applyColorSpans(
                                    this@InAppPurchaseV3Activity,
                                    fullText,
                                    formattedPrice to R.color.neutral_light_primary,
                                )
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Base-class hook. Hiding the countdown here and showing it again in resetCountdown lets the
     * promotion banner come and go as the timer restarts.
     */
    override fun onCountdownFinished() {
        binding.layoutPromotionCountDown.setGone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTermsOfUse.setUnderlinedText(getString(R.string.iap_terms_of_use))
        binding.tvPrivacyPolicy.setUnderlinedText(getString(R.string.menu_item_policy))
        // The status bar height is added to both top margins so the header and countdown start
        // below the status bar rather than under it.
        val paddingTopHeader = LoadingDialogs.getStatusBarHeight(this)

        binding.flHeader.setMargins(
            top = paddingTopHeader + resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._8dp),
        )
        binding.layoutPromotionCountDown.setMargins(
            top = paddingTopHeader + resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._32dp),
        )

        // The close button appears only after the configured delay
        lifecycleScope.launch {
            // The delay comes from remote config; until it elapses the close icon stays hidden and
            // setBackEnabled(true) is not called, so the base class sees the button as not
            // yet shown.
            delay(remoteConfigRepository.iapConfig.closeIconDelayMillis)
            binding.icClose.setVisible()
            setBackEnabled(true)
        }
        // The slider animation needs measured sizes. If the card is not laid out yet or a layout
        // is pending, it waits for the next layout pass. The listener removes itself first, so the
        // animation starts only once.
        binding.layoutSub1Year.apply {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                startShakingAndSliding(binding.ivSlider, binding.layoutSub1Year)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        startShakingAndSliding(binding.ivSlider, binding.layoutSub1Year)
                    }
                })
            }
        }
        // The flag is cleared on first display, so only the first visit gets the "start like a
        // pro" title. Every later visit shows the premium-plan title.
        if (appPreferences.firstTimeOpenIap) {
            appPreferences.firstTimeOpenIap = false
            binding.tvIapTitle.text = getString(R.string.iap_v3_start_like_a_pro)
        } else {
            binding.tvIapTitle.text = getString(R.string.iap_try_the_premium_plan)
        }
        setTypeWindow()
    }

    override fun resetCountdown() {
        binding.layoutPromotionCountDown.setVisible()
    }

    /**
     * The permission prompt appears only when the latest product reports isSubscribed() and no
     * purchase was started from this screen. Every other case closes straight away.
     */
    override fun onDismissRequested() {
        if (isSubsSale && !viewModel.isPurchaseStarted) {
            requestNotificationPermission()
        } else {
            closeScreen()
        }
    }

    /**
     * Called by the base countdown with text that is already formatted; it is shown unchanged.
     */
    override fun onCountdownTick(formattedTime: String) {
        binding.tvCountDownTimer.text = formattedTime
    }

    /**
     * Calls super first so the base listeners are set before this screen adds its own views.
     */
    override fun setupListeners() = with(binding) {
        super.setupListeners()
        icClose.setThrottledClickListener {
            onCloseClicked()
        }
        // A 1500 ms per-view throttle drops repeated taps, so one tap cannot open several purchase
        // flows for the same product ID.
        layoutSub1Year.setPerViewThrottledClickListener(1500) {
            viewModel.startPurchase(
                this@InAppPurchaseV3Activity,
                "pdfgo.subs.1year.3days.free",
                false
            )
        }
        tvTermsOfUse.setThrottledClickListener {
            openTermsOfUse(false)
        }
        tvPrivacyPolicy.setThrottledClickListener {
            openPrivacyPolicy(false)
        }
    }

    companion object {

        /**
         * Builds the launch intent. The extra keys must match what the base class reads. A null
         * pdfFile is stored as a null extra.
         */
        fun createIntent(
            context: Context,
            isFromUser: Boolean,
            isShowBeforePermission: Boolean,
            pdfFile: PdfFile?
        ): Intent {
            return Intent(context, InAppPurchaseV3Activity::class.java).apply {
                putExtra("KEY_IS_FROM_USER", isFromUser)
                putExtra("KEY_IS_SHOW_BEFORE_PERMISSION", isShowBeforePermission)
                putExtra("KEY_OPEN_PDF_FILE", pdfFile)
            }
        }
    }
}
