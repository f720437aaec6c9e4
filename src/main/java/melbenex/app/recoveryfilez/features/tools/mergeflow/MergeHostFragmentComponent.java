/*
 * One void method that sets a MergeHostFragment's injected fields from the fragment component.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow;

/**
 * Implemented by the fragment component; MergeHostFragmentBase injects the merge host through it
 * once on attach.
 */
public interface MergeHostFragmentComponent {
  void injectMergeHostFragment(MergeHostFragment mergeHostFragment);
}
