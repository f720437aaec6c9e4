/*
 * Provides a constant true boolean binding; the private constructor blocks instances.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage;

import dagger.Provides;

public final class ChooseImageModule {


  private ChooseImageModule() {
  }

  @Provides
  public static boolean provideChooseImageFlag() {
    return true;
  }
}
