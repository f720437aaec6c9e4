/*
 * Static provider supplying a constant true; the private constructor blocks instantiation.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.files;

import dagger.Provides;

public final class FilesModule {
    private FilesModule() {}

    @Provides
    public static boolean provideFilesEnabled() {
        return true;
    }
}
