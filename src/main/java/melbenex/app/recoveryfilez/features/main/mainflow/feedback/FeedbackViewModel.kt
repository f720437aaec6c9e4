package melbenex.app.recoveryfilez.features.main.mainflow.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

class FeedbackViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    /**
     * This survives configuration changes along with the ViewModel, but not process death.
     */
    var feedbackShown: Boolean = false

    /** A feedback upload is in flight: further sends are ignored and back skips the exit prompt. */
    private var sending: Boolean = false
    val isSending: Boolean get() = sending

    fun setSending(value: Boolean) {
        sending = value
    }
}
