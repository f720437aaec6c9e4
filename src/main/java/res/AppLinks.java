/*
 * Two public string constants, read wherever the app composes a feedback mail or opens its
 * website.
 */
package res;

/**
 * Addresses the document app links to (feedback mail, website). The first commit does not hold
 * them, so they are left empty: the mail and browser intents open without a target.
 */
public class AppLinks {
    public static final String feedbackEmail = "";
    public static final String websiteUrl = "";
}
