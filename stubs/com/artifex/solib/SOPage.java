// Stand-in for the native office engine's SOPage (one page of an SODoc), used by SODoc.getPage,
// PreviewAdapter, DocExcelView, PageItemFactory, SlideShowConductor, SlideShowPageLayout and
// SlideShowPageView, DocPageView; MuPdfPage is the PDF engine's page. It renders a plain white
// page with the page's text lines in black.
package com.artifex.solib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.artifex.solib.animation.SOAnimationCommand;

import java.util.ArrayList;
import java.util.List;

public class SOPage
{
    private static final float MARGIN = 36f;
    private static final float LINE_HEIGHT = 16f;

    private final SODoc doc;
    private final int pageNumber;
    private volatile boolean released;

    protected SOPage(long handle)
    {
        this.doc = null;
        this.pageNumber = (int) handle;
    }

    SOPage(SODoc doc, int pageNumber)
    {
        this.doc = doc;
        this.pageNumber = pageNumber;
    }

    /** Page size in pixels at the zoom (1.0 is one pixel per point). */
    public Point sizeAtZoom(double zoom)
    {
        return new Point((int) (doc.pageWidth * zoom), (int) (doc.pageHeight * zoom));
    }

    /** The zoom in each direction that makes the page fill width x height. */
    public PointF zoomToFitRect(int width, int height)
    {
        return new PointF((float) width / doc.pageWidth, (float) height / doc.pageHeight);
    }

    /**
     * Queues a render of the page at zoom into the bitmap's rectangle, origin being the page pixel
     * that lands at the rectangle's top-left. The listener hears 0 when the page was drawn and 1 when
     * it was not; an aborted render calls no listener.
     */
    public SORender render(double zoom, PointF origin, SOBitmap bitmap, ProgressListener listener)
    {
        return render(pageNumber, zoom, origin.x, origin.y, bitmap, null, listener, true);
    }

    /** The engine's full form: (x, y) is the origin, the screen bitmap and async flag are not used here. */
    public SORender render(int pageIndex, final double zoom, double x, double y, final SOBitmap bitmap, SOBitmap screenBitmap,
                           final ProgressListener listener, boolean async)
    {
        final PointF origin = new PointF((float) x, (float) y);
        final SORender render = new SORender();
        final List<String> lines = new ArrayList<>(doc.pageTexts.get(pageNumber));
        doc.getRenderJob().enqueue(new RenderJob.RenderTask()
        {
            private boolean failed;

            /** The page is drawn in run(), on the main thread that also recycles page bitmaps. */
            @Override
            public void work()
            {
            }

            private void draw()
            {
                Bitmap target = bitmap.getBitmap();
                if (render.isAborted() || released || target.isRecycled())
                {
                    failed = true;
                    return;
                }
                Rect rect = bitmap.getRect();
                Canvas canvas = new Canvas(target);
                canvas.clipRect(rect);
                canvas.translate(rect.left - origin.x, rect.top - origin.y);
                canvas.scale((float) zoom, (float) zoom);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                canvas.drawRect(0, 0, doc.pageWidth, doc.pageHeight, paint);
                paint.setColor(Color.BLACK);
                paint.setTextSize(12f);
                float y = MARGIN + LINE_HEIGHT;
                for (String line : lines)
                {
                    canvas.drawText(line, MARGIN, y, paint);
                    y += LINE_HEIGHT;
                }
            }

            @Override
            public void run()
            {
                draw();
                if (listener != null && !render.isAborted())
                    listener.onProgress(failed ? 1 : 0);
            }
        });
        return render;
    }

    /** The slide's build animations; the stand-in reads none, so there are none to play. */
    public SOAnimationCommand[] getAnimations()
    {
        return new SOAnimationCommand[0];
    }

    /** A sheet's name; for other pages their first line of text (a slide's heading). */
    public String getPageTitle()
    {
        if (pageNumber < doc.sheetNames.size())
            return doc.sheetNames.get(pageNumber);
        List<String> lines = doc.pageTexts.get(pageNumber);
        return lines.isEmpty() ? "" : lines.get(0);
    }

    /** Where a sheet's rows end (page units); null for other pages. */
    public float[] getVerticalRuler()
    {
        if (doc == null || pageNumber >= doc.sheetNames.size())
            return null;
        List<String> lines = doc.pageTexts.get(pageNumber);
        float[] rows = new float[lines.size() + 1];
        for (int i = 0; i < rows.length; i++)
            rows[i] = MARGIN + i * LINE_HEIGHT;
        return rows;
    }

    /** Where a sheet's columns end; null: the stand-in draws each row as one line of text. */
    public float[] getHorizontalRuler()
    {
        return null;
    }

    /** The stand-in reads no links. */
    public SOHyperlink objectAtPoint(float x, float y)
    {
        return null;
    }

    /** There is never a selection: the stand-in does not edit. */
    public void select(int selectType, double x, double y)
    {
    }

    /** There is never a selection: the stand-in does not edit. */
    public SOSelectionLimits selectionLimits()
    {
        return null;
    }

    public void stopRendering()
    {
        released = true;
    }

    public void releasePage()
    {
        released = true;
    }
}
