/*
 * Shows a bottom sheet that offers an extended free-trial subscription, with its price, an
 * optional promotion countdown and links to the terms and privacy pages. When the view is created,
 * one coroutine starts collecting the view model's subscription product, checks the countdown and
 * attaches the click listeners. Each collected product fills the title and description and sets
 * the product id that the start-trial button buys. The countdown's start time and length are saved
 * in preferences, so it carries over between openings, and the sheet closes itself when the
 * countdown runs out.
 */
package melbenex.app.recoveryfilez.features.inapp.extendedtrial

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.example.inapp.model.BillingModel
import com.example.inapp.model.freeTrialPeriod
import com.google.android.material.bottomsheet.BottomSheetBehavior
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModel
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import app.ui.binding.IapPromotionBinding
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.ext.viewBinding
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.util.Locale
import javax.inject.Inject

class ExtendedBottomSheetFragment :
    HiltExtendedBottomSheetFragment(R.layout.bottom_sheet_extended_trial) {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Stays null until a subscription product is collected; until then the start-trial click uses
     * the hardcoded fallback id.
     */
    private var selectedProductId: String? = null

    private val binding by viewBinding(IapPromotionBinding::bind)

    private val viewModel: BaseInAppPurchaseViewModel by activityViewModels()

    /**
     * Kept so onDestroy can cancel it; otherwise ticks could keep writing to the binding after the
     * fragment is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before the dialog is built, so the bottom-sheet theme applies to it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BaseBottomSheetDialog
        )
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        // Skipped when the fragment is no longer attached to an activity.
        activity?.let { LoadingDialogs.hide(it) }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // By onStart the content view sits inside the sheet container, so its parent can be used
        // to get the BottomSheetBehavior.
        val dialog = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(dialog)
        // Forcing the expanded state shows the whole sheet at once instead of a partly visible
        // peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            setupSubscriptionInfo()

            checkPromotionCountdown()

            binding.termsOfUseText.setUnderlinedText(getString(R.string.iap_terms_of_use))
            binding.privacyPolicyText.setUnderlinedText(getString(R.string.menu_item_policy))

            setupListeners()
        }
    }

    /**
     * Starts the countdown timer with the given duration in milliseconds.
     */
    private fun startCountdown(durationInMillis: Long) {
        // The countdown text is made visible only when a timer is actually started.
        binding.promotionCountDownText.setVisible()

        countDownTimer = PromotionCountDownTimer(durationInMillis).apply {
            start()
        }
    }

    private fun setupListeners() {
        binding.startFreeTrialText.setThrottledClickListener {
            // A tap before any product has been collected buys the fallback id instead of a
            // collected one.
            viewModel.startPurchase(
                requireActivity(),
                selectedProductId
                    ?: "pdfgo.subs.1year.14days.free",
                true
            )
            // The sheet closes straight after the purchase is started.
            dismiss()
        }

        binding.termsOfUseText.setThrottledClickListener {
            viewModel.goToTermsOfUse()
        }

        binding.privacyPolicyText.setThrottledClickListener {
            viewModel.goToPrivacyPolicy()
        }
    }

    private fun setupSubscriptionInfo() {
        with(binding) {
            // Collects only while the fragment is at least STARTED; emissions that are not
            // subscription products are ignored.
            collectFlowOn(viewModel.subs1Year14DaysFlow, Lifecycle.State.STARTED) { product ->
                if (product !is BillingModel.SubscriptionProduct) return@collectFlowOn

                // The id is stored before the free-trial check, so a product without a trial still
                // becomes the purchase target even though the texts are left unchanged.
                selectedProductId = product.productId

                val freeBillingPeriod = product.freeTrialPeriod()
                    ?: return@collectFlowOn
                val freePeriodText = BillingUtils.formatBillingPeriodVerbose(
                    requireContext(),
                    freeBillingPeriod
                )

                // Capitalises the first letter of each space-separated word, e.g. "2 weeks"
                // becomes "2 Weeks". The same string is used as the colour-span target, so the
                // coloured part matches the inserted text.
                val stringFreeBillingCycle = freePeriodText
                    .split(" ")
                    .joinToString(" ") { word ->
                        word.replaceFirstChar { char ->
                            char.titlecase(Locale.getDefault())
                        }
                    }

                titleText.text = BillingUtils.applyColorSpans(
                    requireContext(),
                    getString(R.string.iap_get_extended_free_trial, stringFreeBillingCycle),
                    stringFreeBillingCycle to R.color.colorPrimary
                )

                val actualPrice = BillingUtils.formatPriceWithPeriod(
                    product,
                    requireContext(),
                    lowercasePeriod = true,
                    includeCount = false
                )
                // The per-month figure comes from the yearly price spread over 12 months.
                val monthlyPriceFormatted = BillingUtils.formatMonthlyPrice(
                    context = requireContext(),
                    formattedPrice = product.formattedPrice,
                    priceMicros = product.priceAmountMicros,
                    months = 12
                )
                // The description uses the lowercased period and colours only the full price.
                subscriptionDescText.text = BillingUtils.applyColorSpans(
                    requireContext(),
                    getString(
                        R.string.iap_free_trial_then_price,
                        freePeriodText.lowercase(Locale.ROOT),
                        actualPrice,
                        monthlyPriceFormatted
                    ),
                    actualPrice to R.color.neutral_light_primary
                )
            }
        }
    }

    /**
     * Checks whether the extended trial countdown should be shown
     * based on the remote config and the stored promotion start time.
     */
    private fun checkPromotionCountdown() {
        val config = remoteConfigRepository.extendedTrialConfig
        // When the promotion is disabled, nothing runs and any stored start time is left as it is.
        if (config.isEnabled) {
            val startTime = appPreferences.extendedTrialPromotionStartTime
            // -1 means the promotion has never been shown. The first showing stores the current
            // time and the remote duration, so later openings continue the same window even if the
            // remote value changes.
            if (startTime == -1L) {
                appPreferences.extendedTrialPromotionStartTime = System.currentTimeMillis()
                appPreferences.extendedTrialPromotionDurationInSecond =
                    remoteConfigRepository.extendedTrialConfig.durationInSeconds
                startCountdown(appPreferences.extendedTrialPromotionDurationInSecond * 1000L)
            } else {
                // Example: with a 3600 s duration opened 1000 s after the start, the remaining
                // time is 3,600,000 − 1,000,000 = 2,600,000 ms. At zero or below, no timer starts.
                val durationInMillis =
                    appPreferences.extendedTrialPromotionDurationInSecond * 1000L
                val elapsedTime = System.currentTimeMillis() - startTime
                val remainingTime = durationInMillis - elapsedTime

                if (remainingTime > 0) {
                    startCountdown(remainingTime)
                }
            }
        }
    }

    private fun AppCompatTextView.setUnderlinedText(text: String) {
        val spannable = SpannableString(text)
        // The underline covers the whole string.
        spannable.setSpan(UnderlineSpan(), 0, text.length, 0)
        setText(spannable)
    }

    private inner class PromotionCountDownTimer(
        millisUntilFinished: Long
    ) : CountDownTimer(millisUntilFinished, 1000) {
        /**
         * Example: l = 3,725,000 ms gives 1 hour, 125,000 ms left, so 2 minutes, then 5 seconds,
         * shown as "01:02:05". Hours are not wrapped at 24.
         */
        override fun onTick(l: Long) {
            val hours = l / 3600000
            val minutes = ((l % 3600000) / 60000)
            val seconds = ((l % 60000) / 1000)

            val timeString = String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                hours,
                minutes,
                seconds
            )

            // Only the time part of the sentence is coloured.
            binding.promotionCountDownText.text = BillingUtils.applyColorSpans(
                requireContext(),
                getString(R.string.iap_extended_trial_promotion_ends_in, timeString),
                timeString to R.color.semantics_success_green_Light
            )
        }

        override fun onFinish() {
            binding.promotionCountDownText.setGone()

            // The isAdded check avoids dismissing a detached fragment. Allowing state loss lets
            // the sheet close even after its state has been saved.
            if (this@ExtendedBottomSheetFragment.isAdded)
                this@ExtendedBottomSheetFragment.dismissAllowingStateLoss()
        }
    }


    companion object {
        /**
         * Takes no arguments; the sheet reads all its data from the shared view model and the
         * injected preferences and remote config.
         */
        fun createInstance(): ExtendedBottomSheetFragment {
            return ExtendedBottomSheetFragment()
        }
    }
}
