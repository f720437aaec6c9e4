/*
 * Keeps only the text of MergeHostViewModel's full class name in a static field; nothing here
 * refers to the class directly.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow;

public final class MergeHostViewModelKey {
    /**
     * Fully qualified class name of the view model, the lazy class-map key for its provider; it
     * must change if the class is renamed or moved.
     */
    public static String lazyClassKeyName = "melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostViewModel";
}
