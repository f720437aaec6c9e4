/*
 * Lets the generated component fill one action sheet's injected members.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface ActionCommonBottomSheetInjector {
  void inject(ActionCommonBottomSheet fragment);
}
