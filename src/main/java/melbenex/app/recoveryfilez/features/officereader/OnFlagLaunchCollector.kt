package melbenex.app.recoveryfilez.features.officereader

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OnFlagLaunchCollector(private val activity: OfficeReaderActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Launches a separate coroutine so emit returns at once, letting collection continue while
        // the delayed check runs.
        activity.lifecycleScope.launch {
            activity.delayedActivityCheck()
        }
    }
}
