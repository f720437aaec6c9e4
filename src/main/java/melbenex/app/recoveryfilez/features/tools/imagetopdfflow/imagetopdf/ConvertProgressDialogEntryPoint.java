/*
 * Declares the one method through which the generated component injects a ConvertProgressDialog.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf;

public interface ConvertProgressDialogEntryPoint {
    void inject(ConvertProgressDialog fragment);
}
