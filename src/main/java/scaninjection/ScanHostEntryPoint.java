/*
 * Declares the single call through which an implementer supplies a ScanHostFragment's injected
 * dependencies.
 */
package scaninjection;

import melbenex.app.recoveryfilez.features.tools.scanflow.ScanHostFragment;

/**
 * Implemented by the fragment component; ScanHostFragmentBase injects the scan host through it once
 * on attach.
 */
public interface ScanHostEntryPoint {
    void inject(ScanHostFragment scanHostFragment);
}
