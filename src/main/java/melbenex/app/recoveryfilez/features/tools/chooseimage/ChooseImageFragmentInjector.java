/*
 * Component entry point that performs member injection on a ChooseImageFragment.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage;

public interface ChooseImageFragmentInjector {
  void injectChooseImageFragment(ChooseImageFragment chooseImageFragment);
}
