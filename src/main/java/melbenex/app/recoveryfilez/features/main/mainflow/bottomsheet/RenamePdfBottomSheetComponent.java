/*
 * Declares the single call that injects a RenamePdfBottomSheetFragment's dependencies.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface RenamePdfBottomSheetComponent {
  void injectRenamePdfBottomSheet(RenamePdfBottomSheetFragment fragment);
}
