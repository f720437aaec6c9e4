/*
 * Flow collectors for the viewer: one refreshes pages on each emission while the lifecycle is at
 * least the given state, the other launches a separate coroutine per emission.
 */
package melbenex.app.recoveryfilez.features.pdfview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal suspend fun PdfViewerActivity.collectRefreshOnBoolean(
    lifecycleState: Lifecycle.State,
    flow: Flow<Boolean>,
) {
    // Collection is cancelled when the lifecycle drops below the state and restarted when it
    // returns.
    repeatOnLifecycle(lifecycleState) {
        flow.collect {
            refreshPages()
        }
    }
}

internal suspend fun PdfViewerActivity.collectLaunchOnBoolean(
    flow: Flow<Boolean>,
) {
    flow.collect {
        // A separate launch lets collection move on to the next emission without waiting for this
        // step.
        lifecycleScope.launch {
            handleObservableStep6()
        }
    }
}
