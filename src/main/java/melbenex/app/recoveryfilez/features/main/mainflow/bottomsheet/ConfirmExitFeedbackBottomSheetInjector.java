/*
 * Lets the generated component fill one feedback sheet's injected members.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface ConfirmExitFeedbackBottomSheetInjector {
  void inject(ConfirmExitFeedbackBottomSheetFragment fragment);
}
