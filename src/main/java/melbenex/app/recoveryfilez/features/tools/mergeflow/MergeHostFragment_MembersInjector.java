/*
 * A static setter that places the given FileLoaderManager directly into the merge host fragment
 * during field injection.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;

/**
 * Writes the file loader, the one field MergeHostFragment declares itself, into the host; the members of its
 * BaseHostFragment are written by that base's injector.
 */
public abstract class MergeHostFragment_MembersInjector implements MembersInjector {

    public static void injectFileLoaderManager(MergeHostFragment instance, FileLoaderManager fileLoaderManager) {
        // A plain field write, so the field must stay visible to this package; a null argument is
        // stored as it is.
        instance.fileLoaderManager = fileLoaderManager;
    }
}
