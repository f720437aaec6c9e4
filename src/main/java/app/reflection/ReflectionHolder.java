/*
 * Keeps two process-wide constants that are set once when the class loads: the Class object for
 * Kotlin's Metadata annotation, and a plain Object that callers can share as a lock.
 */
package app.reflection;

import kotlin.Metadata;

public abstract class ReflectionHolder {

    private static final Class metadataClass;
    private static final Object lock;

    public static final Class getMetadataClass() {
        return metadataClass;
    }

    public static final Object getLock() {
        return lock;
    }

    static {
        metadataClass = Metadata.class;
        lock = new Object();
    }
}
