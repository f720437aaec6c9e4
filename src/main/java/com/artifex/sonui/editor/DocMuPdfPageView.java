/*
 * Adds to DocPageView a way to read its zoom factor and to scale a page rectangle into view
 * coordinates.
 */
package com.artifex.sonui.editor;

import android.content.Context;

import com.artifex.solib.SODoc;

/**
 * A page of a PDF-engine document. It is drawn as any other page; its zoom is the factor that maps
 * page points onto the view.
 */
public class DocMuPdfPageView extends DocPageView
{
    public DocMuPdfPageView(Context context, SODoc doc)
    {
        super(context, doc);
    }

    public double getFactor()
    {
        return getZoomScale();
    }

    /** Maps src (page units) into this view's coordinates at the page's zoom, into dst. */
    public void mapRect(android.graphics.Rect src, android.graphics.Rect dst)
    {
        // Each edge is scaled and truncated on its own, so at a factor of 1.5 a source of (1, 1,
        // 3, 3) becomes (1, 1, 4, 4).
        dst.set(scaleToScreen(src.left), scaleToScreen(src.top), scaleToScreen(src.right), scaleToScreen(src.bottom));
    }
}
