/*
 * Contract for injecting dependencies into a given BaseDialogFragment.
 */
package melbenex.recoveryfilez;

public interface DialogFragmentInjector {
    void injectDialogFragment(BaseDialogFragment baseDialogFragment);
}
