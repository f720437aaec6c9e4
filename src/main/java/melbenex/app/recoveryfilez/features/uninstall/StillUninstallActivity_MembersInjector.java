/*
 * Static setters that each store one dependency into one field of a StillUninstallActivity, with
 * no checks, so a null argument leaves that field null. Parameter names do not match the fields:
 * the AnalyticsManager goes into recoveryConfig and the AppExecutors into adConfig.
 */
package melbenex.app.recoveryfilez.features.uninstall;

import dagger.MembersInjector;

import executors.AppExecutors;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;

import ads.AdsManager;
import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class StillUninstallActivity_MembersInjector implements MembersInjector<StillUninstallActivity> {

  /**
   * Stores the AdsManager argument into adsManager.
   */
  public static void injectLogger(StillUninstallActivity instance, AdsManager logger) {
    instance.adsManager = logger;
  }

  public static void injectFileManager(StillUninstallActivity instance, AnalyticsManager fileManager) {
    instance.recoveryConfig = fileManager;
  }

  public static void injectTaskRunner(StillUninstallActivity instance, AppExecutors taskRunner) {
    instance.adConfig = taskRunner;
  }

  public static void injectPreferences(StillUninstallActivity instance, AppPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void injectNavigator(StillUninstallActivity instance, RemoteConfigRepository navigator) {
    instance.remoteConfigRepository = navigator;
  }
}
