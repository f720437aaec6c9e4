/*
 * Lets the generated component fill one external-link sheet's injected members.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface GoToExternalLinkBottomSheetInjector {
  void inject(GoToExternalLinkBottomSheet fragment);
}
