/*
 * After a 50 ms pause, makes the reader's page panel visible again.
 */
package melbenex.app.recoveryfilez.features.officereader

import melbenex.recoveryfilez.setVisible
import kotlinx.coroutines.delay

/**
 * Scroll settle callback
 */
private suspend fun OfficeReaderActivity.scrollSettle() {
    delay(50)
    panelFab.setVisible()
}
