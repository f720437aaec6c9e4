/*
 * Declares the single call that injects a SortBottomSheetFragment's dependencies.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

public interface SortBottomSheetComponent {
  void injectSortBottomSheet(SortBottomSheetFragment fragment);
}
