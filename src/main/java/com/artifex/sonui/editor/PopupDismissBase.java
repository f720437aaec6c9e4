/*
 * Abstract dismiss listener: concrete subclasses must still implement onDismiss, and noop does
 * nothing.
 */
package com.artifex.sonui.editor;

import android.widget.PopupWindow;

abstract class PopupDismissBase implements PopupWindow.OnDismissListener
{
    public static void noop() {}
}
