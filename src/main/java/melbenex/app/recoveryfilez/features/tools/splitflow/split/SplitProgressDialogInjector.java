/*
 * Component contract through which SplitProgressDialogBase injects a SplitProgressDialog.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.split;

public interface SplitProgressDialogInjector {
    void injectSplitProgressDialog(SplitProgressDialog dialog);
}
