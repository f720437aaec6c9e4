/*
 * Declares the single call through which an implementer supplies a SplitHostFragment's injected
 * dependencies, one fragment per call.
 */
package splitinjection;

import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostFragment;

/**
 * Implemented by the fragment component; SplitHostFragmentBase injects the split host through it
 * once on attach.
 */
public interface SplitHostEntryPoint {
    void inject(SplitHostFragment splitHostFragment);
}
