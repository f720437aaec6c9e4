/*
 * One void method that fills a ScannerActivity's injected members.
 */
package melbenex.app.recoveryfilez.features.scanner;

/**
 * Implemented by the component that injects ScannerActivity.
 */
public interface ScannerInjector {
    void inject(ScannerActivity scannerActivity);
}
