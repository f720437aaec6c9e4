/*
 * Writes the given FileLoaderManager straight into SearchFragment's fileLoaderManager field, so
 * that field must stay visible to this package.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.search;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;

public abstract class SearchFragmentMembersInjector implements MembersInjector {
  public static void injectFileLoaderManager(SearchFragment instance,
      FileLoaderManager fileLoaderManager) {
    instance.fileLoaderManager = fileLoaderManager;
  }
}
