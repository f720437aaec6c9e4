/*
 * Keeps the unlock view model's fully qualified name in one public static field.
 */
package unlock.di;

public final class UnlockClassNames {
    /**
     * Holds a fully qualified class name as a mutable static string.
     */
    public static String className = "melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockViewModel";
}
