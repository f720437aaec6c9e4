/*
 * Declares the one method a component uses to inject an ExtendedBottomSheetFragment.
 */
package melbenex.app.recoveryfilez.features.inapp.extendedtrial;

public interface ExtendedBottomSheetFragmentInjector {
    void injectExtendedBottomSheetFragment(ExtendedBottomSheetFragment extendedBottomSheetFragment);
}
