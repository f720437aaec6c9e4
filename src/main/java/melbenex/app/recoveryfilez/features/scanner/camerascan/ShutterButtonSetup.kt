/*
 * Suspending setup step that wires the shutter button to take a manual shot through a throttled
 * click listener.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import kotlinx.coroutines.CoroutineScope
import melbenex.recoveryfilez.setThrottledClickListener

internal class ShutterButtonSetup(
    private val fragment: ScannerCameraFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This only installs the listener and starts nothing in the given scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.btnShutter.setThrottledClickListener(onClick = HandleObservableAction(fragment))
    }
}
