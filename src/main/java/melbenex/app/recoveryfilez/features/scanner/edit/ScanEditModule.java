/*
 * Offers a boolean provider method that returns true each time it runs.
 */
package melbenex.app.recoveryfilez.features.scanner.edit;

import dagger.Provides;

public final class ScanEditModule {

  private ScanEditModule() {
  }

  @Provides
  public static boolean provideWatermarkRemovalEnabled() {
    return true;
  }
}
