/*
 * Assigns the injected remote config repository straight to a BaseDialogFragment field; despite
 * its name, no view model factory is involved.
 */
package melbenex.recoveryfilez;

import dagger.MembersInjector;

import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class BaseDialogFragmentMembersInjector implements MembersInjector {

    public static void injectViewModelFactory(BaseDialogFragment instance, RemoteConfigRepository remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }

}
