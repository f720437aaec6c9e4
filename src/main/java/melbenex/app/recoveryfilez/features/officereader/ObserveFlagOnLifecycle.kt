/*
 * Collects a Boolean flag flow each time the lifecycle reaches state and stops when it falls
 * below. Every value, true or false, calls the activity's showBackAd.
 */
package melbenex.app.recoveryfilez.features.officereader

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun AppCompatActivity.observeFlagOnLifecycle(state: Lifecycle.State, flow: Flow<Boolean>, activity: OfficeReaderActivity) {
    repeatOnLifecycle(state) {
        // collect hands the flag flow into OnFlagCollector.
        flow.collect(OnFlagCollector(activity))
    }
}
