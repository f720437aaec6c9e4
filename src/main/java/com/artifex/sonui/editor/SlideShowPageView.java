/*
 * Page view for slide shows that scales a page to fit wholly inside a given size.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.PointF;

import com.artifex.solib.SODoc;

public class SlideShowPageView extends DocPageView {

    public SlideShowPageView(Context context, SODoc doc) {
        super(context, doc);
    }

    @Override
    public void fitPageToSize(int width, int height) {
        // The smaller of the two zoom factors makes the page fit in both directions; factors of
        // 0.5 and 0.8 give 0.5.
        PointF fitZoom = page.zoomToFitRect(width, height);
        zoomScale = Math.min(fitZoom.x, fitZoom.y);
        size = page.sizeAtZoom(zoomScale);
    }

    @Override
    public void setupPage(int pageNumber, int w, int h) {
        // The page is switched before fitting, because fitting reads the current page.
        changePage(pageNumber);
        fitPageToSize(w, h);
    }
}
