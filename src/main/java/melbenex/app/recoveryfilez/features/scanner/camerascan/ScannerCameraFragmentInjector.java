/*
 * Declares the call a component makes to inject ScannerCameraFragment.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan;

public interface ScannerCameraFragmentInjector {
    void injectScannerCameraFragment(ScannerCameraFragment scannerCameraFragment);
}
