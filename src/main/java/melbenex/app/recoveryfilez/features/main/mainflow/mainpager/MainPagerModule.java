/*
 * A Dagger provider method returning the constant boolean true.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.mainpager;

import dagger.Provides;

public final class MainPagerModule {
  private MainPagerModule() {
  }

  @Provides
  public static boolean provideEnabled() {
    return true;
  }
}
