// Stand-in for the office engine library's SelectionLimits (the limits of a PDF text selection,
// from its first point to its last), used by MuPdfPage.selectionLimits.
package com.artifex.solib;

import android.graphics.PointF;
import android.graphics.RectF;

public class SelectionLimits extends SOSelectionLimits
{
    /** A selection whose start and end meet is a caret. */
    public SelectionLimits(PointF start, PointF end, boolean active)
    {
        super(new RectF(start.x, start.y, end.x, end.y), active, start.equals(end));
    }
}
