/*
 * Declares the one method through which the generated component injects an
 * ImageToPdfSuccessFragment.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success;

public interface ImageToPdfSuccessEntryPoint {
    void inject(ImageToPdfSuccessFragment fragment);
}
