/*
 * Static setters that store an AppPreferences and a RemoteConfigRepository into fields of an
 * ExtendedBottomSheetFragment. Each one writes a single field directly, so a null argument is
 * stored as given and a repeat call replaces the earlier value.
 */
package melbenex.app.recoveryfilez.features.inapp.extendedtrial;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AppPreferences;

import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class ExtendedBottomSheetFragmentMembersInjector implements MembersInjector<ExtendedBottomSheetFragment> {
    public static void injectAppPreferences(ExtendedBottomSheetFragment extendedBottomSheetFragment,
                                            AppPreferences appPreferences) {
        extendedBottomSheetFragment.appPreferences = appPreferences;
    }

    /**
     * The parameter name differs from its type, RemoteConfigRepository; the value is assigned to
     * remoteConfigRepository as given.
     */
    public static void injectPurchaseTracker(ExtendedBottomSheetFragment extendedBottomSheetFragment, RemoteConfigRepository purchaseTracker) {
        extendedBottomSheetFragment.remoteConfigRepository = purchaseTracker;
    }

}
