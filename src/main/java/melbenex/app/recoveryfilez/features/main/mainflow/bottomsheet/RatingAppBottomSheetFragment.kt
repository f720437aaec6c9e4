/*
 * Shows a bottom-sheet dialog that asks for a star rating and reshapes its emoji, title, message
 * and action button whenever the rating changes. The action button's current text decides what a
 * click does. With one to three stars it calls onRatingSubmit and closes. With four or five stars
 * it logs an event, opens the store listing and switches to a thank-you state, whose button only
 * dismisses. The two flags set through newInstance are read in onViewCreated, and applyRatedUi
 * records in preferences that the user has rated.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.autoCleared
import com.artifex.sonui.MainApp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.BottomSheetRateBinding as BottomSheetRateStarBinding
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.customviews.ratingBar.BaseRatingBar
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setInvisibleOrVisible
import melbenex.recoveryfilez.setThrottledClickListener
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class RatingAppBottomSheetFragment : RatingAppBottomSheetBase() {
    companion object {
        /**
         * Both flags are assigned before the fragment is shown: isFromFeedBack opens the sheet
         * directly in the thank-you state, and isOpenSetting is handed back unchanged through
         * onRatingSubmit.
         */
        fun newInstance(fromFeedBack: Boolean, openSetting: Boolean): RatingAppBottomSheetFragment {
            val fragment = RatingAppBottomSheetFragment()
            fragment.isFromFeedBack = fromFeedBack
            fragment.isOpenSetting = openSetting
            return fragment
        }
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Called with isOpenSetting when a rating of one to three stars is submitted; if it is left
     * null, submitting only dismisses the sheet.
     */
    var onRatingSubmit: ((openSetting: Boolean) -> Unit)? = null
    private var binding by autoCleared<BottomSheetRateStarBinding>()

    var isFromFeedBack: Boolean by argument()

    var isOpenSetting: Boolean by argument()

    /**
     * Hides the stars and enables the button with the all_ok text, so the click handler's all_ok
     * branch will then just dismiss; it also stores isUserRated as true.
     */
    private fun BottomSheetRateStarBinding.applyRatedUi() {
        imgEmoji.setImageResource(R.drawable.ic_emoji_default)
        btnRateAction.text = getString(R.string.all_ok)
        tvTitle.text = getString(R.string.rate_thank_you_for_your_feedback)
        tvRateMessage.text = getString(R.string.rate_better_experience_to_users_message)
        ratingBar.setGone()
        tvRatingForUs.setGone()
        btnRateAction.isEnabled = true
        btnRateAction.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        appPreferences.isUserRated = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRateStarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The view's parent is the bottom sheet container, and forcing STATE_EXPANDED in onStart
        // shows the whole sheet instead of a partial peek height.
        val parent = requireView().parent as View
        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app is flagged as reviewed as soon as the sheet appears, before any star is chosen.
        MainApp.setReviewed(true)
        dialog?.setCanceledOnTouchOutside(false)
        binding.tvTitle.text = getString(
            R.string.rate_you_can_rate_title, getString(R.string.app_name)
        )
        binding.ratingBar.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
                // Ratings are matched with exact float equality, so a value that is not a whole
                // star, such as 2.5, falls through to every default branch.
                binding.imgEmoji.setImageResource(
                    when (rating) {
                        1f -> R.drawable.ic_emoji_1_star
                        2f -> R.drawable.ic_emoji_2_star
                        3f -> R.drawable.ic_emoji_3_star
                        4f -> R.drawable.ic_emoji_4_star
                        5f -> R.drawable.ic_emoji_5_star
                        else -> R.drawable.ic_emoji_default
                    }
                )

                binding.tvTitle.text = when (rating) {
                    1f, 2f -> getString(R.string.rate_we_are_sorry_title)
                    3f -> getString(R.string.rate_unfortunately_title)
                    4f -> getString(R.string.rate_thank_you_title)
                    5f -> getString(R.string.rate_great_title)
                    else -> getString(R.string.rate_you_can_rate_title, getString(R.string.app_name))
                }
                binding.tvRateMessage.text = when (rating) {
                    1f -> getString(R.string.rate_feedback_so_we_can_improve_message)
                    2f -> getString(R.string.rate_what_made_you_unhappy_message)
                    3f -> getString(R.string.rate_forward_to_receiving_your_feedback_message)
                    4f -> getString(R.string.rate_provide_an_even_better_experience_message)
                    5f -> getString(R.string.rate_our_great_motivation_message)
                    else -> getString(R.string.rate_we_look_forward_your_review_message)
                }
                // For example, four stars shows tvRatingForUs and labels the button
                // rate_rating_on_store, which routes the click to the store branch, while three
                // stars keeps rate_rating_action and routes it to onRatingSubmit.
                binding.tvRatingForUs.setInvisibleOrVisible(rating == 4f || rating == 5f)
                binding.btnRateAction.text =
                    if (rating == 4f || rating == 5f) getString(R.string.rate_rating_on_store)
                    else getString(R.string.rate_rating_action)

                // Zero stars greys the button and disables it, so nothing can be submitted until a
                // star is picked.
                binding.btnRateAction.backgroundTintList = when {
                    rating == 0f -> ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.neutral_70)
                    )
                    else -> ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                }

                binding.btnRateAction.isEnabled = rating != 0f
            }
        })

        binding.btnRateAction.setThrottledClickListener {
            // The branch is chosen by comparing the displayed text with string resources, so a
            // label that matches none of them makes the click do nothing, and if two of these
            // strings resolve to the same text, the earlier branch wins.
            when (binding.btnRateAction.text) {
                getString(R.string.rate_rating_action) -> {
                    onRatingSubmit?.invoke(isOpenSetting)
                    dismiss()
                }

                getString(R.string.all_ok) -> {
                    dismiss()
                }

                getString(R.string.rate_rating_on_store) -> {
                    // Log the store rating event, then open the store listing
                    analyticsManager.logEvent("rate_app")
                    StoragePermissionChecker.openStoreListing(requireContext())
                    // After the store listing is opened, the sheet stays open in the thank-you
                    // state instead of dismissing.
                    binding.applyRatedUi()
                }
            }

        }

        // When the sheet is opened from feedback, the thank-you state replaces the initial title
        // and marks the user as rated immediately, without any star being chosen.
        if (isFromFeedBack) {
            binding.applyRatedUi()
        }
    }
}
