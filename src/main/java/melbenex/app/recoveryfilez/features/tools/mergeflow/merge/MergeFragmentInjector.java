/*
 * Injects a MergeFragment; MergeFragmentBase invokes it at most once per instance.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge;

public interface MergeFragmentInjector {
  void injectMergeFragment(MergeFragment mergeFragment);
}
