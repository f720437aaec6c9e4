/*
 * Declares the injection entry point that HiltMainPagerBaseFragment.inject calls.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.mainpager;

public interface MainPagerComponent {

  void injectMainPagerFragment(MainPagerFragment fragment);
}
