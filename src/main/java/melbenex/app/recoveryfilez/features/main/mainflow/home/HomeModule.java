/*
 * A Dagger provider method that supplies the constant true.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.home;

import dagger.Provides;

public final class HomeModule {
  private HomeModule() {
  }

  @Provides
  public static boolean provideEnabled() {
    return true;
  }
}
