/*
 * Injection entry point LockSuccessFragmentBase calls at most once per fragment instance.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow.success;

public interface LockSuccessFragmentInjector {
  void injectLockSuccessFragment(LockSuccessFragment lockSuccessFragment);
}
