/*
 * Static setters that each store one dependency into one field of an UninstallActivity, with no
 * checks, so a null argument leaves that field null. The parameter names differ from the fields:
 * fileManager fills analyticsManager and taskRunner fills appExecutors.
 */
package melbenex.app.recoveryfilez.features.uninstall;

import dagger.MembersInjector;

import executors.AppExecutors;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;

import ads.AdsManager;
import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class UninstallActivity_MembersInjector implements MembersInjector<UninstallActivity> {

  /**
   * Stores the AdsManager argument into adsManager.
   */
  public static void injectLogger(UninstallActivity instance, AdsManager logger) {
    instance.adsManager = logger;
  }

  public static void injectFileManager(UninstallActivity instance, AnalyticsManager fileManager) {
    instance.analyticsManager = fileManager;
  }

  public static void injectTaskRunner(UninstallActivity instance, AppExecutors taskRunner) {
    instance.appExecutors = taskRunner;
  }

  public static void injectPreferences(UninstallActivity instance, AppPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void injectNavigator(UninstallActivity instance, RemoteConfigRepository navigator) {
    instance.remoteConfigRepository = navigator;
  }
}
