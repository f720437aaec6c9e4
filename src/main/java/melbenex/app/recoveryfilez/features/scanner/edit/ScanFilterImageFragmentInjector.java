/*
 * Declares the call the base fragment uses to inject a ScanFilterImageFragment.
 */
package melbenex.app.recoveryfilez.features.scanner.edit;

public interface ScanFilterImageFragmentInjector {
    void injectScanFilterImageFragment(ScanFilterImageFragment fragment);
}
