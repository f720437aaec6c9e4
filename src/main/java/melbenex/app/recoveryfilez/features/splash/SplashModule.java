/*
 * Supplies a boolean that is always true through a static provider; the private constructor blocks
 * instances.
 */
package melbenex.app.recoveryfilez.features.splash;

import dagger.Provides;

public final class SplashModule {
    private SplashModule() {
    }

    @Provides
    public static boolean provideFlag() {
        return true;
    }
}
