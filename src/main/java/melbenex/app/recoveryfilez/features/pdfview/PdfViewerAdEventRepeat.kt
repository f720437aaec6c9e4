/*
 * Collects ad events while the activity is at least in the given state. Each restart of the
 * lifecycle builds a fresh PdfViewerAdEventCollector.
 */
package melbenex.app.recoveryfilez.features.pdfview

import ads.AdEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun AppCompatActivity.observeAdEvents(
    state: Lifecycle.State,
    flow: SharedFlow<AdEvent>,
    pdfActivity: PdfViewerActivity,
) {
    repeatOnLifecycle(state) { flow.collect(PdfViewerAdEventCollector(pdfActivity)) }
}
