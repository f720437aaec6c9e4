/*
 * Dagger provider method that always supplies the boolean value true.
 */
package melbenex.app.recoveryfilez.features.pdfview;

import dagger.Provides;

public final class PdfViewerModule {
  private PdfViewerModule() {}

  @Provides
  public static boolean provideEnabled() {
    return true;
  }
}
