/*
 * A separate static field; changing one class's value leaves the other unchanged.
 */
package unlock.di;

public final class UnlockClassNamesAlt {
    /**
     * Holds the same class name as UnlockClassNames.
     */
    public static String className = "melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockViewModel";
}
