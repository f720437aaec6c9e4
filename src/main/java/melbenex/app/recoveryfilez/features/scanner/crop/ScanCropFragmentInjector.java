/*
 * Declares the call a component makes to inject ScanCropFragment.
 */
package melbenex.app.recoveryfilez.features.scanner.crop;

public interface ScanCropFragmentInjector {
    void injectScanCropFragment(ScanCropFragment scanCropFragment);
}
