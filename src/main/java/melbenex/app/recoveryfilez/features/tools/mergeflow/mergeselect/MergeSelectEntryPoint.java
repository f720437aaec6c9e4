/*
 * Hilt entry point that MergeSelectFragmentBase casts its component to, for field injection.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.mergeselect;

public interface MergeSelectEntryPoint {
    void inject(MergeSelectFragment fragment);
}
