/*
 * Declares the call that injects the dependencies of an InputCommonBottomSheet.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface InputCommonBottomSheetComponent {
    void injectInputCommonBottomSheet(InputCommonBottomSheet bottomSheet);
}
