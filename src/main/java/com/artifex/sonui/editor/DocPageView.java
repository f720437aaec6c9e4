/*
 * Binds a view to one page of an SODoc. setupPage fetches the page, takes a zoom that fits the
 * given width, sizes the view to the page at that zoom, then renders into a fresh bitmap. The view
 * registers as the page's listener, so update() renders again on each change. Renders run in the
 * background; only the newest, tracked by the rendering field, is shown. The shown bitmap is freed
 * only if this view made it. render(), beginRender and finishRender let a caller draw the page
 * into a shared bitmap and stop that drawing.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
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
    /**
     * The page's size in pixels at zoomScale; onMeasure reports it, and no render starts while
     * either side is zero or less.
     */
    protected Point size = new Point();

    private SORender render;
    /**
     * The bitmap of the newest render started; a finished render is shown only if its bitmap is
     * still this one, so output from a replaced render is dropped.
     */
    private SOBitmap rendering;
    private SOBitmap rendered;
    /**
     * True when rendered was made here by renderPage; bitmaps cut from a caller's target are shown
     * but never disposed here.
     */
    private boolean ownsRendered;
    private boolean renderingAllowed = true;
    private int layer = -2;
    private Path clipPath;
    private final Rect dst = new Rect();

    public DocPageView(Context context, SODoc doc)
    {
        super(context);
        this.doc = doc;
    }

    /** Shows page pageNumber, fitted to w (and, where a subclass fits both ways, h). */
    public void setupPage(int pageNumber, int w, int h)
    {
        boolean shown = page != null && pageNumber == this.pageNumber;
        // fitPageToSize replaces size with a new Point, so before keeps the old dimensions for the
        // check below.
        Point before = size;
        changePage(pageNumber);
        fitPageToSize(w, h);
        // a list sets its rows up on every layout pass: the same page at the same size stays as it is
        if (shown && size.equals(before))
            return;
        requestLayout();
        renderPage();
    }

    /** Fits the page's width to width. */
    public void fitPageToSize(int width, int height)
    {
        // Only the x factor of the fit is used, so the width sets the zoom and the height follows
        // from the page's proportions.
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
        // Only one render runs at a time; the earlier one is aborted before a new bitmap is made.
        if (render != null)
            render.abort();
        final SOBitmap bitmap = new SOBitmap(size.x, size.y);
        rendering = bitmap;
        render = page.render(zoomScale, new PointF(0, 0), bitmap, new ProgressListener()
        {
            @Override
            public void onProgress(int progress)
            {
                // Progress 0 is taken as the render being done; the identity check ignores a
                // render that a later call has replaced.
                if (progress == 0 && rendering == bitmap)
                    show(bitmap, true);
            }
        });
    }

    private void show(SOBitmap bitmap, boolean owned)
    {
        // The old bitmap is freed only if this view made it and it is not the one being shown
        // again.
        if (rendered != null && ownsRendered && rendered != bitmap)
            rendered.dispose();
        rendered = bitmap;
        ownsRendered = owned;
        invalidate();
    }

    /**
     * Renders the page at its current size into the top-left of target (a bitmap shared with
     * others, so it is not freed here) and shows it; the listener hears 0 once drawn, 1 when the
     * render failed or rendering is stopped.
     */
    public void render(SOBitmap target, final ProgressListener listener)
    {
        if (page == null || !renderingAllowed || size.x <= 0 || size.y <= 0)
        {
            listener.onProgress(1);
            return;
        }
        if (render != null)
            render.abort();
        // The bitmap is clipped to the target: a 1000 by 1500 page into an 800 by 1000 target
        // draws into an 800 by 1000 region.
        final SOBitmap bitmap = new SOBitmap(target, 0, 0, Math.min(size.x, target.getWidth()), Math.min(size.y, target.getHeight()));
        rendering = bitmap;
        render = page.render(zoomScale, new PointF(0, 0), bitmap, new ProgressListener()
        {
            @Override
            public void onProgress(int progress)
            {
                if (progress == 0 && rendering == bitmap)
                    show(bitmap, false);
                // The caller's listener hears every progress value, whether or not this render is
                // still the newest.
                listener.onProgress(progress);
            }
        });
    }

    /** Lets render() draw again after finishRender. */
    public void beginRender()
    {
        renderingAllowed = true;
    }

    /** Stops the render under way; later renders wait for beginRender. */
    public void finishRender()
    {
        renderingAllowed = false;
        if (render != null)
            render.abort();
        render = null;
    }

    /** Lets go of the bitmaps the page is shown from. */
    public void releaseBitmaps()
    {
        finishRender();
        // A bitmap cut from a shared target is only dropped from view, not disposed.
        if (rendered != null && ownsRendered)
            rendered.dispose();
        rendered = null;
    }

    public Point getSize()
    {
        return size;
    }

    /**
     * Which of the page's layers to draw: -1 for the page without the layers that animations
     * place over it. The stand-in engine draws pages whole, so this only records the choice.
     */
    public void setLayer(int layer)
    {
        this.layer = layer;
    }


    /** Limits drawing to path (in this view's coordinates); null draws the whole page. */
    public void setClipPath(Path path)
    {
        clipPath = path;
        invalidate();
    }

    /** A copy of the clip path, or null. */
    public Path getClipPath()
    {
        // A copy is returned so callers can change it without altering what onDraw clips to.
        return clipPath == null ? null : new Path(clipPath);
    }

    public void releasePage()
    {
        if (render != null)
            render.abort();
        render = null;
        // The render is aborted before the page is released, and both references are cleared, so
        // changePage fetches a fresh page next time.
        if (page != null)
            page.releasePage();
        page = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The view takes exactly the fitted page size; the parent's measure specs are not
        // consulted.
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (rendered == null)
            return;
        // The bitmap's own rect is stretched over the whole view, so a bitmap from before a resize
        // is drawn scaled until the new render arrives.
        dst.set(0, 0, getWidth(), getHeight());
        if (clipPath != null)
            canvas.clipPath(clipPath);
        canvas.drawBitmap(rendered.getBitmap(), rendered.getRect(), dst, null);
    }

    /** The page's selection, if any. */
    public com.artifex.solib.SOSelectionLimits getSelectionLimits()
    {
        return page == null ? null : page.selectionLimits();
    }

    /** Row boundaries of a sheet page (page units), or null. */
    public float[] getVerticalRuler()
    {
        return page == null ? null : page.getVerticalRuler();
    }

    /** Column boundaries of a sheet page (page units), or null. */
    public float[] getHorizontalRuler()
    {
        return page == null ? null : page.getHorizontalRuler();
    }

    /** A length in page units as screen pixels at the page's zoom. */
    public int scaleToScreen(int length)
    {
        // Truncates toward zero: a length of 7 at zoom 1.5 gives 10.
        return (int) (length * zoomScale);
    }

    /** Drops what is drawn so the page is drawn afresh. */
    public void resetContent()
    {
        // renderPage does not check renderingAllowed, so the page is drawn again even though
        // releaseBitmaps stops render().
        releaseBitmaps();
        invalidate();
        renderPage();
    }

    /** A point of the page in this view's own coordinates, at the page's zoom. */
    public Point pageToView(int x, int y)
    {
        return new Point(scaleToScreen(x), scaleToScreen(y));
    }

    /** A point of the page as screen coordinates. */
    public Point pageToScreenPoint(int x, int y)
    {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // The view's screen origin plus the scaled page offset, as it stands when this is called.
        return new Point(location[0] + scaleToScreen(x), location[1] + scaleToScreen(y));
    }

    /** A rectangle of the page as screen coordinates. */
    public android.graphics.Rect pageToScreenRect(RectF rect)
    {
        Point topLeft = pageToScreenPoint((int) rect.left, (int) rect.top);
        Point bottomRight = pageToScreenPoint((int) rect.right, (int) rect.bottom);
        return new android.graphics.Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
    }
}
