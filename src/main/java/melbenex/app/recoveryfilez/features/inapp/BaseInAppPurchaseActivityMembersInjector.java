/*
 * Static setters that copy each dependency into the matching field of a BaseInAppPurchaseActivity.
 * Each method writes one field directly, so the fields must be reachable from this package, and a
 * null argument is stored as given. The class is abstract and all of its methods are static, so
 * callers use them without an instance. The methods can be called in any order, since each touches
 * only its own field.
 */
package melbenex.app.recoveryfilez.features.inapp;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;
import melbenex.recoveryfilez.admob.AppOpenAdManager;
import melbenex.recoveryfilez.manager.NetworkConnectionManager;

import ads.AdsManager;
import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class BaseInAppPurchaseActivityMembersInjector implements MembersInjector<BaseInAppPurchaseActivity> {
    /**
     * Overwrites any value already in the field; calling this again replaces the earlier
     * repository.
     */
    public static void injectRemoteConfigRepository(BaseInAppPurchaseActivity baseInAppPurchaseActivity, RemoteConfigRepository remoteConfigRepository){
        baseInAppPurchaseActivity.remoteConfigRepository = remoteConfigRepository;
    }

    public static void injectAnalyticsTracker(BaseInAppPurchaseActivity baseInAppPurchaseActivity,
                                              AnalyticsManager analyticsTracker) {
        baseInAppPurchaseActivity.analyticsTracker = analyticsTracker;
    }

    public static void injectAppOpenAdManager(BaseInAppPurchaseActivity baseInAppPurchaseActivity,
                                              AppOpenAdManager appOpenAdManager) {
        baseInAppPurchaseActivity.appOpenAdManager = appOpenAdManager;
    }

    public static void injectAppPreferences(BaseInAppPurchaseActivity baseInAppPurchaseActivity,
                                            AppPreferences appPreferences) {
        baseInAppPurchaseActivity.appPreferences = appPreferences;
    }

    public static void injectNetworkConnectionManager(BaseInAppPurchaseActivity baseInAppPurchaseActivity,
                                                      NetworkConnectionManager networkConnectionManager) {
        baseInAppPurchaseActivity.networkConnectionManager = networkConnectionManager;
    }

    public static void injectAdsManager(BaseInAppPurchaseActivity baseInAppPurchaseActivity,
                                        AdsManager adsManager) {
        baseInAppPurchaseActivity.adsManager = adsManager;
    }

}
