/*
 * Declares the one method a component uses to inject a CommonWebViewFragment.
 */
package melbenex.app.recoveryfilez.features.commonwebview;

public interface CommonWebViewFragmentInjector {

    void injectCommonWebViewFragment(CommonWebViewFragment commonWebViewFragment);
}
