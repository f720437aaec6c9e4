/*
 * Collects this shared flow into an app-reopen collector bound to the activity. Shared flows never
 * complete, so this suspends until its coroutine is cancelled.
 */
package melbenex.app.recoveryfilez.features.pdfview

import ads.AdEvent
import kotlinx.coroutines.flow.SharedFlow

// =============================================================================
// SharedFlow<AdEvent>.collectAppReopen — collects app-open ad state events.
// =============================================================================

internal suspend fun SharedFlow<AdEvent>.collectAppReopen(pdfActivity: PdfViewerActivity) {
    collect(PdfViewerAppReopenCollector(pdfActivity))
}
