/*
 * Static setters that write injected values straight into SortBottomSheetFragment fields. The
 * fragment's fields must be reachable from this package. Each method replaces its field outright.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import melbenex.recoveryfilez.data.RemoteConfigRepository;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;

public abstract class SortBottomSheetFragment_MembersInjector implements MembersInjector {
    public static void injectPreferences(SortBottomSheetFragment sortBottomSheetFragment, AppPreferences appPreferences) {
        // Stores the AppPreferences in the fragment's appPreferences field.
        sortBottomSheetFragment.appPreferences = appPreferences;
    }

    /**
     * Stores the AnalyticsManager in the fragment's analyticsManager field.
     */
    public static void injectFileHelper(SortBottomSheetFragment sortBottomSheetFragment, AnalyticsManager analyticsManager) {
        sortBottomSheetFragment.analyticsManager = analyticsManager;
    }

    /**
     * Takes a RemoteConfigRepository and assigns it to the fragment's remoteConfigRepository
     * field.
     */
    public static void injectAppLocalizer(SortBottomSheetFragment sortBottomSheetFragment, RemoteConfigRepository remoteConfigRepository) {
        sortBottomSheetFragment.remoteConfigRepository = remoteConfigRepository;
    }
}
