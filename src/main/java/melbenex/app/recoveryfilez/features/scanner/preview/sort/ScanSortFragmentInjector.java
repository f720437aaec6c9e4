/*
 * Declares the inject call that fills a ScanSortFragment's injected members.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.sort;

public interface ScanSortFragmentInjector {
  void inject(ScanSortFragment fragment);
}
