/*
 * Field injection for SplitHostFragment: the static method assigns the given FileLoaderManager
 * straight to the fragment's field, so that field cannot be private and must be written before the
 * fragment uses it.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;

/**
 * Writes the file loader, the one field SplitHostFragment declares itself, into the host; the members of its
 * BaseHostFragment are written by that base's injector.
 */
public abstract class SplitHostFragment_MembersInjector implements MembersInjector {

    public static void injectFileLoaderManager(SplitHostFragment instance, FileLoaderManager fileLoaderManager) {
        instance.fileLoaderManager = fileLoaderManager;
    }
}
