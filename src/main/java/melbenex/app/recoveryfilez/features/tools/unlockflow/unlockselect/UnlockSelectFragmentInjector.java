/*
 * Lets the fragment's component inject an UnlockSelectFragment; Hilt_UnlockSelectFragment casts
 * the component to this interface.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow.unlockselect;

public interface UnlockSelectFragmentInjector {
  void inject(UnlockSelectFragment fragment);
}
