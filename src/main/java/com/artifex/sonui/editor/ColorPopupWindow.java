/*
 * Builds a popup window with an empty ColorDrawable background and outside touches enabled, both
 * set once from the constructor.
 */
package com.artifex.sonui.editor;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class ColorPopupWindow extends PopupWindow {
    ColorPopupWindow(View anchor, int width, int height) {
        super(anchor, width, height);
        initBackground();
    }

    private void initBackground() {
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
    }
}
