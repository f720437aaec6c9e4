/*
 * Lets the generated component fill one go-to-page sheet's injected members.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface OfficeGoToPageBottomSheetInjector {
  void inject(OfficeGoToPageBottomSheet fragment);
}
