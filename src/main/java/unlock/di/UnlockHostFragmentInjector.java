/*
 * Contract for filling the injected members of a given UnlockHostFragment instance.
 */
package unlock.di;

import melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockHostFragment;

public interface UnlockHostFragmentInjector {

    void injectMembers(UnlockHostFragment instance);
}
