/*
 * Broadcasts PDF lifecycle events (added, updated, deleted, failed to open) to collectors through
 * four shared flows. Each notify call logs the file, then launches an emit on the main dispatcher,
 * so callers never suspend and get no ordering guarantee across calls.
 */
package melbenex.app.recoveryfilez.utils

import com.artifex.mupdfdemo.utils.AppLogger
import melbenex.app.recoveryfilez.domain.file.PdfFile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PdfEventManager @Inject constructor() {

    /**
     * SupervisorJob keeps one failed emission from cancelling the scope for later notifications.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * With no replay, a file emitted before a collector subscribes never reaches that collector.
     */
    val addedFlow = MutableSharedFlow<PdfFile>()
    val updatedFlow = MutableSharedFlow<PdfFile>()
    val deletedFlow = MutableSharedFlow<PdfFile>()
    val openErrorFlow = MutableSharedFlow<PdfFile>()

    fun notifyFileAdded(file: PdfFile) {
        AppLogger.d("PdfEventManager notifyFileAdded: $file")
        scope.launch { addedFlow.emit(file) }
    }

    fun notifyFileDeleted(file: PdfFile) {
        AppLogger.d("PdfEventManager notifyFileDeleted: $file")
        scope.launch { deletedFlow.emit(file) }
    }

    fun notifyFileOpenError(file: PdfFile) {
        AppLogger.d("PdfEventManager notifyFileOpenError: $file")
        scope.launch { openErrorFlow.emit(file) }
    }

    fun notifyFileUpdated(file: PdfFile) {
        AppLogger.d("PdfEventManager notifyFileUpdated: $file")
        scope.launch { updatedFlow.emit(file) }
    }
}
