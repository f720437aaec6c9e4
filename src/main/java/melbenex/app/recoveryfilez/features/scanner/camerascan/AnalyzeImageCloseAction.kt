/*
 * Callback that closes one analyzed camera frame.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.camera.core.ImageProxy

internal class AnalyzeImageCloseAction(
    private val image: ImageProxy,
) : () -> Unit {

    override fun invoke() {
        // CameraX holds back further frames until this one is closed.
        image.close()
    }
}
