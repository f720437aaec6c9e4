/*
 * Shows a paywall for a one-year subscription, filling the plan card's title and description from
 * billing data and starting the purchase when the card is tapped. The base class calls the
 * overridden hooks: onCreate adjusts the header, delays the close button and starts the slider
 * animation; handleObservable collects the view model's subscription flow; setupListeners wires
 * the clicks. createIntent packs the caller flags and an optional PDF file into the launching
 * intent.
 */
package melbenex.app.recoveryfilez.features.inapp.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.inapp.model.BillingModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityInAppPurchaseV2Binding
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivity
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModel
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.getStatusBarHeight
import melbenex.recoveryfilez.setMargins
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class InAppPurchaseV2Activity : Hilt_InAppPurchaseV2Activity(R.layout.activity_in_app_purchase_v2) {

    companion object {
        /**
         * The extras use plain string keys, so any code reading them must use the same strings; a
         * null pdfFile is stored as a null extra under its key.
         */
        fun createIntent(
            context: Context,
            isFromUser: Boolean,
            isShowBeforePermission: Boolean,
            pdfFile: PdfFile?
        ): Intent =
            Intent(context, InAppPurchaseV2Activity::class.java).apply {
                putExtra("KEY_IS_FROM_USER", isFromUser)
                putExtra("KEY_IS_SHOW_BEFORE_PERMISSION", isShowBeforePermission)
                putExtra("KEY_OPEN_PDF_FILE", pdfFile)
            }
    }

    /**
     * Inflated on first access without synchronization, so it must only be touched from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInAppPurchaseV2Binding.inflate(layoutInflater) }
    override val viewModel: BaseInAppPurchaseViewModel by viewModels<BaseInAppPurchaseViewModel>()

    override val rootView: ViewGroup by lazy {
        binding.root
    }

    override fun handleObservable() {
        super.handleObservable()
        val subs1Year3DaysFlow = viewModel.subs1Year3DaysFlow
        lifecycleScope.launch {
            // CREATED is left only on destroy, so collection keeps running while the activity is
            // stopped and ends when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Values that are not a SubscriptionProduct are ignored, leaving whatever text the
                // card already shows.
                subs1Year3DaysFlow.collect { subProduct ->
                    if (subProduct is BillingModel.SubscriptionProduct) {
                        val price = with(BillingUtils) {
                            formatPriceWithPeriod(subProduct, this@InAppPurchaseV2Activity, true)
                        }
                        // The value named date is the monthly-price text that formatMonthlyPrice
                        // builds from the formatted price and micros, with 12 passed as the last
                        // argument.
                        val date = BillingUtils.formatMonthlyPrice(
                            this@InAppPurchaseV2Activity,
                            subProduct.formattedPrice,
                            subProduct.priceAmountMicros,
                            12
                        )
                        // A non-null free period selects the trial wording. The let block ends in
                        // an assignment and so returns Unit, which means the run branch is reached
                        // only when freeBillingPeriod is null.
                        subProduct.freeBillingPeriod?.let { offer ->
                            val timeText = BillingUtils.formatBillingPeriodVerbose(this@InAppPurchaseV2Activity, offer).lowercase()
                            binding.tvSub1YearTitle.text = getString(R.string.iap_start_free_trial)
                            // applyColorSpans receives the full sentence plus the price paired
                            // with a color, so that substring is colored within the description.
                            binding.tvSub1YearDesc.text =
                                BillingUtils.applyColorSpans(
                                    this@InAppPurchaseV2Activity,
                                    getString(R.string.iap_free_trial_then_price, timeText, price, date),
                                    price to R.color.neutral_light_primary
                                )
                        } ?: kotlin.run {
                            binding.tvSub1YearTitle.text = getString(R.string.iap_upgrade_now)
                            binding.tvSub1YearDesc.text =
                                BillingUtils.applyColorSpans(
                                    this@InAppPurchaseV2Activity,
                                    getString(R.string.iap_price_only, price, date),
                                    price to R.color.neutral_light_primary
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTermsOfUse.setUnderlinedText(getString(R.string.iap_terms_of_use))
        binding.tvPrivacyPolicy.setUnderlinedText(getString(R.string.menu_item_policy))

        // The header sits below the status bar plus the _8dp dimension. For example, a 63 px
        // status bar and a 21 px dimension give a 84 px top margin.
        binding.flHeader.setMargins(
            top = getStatusBarHeight() +
                resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._8dp)
        )

        // The close button only appears after the configured delay.
        lifecycleScope.launch {
            // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is
            // destroyed before the delay ends. Back navigation is enabled only together with the
            // close icon.
            delay(remoteConfigRepository.iapConfig.closeIconDelayMillis)
            binding.icClose.setVisible()
            this@InAppPurchaseV2Activity.setBackEnabled(true)
        }

        fun startSliderAnimation() {
            this@InAppPurchaseV2Activity.startShakingAndSliding(binding.ivSlider, binding.layoutSub1Year)
        }

        // The slider needs the plan's measured bounds, so wait for the first layout if necessary.
        binding.layoutSub1Year.apply {
            // When the card is already laid out with no pending layout, its bounds are valid now;
            // otherwise the animation waits for the next layout pass.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                startSliderAnimation()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself before starting, so the animation starts
                        // only once even if layout changes again.
                        v.removeOnLayoutChangeListener(this)
                        startSliderAnimation()
                    }
                })
            }
        }

        // Clears the first-open flag on the first visit; later visits leave it untouched.
        if (appPreferences.firstTimeOpenIap) {
            appPreferences.firstTimeOpenIap = false
        }
    }


    override fun setupListeners() = with(binding) {
        // Calling super first keeps the base class's listeners before these are added.
        super.setupListeners()
        icClose.setPerViewThrottledClickListener {
            this@InAppPurchaseV2Activity.closeScreen()
        }

        layoutSub1Year.apply {
            // The 1500 ms throttle blocks repeated taps from launching overlapping purchases. The
            // product id string and the false flag are fixed for this card.
            setThrottledClickListener(1500) { viewModel.startPurchase(this@InAppPurchaseV2Activity, "pdfgo.subs.1year.3days.free", false) }
        }
        tvTermsOfUse.setPerViewThrottledClickListener {
            this@InAppPurchaseV2Activity.openTermsOfUse(false)
        }
        tvPrivacyPolicy.setPerViewThrottledClickListener {
            this@InAppPurchaseV2Activity.openPrivacyPolicy(false)
        }
    }


}
