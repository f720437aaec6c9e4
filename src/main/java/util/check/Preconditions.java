/*
 * Static checks that throw IllegalArgumentException, IllegalStateException or NullPointerException
 * when a condition or reference fails. Messages are built with String.format only on failure, so
 * templates use format specifiers such as %s.
 */
package util.check;

public final class Preconditions {

    public static void checkArgument(boolean expression, String errorMessageTemplate,
                                     Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Returns its argument unchanged so the check can sit inline in an expression.
     */
    public static Object requireNonNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static Object requireNonNullWithMessage(Object object, String errorMessage) {
        if (object == null) {
            throw new NullPointerException(errorMessage);
        }
        return object;
    }


    /**
     * Same contract as checkArgument but signals a bad object state; a template naming more
     * specifiers than args throws a format exception instead.
     */
    public static void checkState(boolean expression, String errorMessageTemplate,
                                  Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    private Preconditions() {
    }
}
