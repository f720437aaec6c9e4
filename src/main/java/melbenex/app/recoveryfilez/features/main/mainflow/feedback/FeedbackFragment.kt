/*
 * Collects user feedback, meaning the checked category chips plus a typed reason, and writes it
 * with device and app details as a new document in the Firestore "feedbacks" collection. The send
 * button is only enabled once the trimmed reason has at least 8 characters. A submit shows a
 * loading dialog, marks the view model as sending, writes, and on completion asks the host view
 * model to open the rate dialog and leaves the screen. The status bar colour is set in onStart and
 * restored in onDestroyView according to the isOpenSetting argument.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.feedback

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import melbenex.recoveryfilez.ext.argument as fragmentArguments
import com.google.android.material.chip.Chip
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FeedbackBinding
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ConfirmExitFeedbackBottomSheetFragment
import melbenex.recoveryfilez.DateFormatter.formatDateTime
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.hideKeyboard
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.StoragePermissionChecker.getSavedLanguageTag as languageOf
import melbenex.recoveryfilez.setStatusBarColor
import melbenex.recoveryfilez.setThrottledClickListener
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.viewBinding
import java.util.Date

@AndroidEntryPoint
class FeedbackFragment :
    BaseHiltFeedbackFragment(R.layout.fragment_feedback) {

    private val binding: FeedbackBinding by viewBinding(FeedbackBinding::bind)

    private val sharedViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Scoped to the parent fragment, so actions sent here reach the host that contains this
     * screen; requireParentFragment throws if there is no parent.
     */
    override val hostViewModel: MainHostViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to this fragment; its isSending flag decides whether back needs confirmation and
     * blocks repeat submits.
     */
    private val feedbackViewModel: FeedbackViewModel by viewModels()

    /**
     * Kept in the fragment arguments, so it survives recreation; only onDestroyView reads it.
     */
    private var isOpenSetting: Boolean by fragmentArguments()

    companion object Factory {
        fun create(openSetting: Boolean) = FeedbackFragment().apply {
            this.isOpenSetting = openSetting
        }
    }

    /**
     * Example: checked chips "Bug" and "Ads" give "Bug, Ads"; with none checked the result is an
     * empty string.
     */
    private fun getSelectedTypes(): String {
        val group = binding.chipGroup
        return group.children
            .filterIsInstance<Chip>()
            .filter { it.isChecked }
            .map { it.text?.toString() }
            .joinToString(", ")
    }

    override val screenType: ScreenType = ScreenType.FeedBack

    private fun submitFeedback() {
        // Stops a second write while one is pending, beyond what the throttled click listener
        // already filters.
        if (feedbackViewModel.isSending) return

        // Captured once so the completion callback can still hide the dialog after the fragment
        // has detached.
        val activity = requireActivity()
        LoadingDialogs.show(activity)
        val firestore = Firebase.firestore
        val appVersion = "4.2.4"
        val androidVersion = Build.VERSION.RELEASE
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        val content = binding.edtReason.text.toString().trim()
        val feedback = hashMapOf(
            "type" to getSelectedTypes(),
            "content" to content,
            "app_version" to appVersion,
            "device" to deviceModel,
            "android_version" to androidVersion,
            "time" to formatDateTime(Date(), requireContext()),
            "language" to languageOf(requireContext())
        )
        feedbackViewModel.setSending(true)
        // A document() with no id gets a generated one, so each submit adds a new record; the
        // listener runs on success and failure alike.
        firestore.collection("feedbacks")
            .document()
            .set(feedback)
            .addOnCompleteListener { task ->
                // A destroyed activity has already lost the dialog's window.
                if (!activity.isDestroyed) LoadingDialogs.hide(activity)
                // The user already left the screen while the write was in flight.
                if (!isAdded) return@addOnCompleteListener
                hostViewModel.sendAction(MainHostAction.OpenRateDialog(true, false))
                // Calls the base class directly, bypassing this class's override and its
                // confirmation sheet.
                super.onBackPressed()
            }
    }

    /**
     * With no send pending, leaving needs confirmation; during a send, back goes straight through.
     */
    override fun onBackPressed() {
        if (!feedbackViewModel.isSending) {
            showExitConfirmation()
        } else {
            super.onBackPressed()
        }
    }

    override fun initViews() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.edtReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Example: "  hello  " trims to 5 characters and disables send; "good app" has 8
                // and enables it.
                val isEnough = (s?.trim()?.length ?: 0) >= 8
                binding.tvSend.isEnabled = isEnough
                binding.tvSend.alpha = if (isEnough) 1f else 0.5f
            }
        })

        binding.tvSend.setThrottledClickListener {
            submitFeedback()
        }
    }

    private fun showExitConfirmation() {
        val bottomSheet = ConfirmExitFeedbackBottomSheetFragment().apply {
            // Confirming exit does the same as a finished send: request the rate dialog, then go
            // back through the base class.
            setOnExitConfirmed {
                this@FeedbackFragment.hostViewModel.sendAction(MainHostAction.OpenRateDialog(true, false))
                super@FeedbackFragment.onBackPressed()
            }
        }
        bottomSheet.show(childFragmentManager, ConfirmExitFeedbackBottomSheetFragment::class.java.name)
    }

    override fun onDestroyView() {
        // Restores the colour of whichever screen opened this one, chosen by the argument given to
        // create.
        if (isOpenSetting) {
            requireActivity().setStatusBarColor(false, R.color.background_preview)
        } else {
            requireActivity().setStatusBarColor(true, R.color.colorPrimary)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, overriding colours other screens may have set.
        requireActivity().setStatusBarColor(false, R.color.neutral_99)
    }

    override fun onStop() {
        super.onStop()
        binding.edtReason.hideKeyboard()
    }
}
