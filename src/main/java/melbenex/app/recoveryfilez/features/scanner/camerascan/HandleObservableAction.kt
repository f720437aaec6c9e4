package melbenex.app.recoveryfilez.features.scanner.camerascan

internal class HandleObservableAction(
    private val fragment: ScannerCameraFragment,
) : () -> Unit {

    /**
     * Takes a manual shot, as a shutter tap does.
     */
    override fun invoke() {
        fragment.onShutterClick(null)
    }
}
