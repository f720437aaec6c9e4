/*
 * Creates a ShortcutInfo.Builder for a context and shortcut id; createHomeShortcut reaches it only
 * on API 26 and later.
 */
package com.example.document.utils;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilders {
    public static ShortcutInfo.Builder createShortcutBuilder(Context context, String shortcutId) {
        return new ShortcutInfo.Builder(context, shortcutId);
    }
}
