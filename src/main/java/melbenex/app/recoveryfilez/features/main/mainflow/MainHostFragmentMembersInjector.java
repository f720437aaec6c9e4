/*
 * Static helpers that each assign one dependency straight into a MainHostFragment field; the class
 * is abstract and adds no instance behaviour.
 */
package melbenex.app.recoveryfilez.features.main.mainflow;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.recoveryfilez.AnalyticsManager;

public abstract class MainHostFragmentMembersInjector implements MembersInjector<MainHostFragment> {
  public static void injectHostHelper(MainHostFragment instance, AnalyticsManager hostHelper) {
    instance.analyticsManager = hostHelper;
  }

  public static void injectFileLoaderManager(MainHostFragment instance,
      FileLoaderManager fileLoaderManager) {
    instance.fileLoaderManager = fileLoaderManager;
  }
}
