/*
 * Declares the call the base fragment uses to inject a ScanPreviewFragment.
 */
package melbenex.app.recoveryfilez.features.scanner.preview;

public interface ScanPreviewFragmentInjector {
    void injectScanPreviewFragment(ScanPreviewFragment fragment);
}
