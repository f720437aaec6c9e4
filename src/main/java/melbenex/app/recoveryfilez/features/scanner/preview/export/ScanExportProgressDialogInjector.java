/*
 * Declares the inject call that fills a ScanExportProgressDialog's injected members.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.export;

public interface ScanExportProgressDialogInjector {
  void inject(ScanExportProgressDialog fragment);
}
