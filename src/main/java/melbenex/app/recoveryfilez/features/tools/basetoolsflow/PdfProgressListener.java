/*
 * Implemented by the Hilt component; injects a PdfProgressDialog's members.
 */
package melbenex.app.recoveryfilez.features.tools.basetoolsflow;

public interface PdfProgressListener {
    void injectProgressDialog(PdfProgressDialog progressDialog);
}
