/*
 * Hilt entry point that MergeSuccessFragmentBase casts its component to, for field injection.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.success;

public interface MergeSuccessEntryPoint {
    void inject(MergeSuccessFragment fragment);
}
