/*
 * Writes a FileLoaderManager into a SplitPageFragment's fileLoaderManager field through a static
 * setter; the abstract class declares nothing else.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitpage;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;

public abstract class SplitPageFragmentMembersInjector implements MembersInjector<SplitPageFragment> {

    public static void injectFileLoaderManager(SplitPageFragment instance, FileLoaderManager fileLoaderManager) {
        instance.fileLoaderManager = fileLoaderManager;
    }
}
