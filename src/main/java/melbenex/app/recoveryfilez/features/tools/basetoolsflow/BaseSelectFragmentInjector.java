/*
 * Sets a BaseSelectFragment's fileLoaderManager field by direct assignment, so Dagger can inject
 * that field as a member.
 */
package melbenex.app.recoveryfilez.features.tools.basetoolsflow;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;

public abstract class BaseSelectFragmentInjector implements MembersInjector<BaseSelectFragment> {
  public static void injectFileLoader(BaseSelectFragment instance,
      FileLoaderManager fileLoader) {
    instance.fileLoaderManager = fileLoader;
  }
}
