/*
 * Holds the same feedback view model class name as FeedbackClassNames.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.feedback;

public final class FeedbackClassNamesAlt {
  public static String CLASS_NAME = "melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackViewModel";
}
