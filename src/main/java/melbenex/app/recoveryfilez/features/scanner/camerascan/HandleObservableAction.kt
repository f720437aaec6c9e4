package melbenex.app.recoveryfilez.features.scanner.camerascan

internal class HandleObservableAction(
    private val fragment: ScannerCameraFragment,
) : () -> Unit {

    /**
     * Refreshes scan state first so the camera controls are updated from the new state.
     */
    override fun invoke() {
        fragment.refreshScanState()
        fragment.updateCameraControls()
    }
}
