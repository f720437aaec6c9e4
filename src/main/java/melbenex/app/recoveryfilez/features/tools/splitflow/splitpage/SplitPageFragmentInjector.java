/*
 * Component contract through which SplitPageFragmentBase injects a SplitPageFragment.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitpage;

public interface SplitPageFragmentInjector {
    void injectSplitPageFragment(SplitPageFragment fragment);
}
