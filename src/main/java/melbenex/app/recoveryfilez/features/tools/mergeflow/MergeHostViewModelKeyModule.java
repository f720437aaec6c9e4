/*
 * One parameterless static provider gives Dagger a boolean binding that is always true.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow;

import dagger.Provides;

/**
 * Dagger module with static providers only, so it is not meant to be instantiated.
 */
public final class MergeHostViewModelKeyModule {
    private MergeHostViewModelKeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
