/*
 * Static setters that each assign one injected dependency directly to a field of a BaseActivity.
 * Nothing here checks for null values or for the order of injection.
 */
package melbenex.recoveryfilez;

import dagger.MembersInjector;

import melbenex.recoveryfilez.manager.NetworkConnectionManager;

import ads.AdsManager;

public abstract class BaseActivityMembersInjector implements MembersInjector {
    /**
     * Despite its name, this sets the ad manager field.
     */
    public static void injectPreferences(BaseActivity instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectAnalytics(BaseActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNetworkManager(BaseActivity instance, NetworkConnectionManager networkConnectionManager) {
        instance.networkConnectionManager = networkConnectionManager;
    }
}
