/*
 * Static setters that each store one dependency straight into a field of ChangeLanguageActivity,
 * so those fields must be visible from this package. The class is abstract and has no instance
 * members, so callers invoke these methods on the class itself. A parameter's name and the
 * method's name do not always match the field it fills, and the assignments below show what is
 * set.
 */
package melbenex.app.recoveryfilez.features.changelanguage;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;

import ads.AdsManager;
import melbenex.recoveryfilez.data.RemoteConfigRepository;

import executors.AppExecutors;

public abstract class ChangeLanguageActivityInjector implements MembersInjector {

    /**
     * Despite the method and parameter names, the AdsManager passed here is stored in adsManager.
     */
    public static void injectLanguageRepository(ChangeLanguageActivity changeLanguageActivity, AdsManager mLanguageRepository) {
        changeLanguageActivity.adsManager = mLanguageRepository;
    }

    public static void injectAppSession(ChangeLanguageActivity changeLanguageActivity, AnalyticsManager mAppSession) {
        changeLanguageActivity.analyticsManager = mAppSession;
    }

    public static void injectAppExecutors(ChangeLanguageActivity changeLanguageActivity, AppExecutors mAppExecutors) {
        changeLanguageActivity.appExecutors = mAppExecutors;
    }

    public static void injectAppPreferences(ChangeLanguageActivity changeLanguageActivity, AppPreferences mAppPreferences) {
        changeLanguageActivity.appPreferences = mAppPreferences;
    }

    public static void injectNavigator(ChangeLanguageActivity changeLanguageActivity, RemoteConfigRepository mNavigator) {
        changeLanguageActivity.remoteConfigRepository = mNavigator;
    }
}
