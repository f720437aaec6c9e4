package melbenex.app.recoveryfilez.features.main.mainflow.files

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FilesViewModel @Inject constructor() : ViewModel() {

    /**
     * Plain field, not a StateFlow, so a change here is never pushed to observers.
     */
    var selectionMode: Boolean = false

    /** Set when the next list shown should start from the top (new filter, sort or refresh). */
    var shouldScrollToTop: Boolean = false
}
