/*
 * Lets the generated component fill one option sheet's injected members.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface OptionCommonBottomSheetInjector {
  void inject(OptionCommonBottomSheet fragment);
}
