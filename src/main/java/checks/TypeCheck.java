/*
 * An unchecked cast with no instances; a null hint passes through as null.
 */
package checks;

import com.google.zxing.Dimension;

/**
 * The check a size hint passes through: it must be a zxing Dimension (or absent), else the cast
 * throws ClassCastException.
 */
public final class TypeCheck {
    private TypeCheck() {
    }

    public static Dimension check(Object hint) {
        return (Dimension) hint;
    }
}
