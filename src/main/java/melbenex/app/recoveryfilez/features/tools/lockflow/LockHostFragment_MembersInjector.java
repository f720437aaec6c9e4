/*
 * A static setter that puts the given FileLoaderManager straight into the lock host fragment
 * during field injection.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;

/**
 * Writes the file loader, the one field LockHostFragment declares itself, into the host; the members of its
 * BaseHostFragment are written by that base's injector.
 */
public abstract class LockHostFragment_MembersInjector implements MembersInjector {

    public static void injectFileLoaderManager(LockHostFragment instance, FileLoaderManager fileLoaderManager) {
        // A plain assignment: the field must stay non-private, and a null argument is stored
        // unchecked.
        instance.fileLoaderManager = fileLoaderManager;
    }
}
