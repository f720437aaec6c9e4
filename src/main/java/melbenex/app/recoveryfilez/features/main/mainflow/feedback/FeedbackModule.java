/*
 * Static provider supplying a constant true boolean; the private constructor blocks instantiation.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.feedback;

import dagger.Provides;

public final class FeedbackModule {
    private FeedbackModule() {}

    @Provides
    public static boolean provideFeedbackEnabled() {
        return true;
    }
}
