package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.artifex.solib.ProgressListener;
import com.artifex.solib.SOBitmap;
import com.artifex.solib.SODoc;
import com.artifex.solib.SOPage;
import com.artifex.solib.SOPageListener;
import com.artifex.solib.SORender;

/**
 * One page of a document, drawn at the zoom that fits it to the width it is given. The page is
 * rendered into a bitmap of its own size, again whenever the document reports a change to it.
 */
public class DocPageView extends View implements SOPageListener
{
    protected final SODoc doc;
    protected SOPage page;
    protected int pageNumber = -1;
    protected double zoomScale = 1;
    protected Point size = new Point();

    private SORender render;
    private SOBitmap rendering;
    private SOBitmap rendered;
    private final Rect dst = new Rect();

    public DocPageView(Context context, SODoc doc)
    {
        super(context);
        this.doc = doc;
    }

    /** Shows page pageNumber, fitted to w (and, where a subclass fits both ways, h). */
    public void setupPage(int pageNumber, int w, int h)
    {
        changePage(pageNumber);
        fitPageToSize(w, h);
        requestLayout();
        renderPage();
    }

    /** Fits the page's width to width. */
    public void fitPageToSize(int width, int height)
    {
        zoomScale = page.zoomToFitRect(width, height).x;
        size = page.sizeAtZoom(zoomScale);
    }

    /** Moves to another page, letting go of the one shown before. */
    public void changePage(int pageNumber)
    {
        if (pageNumber == this.pageNumber && page != null)
            return;
        releasePage();
        this.pageNumber = pageNumber;
        page = doc.getPage(pageNumber, this);
    }

    public SOPage getPage()
    {
        return page;
    }

    public int getPageNumber()
    {
        return pageNumber;
    }

    public double getZoomScale()
    {
        return zoomScale;
    }

    @Override
    public void update(RectF area)
    {
        renderPage();
    }

    private void renderPage()
    {
        if (page == null || size.x <= 0 || size.y <= 0)
            return;
        if (render != null)
            render.abort();
        final SOBitmap bitmap = new SOBitmap(size.x, size.y);
        rendering = bitmap;
        render = page.render(zoomScale, new PointF(0, 0), bitmap, new ProgressListener()
        {
            @Override
            public void onProgress(int progress)
            {
                if (progress == 0 && rendering == bitmap)
                {
                    if (rendered != null)
                        rendered.dispose();
                    rendered = bitmap;
                    invalidate();
                }
            }
        });
    }

    public void releasePage()
    {
        if (render != null)
            render.abort();
        render = null;
        if (page != null)
            page.releasePage();
        page = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (rendered == null)
            return;
        dst.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(rendered.getBitmap(), rendered.getRect(), dst, null);
    }
}
