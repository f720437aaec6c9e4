package melbenex.app.recoveryfilez.features.officereader

import kotlinx.coroutines.delay
import rc.ActivityAliveChecker

/**
 * Helper to check activity alive after delay
 */
private suspend fun OfficeReaderActivity.delayedActivityCheck() {
    // Waits one second, then only shows the password dialog if the activity is alive and none is
    // showing.
    delay(1000)
    val alive = ActivityAliveChecker.isAlive(this)
    if (alive && !isPasswordDialogVisible()) {
        showPasswordProtectedFileDialog()
    }
    // Loading state follows liveness, so a dead activity ends up not loading.
    setLoadingDocument(alive)
}
