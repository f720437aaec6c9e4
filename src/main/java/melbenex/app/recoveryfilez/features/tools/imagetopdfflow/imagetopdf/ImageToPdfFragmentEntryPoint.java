/*
 * Declares the one method through which the generated component injects an ImageToPdfFragment.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf;

public interface ImageToPdfFragmentEntryPoint {
    void inject(ImageToPdfFragment fragment);
}
