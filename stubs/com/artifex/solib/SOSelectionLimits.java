// Stand-in for the native office engine's SOSelectionLimits (the box of the current selection),
// used by SOPage.selectionLimits, NUIDocViewPpt, NUIDocViewXls and TextEntryPanel.
package com.artifex.solib;

import android.graphics.RectF;

public class SOSelectionLimits
{
    private final RectF box;
    private final boolean active;
    private final boolean caret;

    public SOSelectionLimits(RectF box, boolean active, boolean caret)
    {
        this.box = box;
        this.active = active;
        this.caret = caret;
    }

    public RectF getBox()
    {
        return box;
    }

    public boolean getIsActive()
    {
        return active;
    }

    /** True when the selection is an insertion point rather than a range. */
    public boolean getIsCaret()
    {
        return caret;
    }
}
