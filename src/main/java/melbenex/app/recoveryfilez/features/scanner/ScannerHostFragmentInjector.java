/*
 * A single void method; calling it fills a ScannerHostFragment's injected members.
 */
package melbenex.app.recoveryfilez.features.scanner;

/**
 * Implemented by the component that injects ScannerHostFragment.
 */
public interface ScannerHostFragmentInjector {
    void inject(ScannerHostFragment scannerHostFragment);
}
