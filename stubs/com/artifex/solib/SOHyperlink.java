// Stand-in for the office engine library's SOHyperlink (a link found at a point of a page), used by
// SOPage.objectAtPoint and MuPdfPage.objectAtPoint.
package com.artifex.solib;

import android.graphics.Rect;

public class SOHyperlink
{
    /** The address the link goes to. */
    public String url;
    /** The link's area in page units. */
    public Rect bbox;
}
