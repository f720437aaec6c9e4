package alvotia.di;

public final class AlvoTiaClassNames {
    /**
     * Holds a fully qualified class name as a mutable static string.
     */
    public static String className = "melbenex.app.recoveryfilez.features.tools.alvotia.UnlockViewModel";
}
