/*
 * One void method whose call fills an ImageToPdfHostFragment's injected fields from the fragment
 * component.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow;

/**
 * Implemented by the fragment component; ImageToPdfBaseFragment injects the images-to-PDF host
 * through it once on attach.
 */
public interface ImageToPdfComponent {
  void injectImageToPdfHostFragment(ImageToPdfHostFragment imageToPdfHostFragment);
}
