package melbenex.app.recoveryfilez.features.officereader

import ads.AdUiResource
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects ad UI resources while the lifecycle is at least in [state].
 */
suspend fun AppCompatActivity.observeAdUiOnLifecycle(state: Lifecycle.State, flow: SharedFlow<AdUiResource>, activity: OfficeReaderActivity) {
    // The banner updates only while the given state holds and resumes on re-entry.
    repeatOnLifecycle(state) {
        // b collects the ad UI flow into AdUiCollector.
        flow.collect(AdUiCollector(activity))
    }
}
