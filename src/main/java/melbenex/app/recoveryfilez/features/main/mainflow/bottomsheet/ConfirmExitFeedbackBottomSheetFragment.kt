/*
 * A two-button confirmation sheet. Both buttons dismiss it, and only exit then runs the action
 * registered with setOnExitConfirmed. The action is held in a field and not in the arguments, so
 * after recreation it is null, and exit then only closes the sheet.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ExitFeedbackSheetBinding
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.setPerViewThrottledClickListener

/**
 * Asks whether to leave the feedback screen without sending: "continue" closes the sheet and keeps
 * the draft, "exit" closes it and runs the exit action.
 */
class ConfirmExitFeedbackBottomSheetFragment : ConfirmExitFeedbackBottomSheetBase() {
    private var binding by autoCleared<ExitFeedbackSheetBinding>()
    /**
     * Stays null until a caller registers it. In that case exit only dismisses.
     */
    private var onExitConfirmed: (() -> Unit)? = null

    fun setOnExitConfirmed(action: () -> Unit) {
        onExitConfirmed = action
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ExitFeedbackSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContinue.setPerViewThrottledClickListener { dismiss() }
        binding.tvExit.setPerViewThrottledClickListener {
            // Dismissing first means the sheet is already closing when the exit action runs, even
            // if that action leaves the screen.
            dismiss()
            onExitConfirmed?.invoke()
        }
    }
}
