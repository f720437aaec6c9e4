/*
 * Injection entry point that LockSelectFragmentBase calls once per fragment instance.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow.lockselect;

public interface LockSelectFragmentInjector {
  void injectLockSelectFragment(LockSelectFragment lockSelectFragment);
}
