/*
 * Paywall screen that offers a yearly and a monthly subscription, each fed by a view-model flow
 * that handleObservable starts collecting after asking the view model to fetch the products. Each
 * collector fills its own card when a SubscriptionProduct arrives. It also reads the other flow's
 * current value, so whichever product arrives second computes the discount badge. Plan cards share
 * one selection state: selectPlan flips isSelected on both, and the continue button reads the
 * yearly card's flag to pick the product id. onCreate sets the status-bar offsets and the delayed
 * close button, starts the slider animation after layout, and picks the title once from the
 * first-open preference.
 */
package melbenex.app.recoveryfilez.features.inapp.v5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.InAppPurchaseBinding3
import com.example.inapp.model.BillingModel
import com.example.inapp.model.getBillingPeriodOf
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModel
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.getStatusBarHeight
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setMargins
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * In-app purchase screen offering a yearly and a monthly subscription plan.
 */
@AndroidEntryPoint
class InAppPurchaseV5Activity :
    Hilt_InAppPurchaseV5Activity(R.layout.activity_in_app_purchase_v5) {

    /**
     * Runs during construction, so the AppCompat vector setting is already on before onCreate
     * inflates any view.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * One shared binding for the whole screen: rootView, setContentView and every text update use
     * this same instance, so what is shown is what gets written. NONE skips locking, which is fine
     * because it is only touched on the main thread.
     */
    private val binding: InAppPurchaseBinding3 by lazy(LazyThreadSafetyMode.NONE) {
        InAppPurchaseBinding3.inflate(layoutInflater)
    }

    override val viewModel: BaseInAppPurchaseViewModel by viewModels()

    override val rootView: FrameLayout by lazy {
        binding.root
    }

    /**
     * Constant false, so isTrialButtonEnabled never returns true and a trial period always labels
     * the button with the start-free-trial text.
     */
    private val isEnable7DaysFreeTrialButtonV5: Boolean by lazy {
        false // no remote setting backs the 7-day trial label: the plain free-trial wording
    }

    private fun showSaleOffPercent(
        billingAnually: BillingModel.SubscriptionProduct,
        billingMonthly: BillingModel.SubscriptionProduct
    ) {
        // The Long micros are divided by a Float (12f), so the ratio keeps its fraction. For
        // example, yearly 47_990_000 and monthly 7_990_000 give 47_990_000 / 95_880_000 ≈ 0.5005,
        // then (1 − 0.5005) × 100 ≈ 49.95, which rounds to 50. A yearly price above twelve monthly
        // payments gives a negative percent.
        val percentOff = ((1 - (billingAnually.priceAmountMicros / (billingMonthly.priceAmountMicros * 12f))) * 100).roundToInt()
        binding.tvSaleOff.text = getString(R.string.iap_sale_off_percent, percentOff)
    }

    private fun isTrialButtonEnabled(): Boolean {
        return isEnable7DaysFreeTrialButtonV5
    }

    /**
     * Setting both cards keeps exactly one plan selected. The purchase click later relies on that
     * to choose between the two product ids.
     */
    private fun selectPlan(showYearly: Boolean) {
        (binding.layoutSub1Year).isSelected = showYearly
        (binding.layoutSub1Months).isSelected = !showYearly
        updateTrialText(showYearly)
    }

    private fun updateTrialText(isYearly: Boolean) {
        // Reads the flow's current value instead of collecting it, so the text reflects whatever
        // product has been fetched at the moment of the call.
        val billingPeriod = if (isYearly) {
            getBillingPeriodOf(viewModel.v5Year7DaysFlow.value)
        } else {
            getBillingPeriodOf(viewModel.v5Month7DaysFlow.value)
        }
        // A billing period means the product carries a trial. Without one, the else branch falls
        // back to plain cancel-anytime and upgrade-now wording.
        if (billingPeriod != null) {
            // Lowercased because the period phrase is inserted into the middle of the
            // cancel-anytime sentence.
            val formatted = BillingUtils.formatBillingPeriodVerbose(this, billingPeriod).lowercase()
            binding.tvCancelAnytime.text = getString(R.string.iap_free_trial_cancel_anytime, formatted)
            binding.tvContinue.text = if (isTrialButtonEnabled()) {
                getString(R.string.iap_v5_trial_label)
            } else {
                getString(R.string.iap_start_free_trial)
            }
        } else {
            binding.tvCancelAnytime.text = getString(R.string.iap_cancel_anytime)
            binding.tvContinue.text = getString(R.string.iap_upgrade_now)
        }
    }

    override fun handleObservable() {
        super.handleObservable()
        viewModel.apply {
            // The products are requested before the collectors start. The cards stay hidden until
            // a SubscriptionProduct value is emitted, and other values leave the views untouched.
            fetchV5SubscriptionProducts()
            lifecycleScope.launch {
                // CREATED keeps collecting while the screen is stopped, and the collection is
                // cancelled only when the activity is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    v5Year7DaysFlow.collect { billingData ->
                        if (billingData is BillingModel.SubscriptionProduct) {
                            binding.layoutSub1Year.setVisible()
                            binding.tvContinue.setVisible()
                            binding.tvSub1YearTitle.text =
                                BillingUtils.formatProductPeriod(billingData, this@InAppPurchaseV5Activity)
                            binding.tvSub1YearDesc.text = BillingUtils.formatPriceWithPeriod(
                                billingData, this@InAppPurchaseV5Activity
                            )
                            // The 12 spreads the yearly price over months for the per-month line
                            // under the yearly card.
                            binding.tvSub1YearByMonthDesc.text = BillingUtils.formatMonthlyPrice(
                                this@InAppPurchaseV5Activity,
                                billingData.formattedPrice,
                                billingData.priceAmountMicros,
                                12,
                            )
                            // Cross-reading the monthly flow lets the badge appear whichever
                            // product loads last. When both are present, each collector recomputes
                            // the same percent.
                            val billingMonths = v5Month7DaysFlow.value
                            if (billingMonths is BillingModel.SubscriptionProduct) {
                                showSaleOffPercent(billingData, billingMonths)
                            }
                        }
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    v5Month7DaysFlow.collect { billingData ->
                        if (billingData is BillingModel.SubscriptionProduct) {
                            binding.layoutSub1Months.setVisible()
                            binding.tvContinue.setVisible()
                            binding.tvSub1monthsTitle.text =
                                BillingUtils.formatProductPeriod(billingData, this@InAppPurchaseV5Activity)
                            binding.tvSub1monthsDesc.text = BillingUtils.formatPriceWithPeriod(
                                billingData, this@InAppPurchaseV5Activity
                            )
                            // Mirrors the yearly collector, with the arguments passed in the
                            // yearly-then-monthly order that showSaleOffPercent expects.
                            val billingYear = v5Year7DaysFlow.value
                            if (billingYear is BillingModel.SubscriptionProduct) {
                                showSaleOffPercent(billingYear, billingData)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCountdownTick(formattedTime: String) {
        binding.tvCountDownTimer.text = formattedTime
    }

    /**
     * The promotion banner is shown on reset and hidden with setGone when the countdown finishes,
     * so it takes no space afterwards.
     */
    override fun resetCountdown() {
        binding.layoutPromotionCountDown.setVisible()
    }

    override fun onCountdownFinished() {
        binding.layoutPromotionCountDown.setGone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvTermsOfUse.setUnderlinedText(getString(R.string.iap_terms_of_use))
        binding.tvPrivacyPolicy.setUnderlinedText(getString(R.string.menu_item_policy))

        // Both the close icon and the promotion banner are pushed below the status bar by its
        // height plus a fixed dimension.
        val statusBarHeight = getStatusBarHeight()
        binding.ivClose.setMargins(top = resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._8dp) + statusBarHeight)
        binding.layoutPromotionCountDown.setMargins(
            top = statusBarHeight + resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._32dp)
        )

        // The close icon and back navigation stay unavailable until the remote-config delay has
        // passed. Because this runs in lifecycleScope, the delay is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            val delayToShowClose = remoteConfigRepository.iapConfig.closeIconDelayMillis
            delay(delayToShowClose)
            binding.ivClose.setVisible()
            setBackEnabled(true)
        }

        // The animation needs measured views. If layout is already done it starts immediately;
        // otherwise a one-shot listener removes itself on the first layout change, so the
        // animation starts only once.
        if (binding.layoutContinue.isLaidOut && !binding.layoutContinue.isLayoutRequested) {
            startShakingAndSliding(binding.ivSlider, binding.layoutContinue)
        } else {
            binding.layoutContinue.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    view.removeOnLayoutChangeListener(this)
                    startShakingAndSliding(binding.ivSlider, binding.layoutContinue)
                }
            })
        }

        // Pre-select yearly
        selectPlan(true)

        // Header text
        binding.tvIapTitle.text = if (appPreferences.firstTimeOpenIap) {
            // Clearing the flag inside the branch means only the very first opening shows the
            // start-like-a-pro title, and later openings show upgrade-to-premium.
            appPreferences.firstTimeOpenIap = false
            getString(R.string.iap_v4_start_like_a_pro)
        } else {
            getString(R.string.iap_upgrade_to_premium)
        }
        if (appPreferences.firstTimeOpenIap) {
            appPreferences.firstTimeOpenIap = false
        }

        startTrialCountdown()

        // Set benefit icons as selected (active)
        binding.tvNoAds.isSelected = true
        binding.tvProfessionalEdit.isSelected = true
        binding.tvScanPdf.isSelected = true
        binding.tvMergeSplit.isSelected = true
    }

    override fun onDestroy() {
        appOpenAdManager.setSuppressed(true)
        super.onDestroy()
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.ivClose.setThrottledClickListener {
            handleBackPress()
        }
        // The product id comes from the selected card, not from the fetched flow values, and
        // isPurchaseStarted is passed as false.
        binding.tvContinue.setThrottledClickListener {
            viewModel.startPurchase(
                this,
                productId = if (binding.layoutSub1Year.isSelected) {
                    "new.pdfgo.subs.1year.7daysfreetrial"
                } else {
                    "new.pdfgo.subs.1month.7daysfreetrial"
                },
                isPurchaseStarted = false,
            )
        }
        binding.layoutSub1Year.setOnClickListener { selectPlan(true) }
        binding.layoutSub1Months.setOnClickListener { selectPlan(false) }
        binding.tvTermsOfUse.setThrottledClickListener { openTermsOfUse(false) }
        binding.tvPrivacyPolicy.setThrottledClickListener { openPrivacyPolicy(false) }
    }

    companion object IntentBuilder {
        /**
         * The extras are written under string keys that the reader must match exactly. Casting
         * fileData to Parcelable? selects the Parcelable overload of putExtra and lets null be
         * stored.
         */
        fun createIntent(context: Context, isFromUser: Boolean, isShowBeforePermission: Boolean, fileData: PdfFile?): Intent {
            return Intent(context, InAppPurchaseV5Activity::class.java).apply {
                putExtra("KEY_IS_FROM_USER", isFromUser)
                putExtra("KEY_IS_SHOW_BEFORE_PERMISSION", isShowBeforePermission)
                putExtra("KEY_OPEN_PDF_FILE", fileData as Parcelable?)
            }
        }
    }
}
