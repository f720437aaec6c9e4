/*
 * Declares the injection entry point that HiltHomeBaseFragment.inject calls.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.home;

public interface HomeFragmentComponent {

  void injectHomeFragment(HomeFragment fragment);
}
