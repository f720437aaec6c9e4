/*
 * Declares the inject call that fills a ScanExportSheetFragment's injected members.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.export;

public interface ScanExportSheetInjector {
  void inject(ScanExportSheetFragment fragment);
}
