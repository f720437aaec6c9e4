/*
 * Single-method callback that returns an Object on demand, taking no arguments.
 */
package util.check;

public interface ObjectSupplier {
    Object get();
}
