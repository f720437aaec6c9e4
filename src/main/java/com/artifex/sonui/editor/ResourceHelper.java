/*
 * Forwards a layout name to the app's resources.ResourceLookup and returns the layout id it finds.
 */
package com.artifex.sonui.editor;

/**
 * Layout lookups by name for the editor's layout holder.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static final class ResourceLookup {
        private ResourceLookup() {
        }

        public static int getLayoutId(String name) {
            return resources.ResourceLookup.getLayoutId(name);
        }
    }
}
