/*
 * Static helpers that write dependencies straight into fields of a RatingAppBottomSheetFragment.
 * They rely on those fields being reachable from this package.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;

public abstract class RatingAppBottomSheetFragment_MembersInjector implements MembersInjector {
    public static void injectPreferences(RatingAppBottomSheetFragment ratingAppBottomSheetFragment, AppPreferences appPreferences) {
        // Replaces any earlier preferences value on the fragment.
        ratingAppBottomSheetFragment.appPreferences = appPreferences;
    }

    /**
     * Stores the AnalyticsManager in the fragment's analyticsManager field.
     */
    public static void injectFileHelper(RatingAppBottomSheetFragment ratingAppBottomSheetFragment, AnalyticsManager analyticsManager) {
        ratingAppBottomSheetFragment.analyticsManager = analyticsManager;
    }
}
