/*
 * Supplies a boolean binding whose provider method returns true on every call.
 */
package melbenex.app.recoveryfilez.features.scanner.preview;

import dagger.Provides;

public final class ScanPreviewModule {

  private ScanPreviewModule() {
  }

  @Provides
  public static boolean provideWatermarkRemovalEnabled() {
    return true;
  }
}
