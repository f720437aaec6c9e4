/*
 * Static setters that write each dependency directly into a field of an IntroductionActivity, none
 * checking for null. The component calls them to inject the activity.
 */
package melbenex.app.recoveryfilez.features.introduction;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;

import ads.AdsManager;
import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class IntroductionActivityMembersInjector implements MembersInjector {
    /**
     * The AdsManager argument is stored in adsManager.
     */
    public static void injectBillingManager(IntroductionActivity instance, AdsManager billingManager) {
        instance.adsManager = billingManager;
    }

    /**
     * The AnalyticsManager argument is stored in analyticsManager.
     */
    public static void injectAdManager(IntroductionActivity instance, AnalyticsManager adManager) {
        instance.analyticsManager = adManager;
    }

    public static void injectAppPreferences(IntroductionActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    /**
     * The RemoteConfigRepository goes into remoteConfigRepository.
     */
    public static void injectConnectivityHelper(IntroductionActivity instance, RemoteConfigRepository connectivityHelper) {
        instance.remoteConfigRepository = connectivityHelper;
    }
}
