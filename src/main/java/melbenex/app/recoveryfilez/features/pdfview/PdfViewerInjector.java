/*
 * Component contract that Hilt_PdfViewerActivity casts its generated component to before
 * injecting.
 */
package melbenex.app.recoveryfilez.features.pdfview;

public interface PdfViewerInjector {
  void inject(PdfViewerActivity pdfViewerActivity);
}
