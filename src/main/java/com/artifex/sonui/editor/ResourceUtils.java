/*
 * Forwards a drawable name to the app's resources.ResourceLookup and returns the drawable id it
 * finds.
 */
package com.artifex.sonui.editor;

/**
 * Drawable lookups by name for the editor's drawable holder.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static final class ResourceLookup {
        private ResourceLookup() {
        }

        public static int drawable(String name) {
            return resources.ResourceLookup.drawable(name);
        }
    }
}
