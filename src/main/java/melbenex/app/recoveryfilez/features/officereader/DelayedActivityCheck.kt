package melbenex.app.recoveryfilez.features.officereader

import kotlinx.coroutines.delay
import melbenex.app.recoveryfilez.dialog.FileExceptionDialog
import utils.ActivityAliveChecker

/**
 * Helper to check activity alive after delay
 */
internal suspend fun OfficeReaderActivity.delayedActivityCheck() {
    // Waits one second, then only shows the file error dialog if the activity is alive and none is
    // showing.
    delay(1000)
    val alive = ActivityAliveChecker.isAlive(this)
    if (alive && supportFragmentManager.findFragmentByTag(FileExceptionDialog::class.java.simpleName) == null) {
        handleDocumentOpenError()
    }
    // Loading state follows liveness, so a dead activity ends up not loading.
    viewModel.isLoading = alive
}
