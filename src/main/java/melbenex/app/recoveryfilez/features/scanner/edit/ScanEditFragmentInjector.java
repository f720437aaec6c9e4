/*
 * Declares the call the base fragment uses to inject a ScanEditFragment.
 */
package melbenex.app.recoveryfilez.features.scanner.edit;

public interface ScanEditFragmentInjector {
    void injectScanEditFragment(ScanEditFragment fragment);
}
