/*
 * Component contract through which SplitFragmentBase.inject() injects a SplitFragment.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.split;

public interface SplitFragmentInjector {
    void injectSplitFragment(SplitFragment fragment);
}
