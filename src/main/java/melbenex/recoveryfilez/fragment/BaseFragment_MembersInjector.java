/*
 * Static setters for BaseFragment's injected dependencies, in the form of Dagger's
 * MembersInjector, one per field. Each one only assigns the given object to the fragment's field,
 * with no check, so the fragment sees whatever is passed, null included. Because they write the
 * fields directly, those fields must be visible from this package.
 */
package melbenex.recoveryfilez.fragment;

import ads.AdsManager;

import dagger.MembersInjector;

import executors.AppExecutors;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;
import melbenex.recoveryfilez.data.RemoteConfigRepository;
import melbenex.recoveryfilez.manager.NetworkConnectionManager;

/**
 * Abstract and holding only static methods, so it is never instantiated; callers use the methods
 * directly.
 */
public abstract class BaseFragment_MembersInjector implements MembersInjector {
    public static void injectAppPreferences(BaseFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAdsManager(BaseFragment instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectAnalyticsManager(BaseFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectRemoteConfigRepository(BaseFragment instance, RemoteConfigRepository remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }

    public static void injectNetworkConnectionManager(BaseFragment instance, NetworkConnectionManager networkConnectionManager) {
        instance.networkConnectionManager = networkConnectionManager;
    }

    public static void injectAppExecutors(BaseFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
