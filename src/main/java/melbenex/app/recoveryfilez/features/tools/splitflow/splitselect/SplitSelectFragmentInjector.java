/*
 * Component contract through which SplitSelectFragmentBase injects a SplitSelectFragment.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitselect;

public interface SplitSelectFragmentInjector {
    void injectSplitSelectFragment(SplitSelectFragment fragment);
}
