/*
 * Collects a Boolean flag flow while the lifecycle is at least in state. Each value makes
 * OnFlagLaunchCollector launch a delayed activity check.
 */
package melbenex.app.recoveryfilez.features.officereader

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun AppCompatActivity.observeFlagLaunchOnLifecycle(state: Lifecycle.State, flow: Flow<Boolean>, activity: OfficeReaderActivity) {
    repeatOnLifecycle(state) {
        flow.collect(OnFlagLaunchCollector(activity))
    }
}
