/*
 * Injection entry point on the generated component that BaseSuccessFragment.inject calls for
 * ScanSuccessFragment.
 */
package melbenex.app.recoveryfilez.features.scanner.success;

public interface ScanSuccessInjector {
    void inject(ScanSuccessFragment fragment);
}
