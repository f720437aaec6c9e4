/*
 * While the lifecycle is at or above the given state, each emitted list goes straight to the
 * activity, which serves as its own collector.
 */
package melbenex.app.recoveryfilez.features.pdfview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun AppCompatActivity.observeUiFlow(
    state: Lifecycle.State,
    flow: Flow<List<Any>>,
    pdfActivity: PdfViewerActivity,
) {
    repeatOnLifecycle(state) {
        flow.collect(pdfActivity)
    }
}
