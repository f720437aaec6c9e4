/*
 * Injects a MergeProgressDialog; MergeProgressDialogBase calls it once from injectIfNeeded.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge;

public interface MergeProgressDialogInjector {
  void injectMergeProgressDialog(MergeProgressDialog mergeProgressDialog);
}
