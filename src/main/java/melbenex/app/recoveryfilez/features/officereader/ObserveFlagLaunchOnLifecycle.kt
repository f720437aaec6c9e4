package melbenex.app.recoveryfilez.features.officereader

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.t_2

suspend fun AppCompatActivity.observeFlagLaunchOnLifecycle(state: Lifecycle.State, flow: t_2<Boolean>, activity: OfficeReaderActivity) {
    // Each return to the given state starts a fresh collection of the flow.
    repeatOnLifecycle(state) {
        // Collection stays active while launched handlers run in the activity's scope.
        flow.b(OnFlagLaunchCollector(activity))
    }
}
