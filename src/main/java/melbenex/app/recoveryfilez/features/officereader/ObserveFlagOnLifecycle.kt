package melbenex.app.recoveryfilez.features.officereader

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.t_2

suspend fun AppCompatActivity.observeFlagOnLifecycle(state: Lifecycle.State, flow: t_2<Boolean>, activity: OfficeReaderActivity) {
    // Collection stops below the given state and restarts when it is reached again.
    repeatOnLifecycle(state) {
        // b collects the flag flow into OnFlagCollector.
        flow.b(OnFlagCollector(activity))
    }
}
