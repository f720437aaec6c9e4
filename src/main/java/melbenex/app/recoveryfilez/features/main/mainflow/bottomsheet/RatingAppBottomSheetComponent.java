/*
 * Declares the single call that injects a RatingAppBottomSheetFragment's dependencies.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface RatingAppBottomSheetComponent {
    void injectRatingAppBottomSheet(RatingAppBottomSheetFragment fragment);

}
