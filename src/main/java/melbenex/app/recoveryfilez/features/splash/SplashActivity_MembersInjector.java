/*
 * Static setters that assign each SplashActivity dependency straight to its field, one method per
 * field, so those fields must be reachable from this package. Several method and parameter names
 * differ from the field they set: injectTaskRunner sets adsManager, injectAnalytics sets
 * analyticsManager and injectNavigator sets remoteConfigRepository, so trace assignments by field
 * name.
 */
package melbenex.app.recoveryfilez.features.splash;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;
import melbenex.recoveryfilez.admob.AppOpenAdManager;

import ads.AdsManager;
import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class SplashActivity_MembersInjector implements MembersInjector {

    public static void injectTaskRunner(SplashActivity instance, AdsManager taskRunner) {
        instance.adsManager = taskRunner;
    }

    public static void injectAnalytics(SplashActivity instance, AnalyticsManager analytics) {
        instance.analyticsManager = analytics;
    }

    public static void injectAppOpenAdManager(SplashActivity instance,
                                              AppOpenAdManager appOpenAdManager) {
        instance.appOpenAdManager = appOpenAdManager;
    }

    public static void injectAppPreferences(SplashActivity instance, AppPreferences prefs) {
        instance.appPreferences = prefs;
    }

    public static void injectFileLoaderManager(SplashActivity instance,
                                               FileLoaderManager loaderManager) {
        instance.fileLoaderManager = loaderManager;
    }

    public static void injectNavigator(SplashActivity instance,
                                       RemoteConfigRepository navigator) {
        instance.remoteConfigRepository = navigator;
    }
}
