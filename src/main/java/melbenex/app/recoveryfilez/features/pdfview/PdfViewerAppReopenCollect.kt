package melbenex.app.recoveryfilez.features.pdfview

import adevents.AppOpenState
import kotlinx.coroutines.flow.SharedFlow

// =============================================================================
// SharedFlow<AppOpenState>.collectAppReopen — collects app-open ad state events.
// =============================================================================

internal suspend fun SharedFlow<AppOpenState>.collectAppReopen(pdfActivity: PdfViewerActivity) {
    // Never returns on its own, since a SharedFlow does not complete; cancel the calling coroutine
    // to stop it.
    collect(PdfViewerAppReopenCollector(pdfActivity))
}
