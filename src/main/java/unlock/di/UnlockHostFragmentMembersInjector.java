/*
 * Base for the fragment's members injector; its static helper writes fileLoaderManager straight
 * into the field, which therefore has to be accessible from this package.
 */
package unlock.di;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockHostFragment;
import melbenex.app.recoveryfilez.utils.FileLoaderManager;

public abstract class UnlockHostFragmentMembersInjector implements MembersInjector<UnlockHostFragment> {

    public static void injectFileLoaderManager(UnlockHostFragment instance, FileLoaderManager fileLoaderManager) {
        instance.fileLoaderManager = fileLoaderManager;
    }
}
