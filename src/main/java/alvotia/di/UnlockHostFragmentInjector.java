package alvotia.di;

import melbenex.app.recoveryfilez.features.tools.alvotia.UnlockHostFragment;

/**
 * Injects members into an UnlockHostFragment.
 */
public interface UnlockHostFragmentInjector {

    void injectMembers(UnlockHostFragment instance);
}
