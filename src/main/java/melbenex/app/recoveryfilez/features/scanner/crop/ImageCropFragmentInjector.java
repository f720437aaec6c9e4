/*
 * Declares the call a component makes to inject ImageCropFragment.
 */
package melbenex.app.recoveryfilez.features.scanner.crop;

public interface ImageCropFragmentInjector {
    void injectImageCropFragment(ImageCropFragment imageCropFragment);
}
