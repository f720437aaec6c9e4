/*
 * Injection entry point that BaseHiltFeedbackFragment casts its component to.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.feedback;

public interface FeedbackFragmentInjector {
  void inject(FeedbackFragment fragment);
}
