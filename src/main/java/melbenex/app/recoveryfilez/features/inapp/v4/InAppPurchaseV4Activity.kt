/*
 * Shows a subscription paywall. It places the header below any display cutout, reveals the close
 * button after a delay taken from remote config, and fills rating text and a horizontal list of
 * reviews. handleObservable collects the yearly product from the shared view model and rewrites
 * the offer title and price line, with trial or no-trial wording. The countdown hooks only show,
 * update or hide the promotion banner. Tapping the offer card starts a purchase through the view
 * model, and createIntent builds the launch extras.
 */
package melbenex.app.recoveryfilez.features.inapp.v4

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import melbenex.recoveryfilez.ext.autoCleared
import com.example.inapp.model.BillingModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.InAppPurchaseBinding2 as ActivityInAppPurchaseV4Binding
import executors.AppExecutors
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivity
import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseViewModel
import melbenex.app.recoveryfilez.utils.BillingUtils
import melbenex.recoveryfilez.cutoutTopInset
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setMargins
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * Hilt generates the Hilt_InAppPurchaseV4Activity superclass, which injects fields such as
 * appExecutors during super.onCreate, before the rest of onCreate runs.
 */
@AndroidEntryPoint
class InAppPurchaseV4Activity :
    Hilt_InAppPurchaseV4Activity(
        R.layout.activity_in_app_purchase_v4
    ) {

        /**
         * Handed to UserReviewAdapter in setupReviews; as lateinit it throws if read before
         * injection.
         */
        @Inject
        lateinit var appExecutors: AppExecutors

    /**
     * Inflated on first access and reused after that. LazyThreadSafetyMode.NONE skips locking, so
     * it must only be read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInAppPurchaseV4Binding.inflate(layoutInflater)
    }
    /**
     * Gives the base class the root of the same lazily inflated binding whose child views this
     * class updates.
     */
    override val rootView: ViewGroup by lazy {
        binding.root
    }
    /**
     * Declared as the base view model type, so handleObservable and the purchase click reach only
     * members that type exposes.
     */
    override val viewModel: BaseInAppPurchaseViewModel by viewModels()

    /**
     * Assigned in setupReviews, which onCreate calls, before submitList reads it.
     */
    private var userReviewAdapter by autoCleared<UserReviewAdapter>()

    /**
     * Hides the banner for good until resetCountdown makes it visible again.
     */
    override fun onCountdownFinished() {
        binding.layoutPromotionCountDown.setGone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {

            // underline legal text link
            tvTermsOfUse.setUnderlinedText(getString(R.string.iap_terms_of_use))
            tvPrivacyPolicy.setUnderlinedText(getString(R.string.menu_item_policy))

            // offset top bar below notch
            val cutoutInset = this@InAppPurchaseV4Activity.cutoutTopInset()
            // The top margin adds the cutout inset to a fixed dimension. For example, a 400px
            // dimension with an 80px inset gives a 480px margin, and with no cutout the margin is
            // just the dimension.
            tvIapTitle.setMargins(
                top = resources.getDimensionPixelSize(R.dimen._168sdp) + cutoutInset
            )
            icClose.setMargins(
                top = resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._8dp) + cutoutInset
            )
            layoutPromotionCountDown.setMargins(
                top = cutoutInset + resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._32dp)
            )

            // Delay showing closeIcon
            lifecycleScope.launch {
                // delay suspends without blocking the main thread. lifecycleScope cancels this
                // coroutine when the activity is destroyed, so a destroyed screen never shows the
                // icon or enables back.
                delay(remoteConfigRepository.iapConfig.closeIconDelayMillis)
                icClose.setVisible()
                setBackEnabled(true)
            }

            // animation start
            if (layoutSub1Year.isLaidOut && !layoutSub1Year.isLayoutRequested) {
                // when the layout is laid out
                ivSlider.startShakingAndSliding(layoutSub1Year)
            } else {
                // when the layout is not laid out => wait until it is laid out
                layoutSub1Year.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {      //check screen is ready (render complete)
                    // Waits for the first layout pass, because the animation needs the target's
                    // measured position.
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed before starting, because layout changes can fire many times and
                        // the animation must start only once.
                        view.removeOnLayoutChangeListener(this)
                        ivSlider.startShakingAndSliding(layoutSub1Year)
                    }
                })
            }

            // title depends on the first-open flag, which is cleared once shown
            if(appPreferences.firstTimeOpenIap){
                // The flag is cleared before the title is set, so only the first open ever shows
                // the first-time title. Later opens, including a recreated activity, show the
                // upgrade title.
                appPreferences.firstTimeOpenIap = false
                tvIapTitle.text = getString(R.string.iap_v4_start_like_a_pro)
            } else {
                tvIapTitle.text = getString(R.string.iap_upgrade_to_premium)
            }

            startTrialCountdown()

            // The scroll guide appears only until the user has once scrolled into the middle of
            // the content.
            if (!appPreferences.iapScrollGuideShown) {
                ltScrollIap.setVisible()
                scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val canScrollUp = scrollView.canScrollVertically(-1)
                    val canScrollDown = scrollView.canScrollVertically(1)
                    // At either end one direction is unavailable, so the code returns early. The
                    // guide is dismissed only when the view can scroll both up and down, that is,
                    // somewhere between the top and the bottom.
                    if (!canScrollUp || !canScrollDown) return@setOnScrollChangeListener
                    // The listener is never removed, so this check stops repeated preference
                    // writes on later scroll events.
                    if (appPreferences.iapScrollGuideShown) return@setOnScrollChangeListener
                    appPreferences.iapScrollGuideShown = true
                    ltScrollIap.setGone()
                }
            }


            // Social proof
            val userCount = remoteConfigRepository.iapConfig.userCount
            // A config value of 10000 shows as "10000 +".
            tvUserCount.text = String.format(Locale.getDefault(), "$userCount +")
            // The user-count stars are fixed at five. The rating stars below follow the config
            // value, so a rating of 4.8 shows "4.8" and 4.8 stars.
            starViewUser.setStars(5f)

            val rating = remoteConfigRepository.iapConfig.rating
            tvRatingCount.text = String.format(Locale.getDefault(), "$rating")
            starViewRating.setStars(rating)

            setupReviews()
        }
    }

    override fun handleObservable() {
        super.handleObservable()
        // repeatOnLifecycle(CREATED) keeps collecting while the activity is at least CREATED. It
        // cancels when the activity is destroyed and restarts if the state rises again.
        val subs1Year3DaysFlow = viewModel.subs1Year3DaysFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Any value that is not a SubscriptionProduct is ignored, and the texts already
                // shown stay as they are.
                subs1Year3DaysFlow.collect {
                    (it as? BillingModel.SubscriptionProduct)?.let { product ->
                        val formattedPrice = BillingUtils.formatPriceWithPeriod(
                            product,
                            this@InAppPurchaseV4Activity,
                            lowercasePeriod = true,
                            includeCount = false
                        )
                        // The helper gets the raw micros price and a 12-month span to build the
                        // per-month text shown next to the full price.
                        val pricePerMonth = BillingUtils.formatMonthlyPrice(
                            context = this@InAppPurchaseV4Activity,
                            formattedPrice = product.formattedPrice,
                            priceMicros = product.priceAmountMicros,
                            months = 12
                        )

                        val offerPeriod = product.freeBillingPeriod
                        // A null freeBillingPeriod means the product has no free trial, so the
                        // no-trial title and wording are used.
                        if (offerPeriod != null) {
                            val freeTrialPeriod = BillingUtils.formatBillingPeriodVerbose(this@InAppPurchaseV4Activity, offerPeriod).lowercase()
                            val finalText = getString(R.string.iap_free_trial_then_price, freeTrialPeriod, formattedPrice, pricePerMonth)

                            binding.tvSub1YearTitle.text = getString(R.string.iap_start_free_trial)
                            // Only the formattedPrice substring inside the sentence is colored.
                            binding.tvSub1YearDesc.text = BillingUtils.applyColorSpans(this@InAppPurchaseV4Activity, finalText,
                                formattedPrice to R.color.neutral_light_primary
                            )
                        } else {
                            // no trial
                            val finalText = getString(R.string.iap_price_only, formattedPrice, pricePerMonth)
                            binding.tvSub1YearTitle.text = getString(R.string.iap_upgrade_now)
                            binding.tvSub1YearDesc.text = BillingUtils.applyColorSpans(this@InAppPurchaseV4Activity, finalText,
                                formattedPrice to R.color.neutral_light_primary
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the banner again after onCountdownFinished has hidden it.
     */
    override fun resetCountdown() {
        binding.layoutPromotionCountDown.setVisible()
    }

    /**
     * The text arrives already formatted, so it is shown as is.
     */
    override fun onCountdownTick(formattedTime: String) {
        binding.tvCountDownTimer.text = formattedTime
    }

    override fun setupListeners() {
        binding.apply {
            // The base listeners are registered first, then this screen's own listeners.
            super.setupListeners()

            icClose.setThrottledClickListener {
                closeScreen()
            }

            // The 1500 ms per-view throttle drops repeated taps, so a quick double tap does not
            // start two purchase flows.
            layoutSub1Year.setPerViewThrottledClickListener(throttleTime = 1500) {
                // The product id is a hardcoded literal and does not come from the product the
                // observed flow emits.
                viewModel.startPurchase(
                    activity = this@InAppPurchaseV4Activity,
                    productId = "pdfgo.subs.1year.3days.free",
                    isPurchaseStarted = false
                )
            }

            // Terms of use
            tvTermsOfUse.setThrottledClickListener {
                openTermsOfUse(false)
            }
            // Privacy policy
            tvPrivacyPolicy.setThrottledClickListener {
                openPrivacyPolicy(false)
            }
        }
    }

    private fun setupReviews() {
        userReviewAdapter = UserReviewAdapter(appExecutors).apply {
            // Stable ids only work if the adapter's getItemId returns a unique id for each review.
            setHasStableIds(true)
        }
        binding.rvUserReview.let {
            it.adapter = userReviewAdapter
            it.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // A null item animator turns off change animations for the horizontal list.
            it.itemAnimator = null
        }
        // The reviews are a fixed list: the texts come from string resources, and the author names
        // are not localized.
        userReviewAdapter.submitList(
            listOf(
                UserReviewItem("Anna", getString(R.string.iap_review_no_1)),
                UserReviewItem("Mila Korr", getString(R.string.iap_review_no_2)),
                UserReviewItem("Tomas Rivel", getString(R.string.iap_review_no_3)),
                UserReviewItem("Omar Hadi", getString(R.string.iap_review_no_4)),
                UserReviewItem("Lucas Moreno Pires", getString(R.string.iap_review_no_5))
            )
        )
    }

    companion object {
        fun createIntent(
            context: Context,
            isFromUser: Boolean,
            isShowBeforePermission: Boolean,
            file: PdfFile?,
        ): Intent {
            // The extra keys are plain string literals, so any code that reads them must use
            // exactly the same strings. A null file is still stored under its key.
            return Intent(context, InAppPurchaseV4Activity::class.java).apply {
                putExtra("KEY_IS_FROM_USER", isFromUser)
                putExtra("KEY_IS_SHOW_BEFORE_PERMISSION", isShowBeforePermission)
                putExtra("KEY_OPEN_PDF_FILE", file)
            }
        }
    }
}
