/*
 * Holds the feedback view model's fully qualified class name in a non-final static.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.feedback;

public final class FeedbackClassNames {
  public static String CLASS_NAME = "melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackViewModel";
}
