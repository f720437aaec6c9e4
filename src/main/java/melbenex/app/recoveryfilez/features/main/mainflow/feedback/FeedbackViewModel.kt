package melbenex.app.recoveryfilez.features.main.mainflow.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

class FeedbackViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    /**
     * This survives configuration changes along with the ViewModel, but not process death.
     */
    var feedbackShown: Boolean = false
}
