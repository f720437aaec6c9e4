/*
 * Injects a MergePdfEnterFileNameDialog; its base class calls this on first attach.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge;

public interface MergePdfEnterFileNameDialogInjector {
  void injectMergePdfEnterFileNameDialog(MergePdfEnterFileNameDialog mergePdfEnterFileNameDialog);
}
