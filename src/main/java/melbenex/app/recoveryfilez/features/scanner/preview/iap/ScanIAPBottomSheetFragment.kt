/*
 * Shows a bottom-sheet paywall over a scan preview and fills its title, description, price line
 * and button text from the subscription product in the parent fragment's ScanPreviewViewModel. The
 * sheet is forced fully expanded on start. The underlined terms and privacy links and the purchase
 * button forward their clicks to that same view model. The product id from the latest subscription
 * state is kept so the button buys that product, with a fixed fallback id until a state arrives. A
 * dismiss callback set from outside runs before the dialog's own dismissal.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.iap

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.example.inapp.model.BillingModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.binding.IapPremiumBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewViewModel
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.fragment.collectFlowOn as observeFlow
import melbenex.recoveryfilez.setThrottledClickListener
import java.util.Locale
import javax.inject.Inject
import melbenex.recoveryfilez.data.RemoteConfigRepository
import melbenex.recoveryfilez.ext.viewBinding
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class ScanIAPBottomSheetFragment : ScanIAPBottomSheetFragmentBase(R.layout.bottom_sheet_scan_iap) {

    companion object {

        fun newInstance(): ScanIAPBottomSheetFragment {
            return ScanIAPBottomSheetFragment()
        }
    }

    /**
     * Scoped to the parent fragment, so the sheet shares billing state and purchase handling with
     * the screen that opened it; requireParentFragment throws if the sheet is not shown as a child
     * fragment.
     */
    private val viewModel by viewModels<ScanPreviewViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )

    private val binding: IapPremiumBinding by viewBinding(IapPremiumBinding::bind)

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var iapManager: RemoteConfigRepository

    /**
     * Set from each SubscriptionProduct emission and stays null until one arrives; it is not
     * saved, so a recreated sheet starts at null again.
     */
    private var productId: String? = null
    /**
     * Kept only in memory, so a listener set on this instance is gone when the framework recreates
     * the fragment.
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The external callback runs before the base dismissal handling.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // By onStart the view is attached to the dialog, so its parent is the container carrying
        // the BottomSheetBehavior; expanding it stops the sheet from opening at its collapsed peek
        // height.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSubscriptionInfo()
        setUnderlinedText(binding.tvTermsOfUse, getString(R.string.iap_terms_of_use))
        setUnderlinedText(binding.tvPrivacyPolicy, getString(R.string.menu_item_policy))
        setupListeners()
    }

    private fun setupListeners() {
        binding.tvStartFreeTrial.setThrottledClickListener {
            // Uses the hardcoded product id when no subscription state has been observed yet.
            viewModel.purchaseProduct(requireActivity(), productId ?: "pdfgo.subs.1year.3days.free")
        }

        binding.tvTermsOfUse.setThrottledClickListener {
            viewModel.goToTermsOfUse()
        }

        binding.tvPrivacyPolicy.setThrottledClickListener {
            viewModel.goToPrivacyPolicy()
        }
    }

    private fun setupSubscriptionInfo() {
        // Collected only while the lifecycle is at least STARTED; emissions that are not
        // SubscriptionProduct leave every text as it was.
        observeFlow(viewModel.billingStateFlow, Lifecycle.State.STARTED) {
                if (it is BillingModel.SubscriptionProduct) {
                    productId = it.productId
                    val formattedPrice = BillingUtils.formatPriceWithPeriod(it, requireContext(), true)
                    // Passes 12 as the month count for the per-month figure shown next to the full
                    // price.
                    val formattedPricePerMonth = BillingUtils.formatMonthlyPrice(
                        requireContext(), it.formattedPrice, it.priceAmountMicros, 12
                    )
                    val freeTrialPeriod = it.freeBillingPeriod

                    // A free trial period selects the trial wording and button text; without one,
                    // the plain upgrade wording shows only the price.
                    if (freeTrialPeriod != null) {
                        // Lowercased with Locale.ROOT so the result does not depend on the device
                        // locale; this form is used inline in the price sentence.
                        val freeTrialLowercase = BillingUtils.formatBillingPeriodVerbose(
                            requireContext(), freeTrialPeriod
                        ).lowercase(Locale.ROOT)
                        // Same period text with every word capitalized, used for the highlighted description
                        val freeTrialDuration = freeTrialLowercase
                            .split(" ")
                            .joinToString(" ") {
                                // Changes only the first character of each space-separated word,
                                // so "three days" becomes "Three Days" and numerals stay as they
                                // are.
                                it.replaceFirstChar { char -> char.titlecase(Locale.getDefault()) }
                            }
                        binding.tvTitle.text =
                            getString(R.string.scan_unlock_all_features)

                        // The capitalized duration is passed with colorPrimary so the helper can
                        // colour that part of the formatted description.
                        binding.tvDescription.text =
                            BillingUtils.applyColorSpans(
                                requireContext(),
                                getString(
                                    R.string.iap_scan_with_free_trial,
                                    freeTrialDuration
                                ),
                                Pair(
                                    freeTrialDuration,
                                    R.color.colorPrimary
                                )
                            )

                        // The lowercase trial text fills the sentence, while the full price is the
                        // part paired with the neutral colour.
                        binding.tvSub1YearDesc.text =
                            BillingUtils.applyColorSpans(
                                requireContext(),
                                getString(
                                    R.string.iap_free_trial_then_price,
                                    freeTrialLowercase,
                                    formattedPrice,
                                    formattedPricePerMonth,
                                ),
                                Pair(
                                    formattedPrice,
                                    R.color.neutral_light_primary
                                )
                            )

                        binding.tvStartFreeTrial.text =
                            getString(R.string.iap_start_free_trial)
                    } else {
                        binding.tvTitle.text =
                            getString(R.string.iap_upgrade_to_premium)
                        binding.tvDescription.text =
                            getString(R.string.scan_unlock_all_features)

                        // Same price line as the trial case, without any trial text.
                        binding.tvSub1YearDesc.text = BillingUtils.applyColorSpans(
                            requireContext(),
                            getString(R.string.iap_price_only, formattedPrice, formattedPricePerMonth),
                            Pair(formattedPrice, R.color.neutral_light_primary)
                        )

                        binding.tvStartFreeTrial.text = getString(R.string.iap_upgrade_now)
                    }
                }
            }
    }

    private fun setUnderlinedText(textView: AppCompatTextView, text: String) {
        val spannableString = SpannableString(text)
        // The span covers the whole string from 0 to its length, with no span flags.
        spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
        textView.text = spannableString
    }
}
