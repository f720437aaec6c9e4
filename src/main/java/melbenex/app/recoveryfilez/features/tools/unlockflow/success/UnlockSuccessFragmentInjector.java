/*
 * Lets the fragment's component inject an UnlockSuccessFragment; Hilt_UnlockSuccessFragment casts
 * the component to this type.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow.success;

public interface UnlockSuccessFragmentInjector {
  void inject(UnlockSuccessFragment fragment);
}
