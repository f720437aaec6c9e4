/*
 * Static helpers that each write one dependency (ads manager, remote config repository, network
 * connection manager, app preferences) straight into a field of a BaseHostFragment. They assign
 * whatever they are given, null included, and check nothing. The fields they write must stay
 * visible from this package for these assignments to compile.
 */
package melbenex.recoveryfilez.fragment;

import ads.AdsManager;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AppPreferences;
import melbenex.recoveryfilez.data.RemoteConfigRepository;
import melbenex.recoveryfilez.manager.NetworkConnectionManager;

public abstract class BaseHostFragment_MembersInjector implements MembersInjector {
    public static void injectAdsManager(BaseHostFragment instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectRemoteConfigRepository(BaseHostFragment instance, RemoteConfigRepository remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }

    public static void injectNetworkConnectionManager(BaseHostFragment instance, NetworkConnectionManager networkConnectionManager) {
        instance.networkConnectionManager = networkConnectionManager;
    }

    public static void injectAppPreferences(BaseHostFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
