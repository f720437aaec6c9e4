/*
 * Implemented by the generated component; HiltSearchFragment casts to it to inject SearchFragment.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.search;

public interface SearchFragmentInjector {
  void inject(SearchFragment searchFragment);
}
