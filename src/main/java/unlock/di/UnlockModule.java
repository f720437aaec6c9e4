/*
 * Dagger provider class that supplies a constant boolean true and cannot be instantiated.
 */
package unlock.di;

import dagger.Provides;

public final class UnlockModule {

    private UnlockModule() {
    }

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
