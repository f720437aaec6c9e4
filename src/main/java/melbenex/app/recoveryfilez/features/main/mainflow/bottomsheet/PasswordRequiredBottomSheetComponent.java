/*
 * Lets a component fill one password-required sheet's injected members.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface PasswordRequiredBottomSheetComponent {
    void inject(PasswordRequiredBottomSheet passwordRequiredBottomSheet);
}
