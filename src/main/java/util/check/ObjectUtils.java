/*
 * Static-only helper whose identity method returns its argument unchanged, null included.
 */
package util.check;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static Object identity(Object object) {
        return object;
    }
}
