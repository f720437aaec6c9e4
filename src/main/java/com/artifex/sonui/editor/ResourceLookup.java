/*
 * Thin static forwarders from the editor's holder classes to the app's resources.ResourceLookup,
 * grouped by resource kind: string ids, view ids with a colour fallback, integer values and
 * dimensions.
 */
package com.artifex.sonui.editor;

/**
 * The editor holders' lookups by resource name, on the app's resources.ResourceLookup.
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static int getStringId(String name) {
            return resources.ResourceLookup.getStringId(name);
        }
    }

    /**
     * Looks a name up as a view id, or else as a colour: the editor's id and colour holders both
     * resolve their names through it.
     */
    public static final class ResourceIndex {
        private ResourceIndex() {
        }

        public static int getId(String name) {
            int id = resources.ResourceLookup.getId(name);
            // An id of 0 means there is no view id of that name, so the colour lookup's result is
            // returned instead.
            return id != 0 ? id : resources.ResourceLookup.color(name);
        }

        /** The value (not the id) of the integer resource of that name, for EditorInts. */
        public static int getInteger(String name) {
            return resources.ResourceLookup.integerValue(name);
        }
    }

    public static final class Resolver {
        private Resolver() {
        }

        public static int dimen(String name) {
            return resources.ResourceLookup.dimen(name);
        }
    }
}
