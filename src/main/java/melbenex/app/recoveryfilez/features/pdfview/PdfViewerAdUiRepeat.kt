/*
 * Collects ad UI resources while the activity is at least in the given state. A new
 * PdfViewerAdUiCollector is built for each lifecycle restart.
 */
package melbenex.app.recoveryfilez.features.pdfview

import ads.AdUiResource
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun AppCompatActivity.observeAdUi(
    state: Lifecycle.State,
    flow: SharedFlow<AdUiResource>,
    pdfActivity: PdfViewerActivity,
) {
    repeatOnLifecycle(state) { flow.collect(PdfViewerAdUiCollector(pdfActivity)) }
}
