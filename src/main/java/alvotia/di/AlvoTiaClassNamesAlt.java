package alvotia.di;

public final class AlvoTiaClassNamesAlt {
    /**
     * Holds the same class name as AlvoTiaClassNames.
     */
    public static String className = "melbenex.app.recoveryfilez.features.tools.alvotia.UnlockViewModel";
}
