/*
 * Turns an inflated camera-scan view into its view binding, as a reusable function object.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import android.view.View
import app.ui.binding.CameraScanBinding

internal object ScannerCameraBindingFunction : (View) -> CameraScanBinding {

    /**
     * The view p1 must be the root of the camera-scan layout.
     */
    override fun invoke(p1: View): CameraScanBinding = CameraScanBinding.bind(p1)
}
