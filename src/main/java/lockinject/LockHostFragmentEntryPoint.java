/*
 * Takes the fragment instance itself, so injection fills its fields rather than returning a value.
 */
package lockinject;

import melbenex.app.recoveryfilez.features.tools.lockflow.LockHostFragment;

/**
 * Implemented by the fragment component; LockFragmentHiltBase injects the lock host through it
 * once on attach.
 */
public interface LockHostFragmentEntryPoint {
    void inject(LockHostFragment lockHostFragment);
}
