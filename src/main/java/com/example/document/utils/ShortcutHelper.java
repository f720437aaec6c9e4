/*
 * Holds an empty static method that createHomeShortcut calls just before it builds a pinned
 * shortcut.
 */
package com.example.document.utils;

public abstract class ShortcutHelper {
    public static void preparePinShortcut() {
    }
}
