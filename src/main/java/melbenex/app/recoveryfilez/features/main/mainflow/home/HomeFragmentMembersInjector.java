/*
 * Static setters that write a FileLoaderManager and an AppNotificationManager straight into
 * HomeFragment's fields, so those fields must be visible to this package.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.home;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.AppNotificationManager;
import melbenex.app.recoveryfilez.utils.FileLoaderManager;

public abstract class HomeFragmentMembersInjector implements MembersInjector {

  public static void injectFileLoaderManager(HomeFragment instance,
      FileLoaderManager fileLoaderManager) {
    instance.fileLoaderManager = fileLoaderManager;
  }

  public static void injectAppNotificationManager(HomeFragment instance,
      AppNotificationManager appNotificationManager) {
    instance.appNotificationManager = appNotificationManager;
  }
}
