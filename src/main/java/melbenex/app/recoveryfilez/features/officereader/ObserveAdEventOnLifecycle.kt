package melbenex.app.recoveryfilez.features.officereader

import ads.AdEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects ad events while the lifecycle is at least in [state].
 */
suspend fun AppCompatActivity.observeAdEventOnLifecycle(state: Lifecycle.State, flow: SharedFlow<AdEvent>, activity: OfficeReaderActivity) {
    // Events emitted while below the given state are not delivered through this collector.
    repeatOnLifecycle(state) {
        // b collects the event flow into AdEventCollector.
        flow.collect(AdEventCollector(activity))
    }
}
