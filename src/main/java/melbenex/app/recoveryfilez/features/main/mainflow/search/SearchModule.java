/*
 * Provides a boolean that is always true; the class cannot be instantiated.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.search;

import dagger.Provides;

public final class SearchModule {
  private SearchModule() {
  }

  @Provides
  public static boolean provideEnabled() {
    return true;
  }
}
