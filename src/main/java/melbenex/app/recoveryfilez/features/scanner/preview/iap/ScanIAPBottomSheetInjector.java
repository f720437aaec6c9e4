/*
 * Declares the inject call that fills a ScanIAPBottomSheetFragment's injected members.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.iap;

public interface ScanIAPBottomSheetInjector {
  void inject(ScanIAPBottomSheetFragment fragment);
}
