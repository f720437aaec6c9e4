// Stand-in for the native office engine's SOPageListener (told when an area of a page has new
// content to draw), used by SODoc.getPage and PreviewAdapter.
package com.artifex.solib;

import android.graphics.RectF;

public interface SOPageListener
{
    void update(RectF area);
}
