/*
 * Runs handleObservableCollect4Task only while the lifecycle is at least the given state, and
 * restarts it each time the lifecycle returns to that state.
 */
package melbenex.app.recoveryfilez.features.pdfview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun handleObservableCollect4(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: SharedFlow<Any?>,
    pdfViewerActivity: PdfViewerActivity
) {
    activity.repeatOnLifecycle(state) {
        handleObservableCollect4Task(flow, pdfViewerActivity)
    }
}
