package melbenex.app.recoveryfilez.features.scanner.camerascan

import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible

internal class ResetMultiCaptureUiAction(
    private val fragment: ScannerCameraFragment,
) : () -> Unit {

    /**
     * Hides the reset button and counter, shows the pick-image label, then clears the captured
     * images in the shared view model.
     */
    override fun invoke() {
        fragment.binding.tvPickImage.setVisible()
        fragment.binding.imgReset.setGone()
        fragment.binding.groupMultiCaptureCounter.setGone()
        fragment.sharedViewModel.clearScannedImages()
    }
}
