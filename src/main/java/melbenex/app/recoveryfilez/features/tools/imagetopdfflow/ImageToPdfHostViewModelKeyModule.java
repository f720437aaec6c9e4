/*
 * One static, parameterless Dagger provider; the boolean binding it contributes is the constant
 * true.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow;

import dagger.Provides;

/**
 * Dagger module with static providers only, so it is not meant to be instantiated.
 */
public final class ImageToPdfHostViewModelKeyModule {
    private ImageToPdfHostViewModelKeyModule() {}

    @Provides
    public static boolean provide() {
        return true;
    }
}
