/*
 * Static setters that each write one dependency straight into a field of an InAppPurchaseActivity.
 * The component calls them to fill the activity field by field.
 */
package melbenex.app.recoveryfilez.features.inapp.v1;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;
import melbenex.recoveryfilez.admob.AppOpenAdManager;
import melbenex.recoveryfilez.manager.NetworkConnectionManager;

import ads.AdsManager;
import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class InAppPurchaseActivityMembersInjector implements MembersInjector {
    /**
     * Assigns the field directly with no null check, so passing null leaves adsManager null.
     */
    public static void injectBillingManager(InAppPurchaseActivity instance, AdsManager billingManager) {
        instance.adsManager = billingManager;
    }

    /**
     * The AnalyticsManager lands in the field appConfig.
     */
    public static void injectAdManager(InAppPurchaseActivity instance, AnalyticsManager adManager) {
        instance.appConfig = adManager;
    }

    /**
     * Stores the AppOpenAdManager in the matching field, unchecked like the other setters.
     */
    public static void injectAppOpenAdManager(InAppPurchaseActivity instance, AppOpenAdManager appOpenAdManager) {
        instance.appOpenAdManager = appOpenAdManager;
    }

    public static void injectAppPreferences(InAppPurchaseActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectNetworkConnectionManager(InAppPurchaseActivity instance, NetworkConnectionManager networkConnectionManager) {
        instance.networkConnectionManager = networkConnectionManager;
    }

    /**
     * The RemoteConfigRepository goes into remoteConfigRepository.
     */
    public static void injectConnectivityHelper(InAppPurchaseActivity instance, RemoteConfigRepository connectivityHelper) {
        instance.remoteConfigRepository = connectivityHelper;
    }
}
