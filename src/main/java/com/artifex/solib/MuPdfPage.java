/*
 * Wraps one page of a PdfDocument for viewing. render queues a task on the document's RenderJob,
 * and the caller gets a MergeState back at once. The task builds the page's display list the first
 * time it is needed, draws the lists into the caller's bitmap, and reports 0 or 1 to the
 * ProgressListener. Text selection is kept as start and end points that page.highlight turns into
 * rectangles, and the static selectedIndex records which page, if any, holds the selection across
 * all instances. Search results are cached per query, and releasePage or finalize marks the page
 * disposed and destroys the native page only once.
 */
package com.artifex.solib;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import com.artifex.mupdf.fitz.Cookie;
import com.artifex.mupdf.fitz.DisplayList;
import com.artifex.mupdf.fitz.DisplayListDevice;
import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.NativeDevice;
import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Quad;
import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

import java.util.ArrayList;

public class MuPdfPage extends SOPage
{
    /**
     * Shared by every page: holds the number of the page that has a non-empty selection, or -1
     * when no page does; select, updateSelection and resetSelection keep it current.
     */
    private static int selectedIndex = -1;

    private PdfDocument doc;
    private Page page;
    private int pageNumber;
    /**
     * Replaced by page.getBounds() in the constructor; it drives sizeAtZoom and zoomToFitRect and
     * is the rectangle passed to listeners after most selection changes.
     */
    private Rect bounds = new Rect();
    /**
     * Built once by renderDisplayList and replayed by every later render until invalidateCache or
     * releaseResources sets it back to null.
     */
    private DisplayList mainList = null;
    private DisplayList annotationList = null;
    private DisplayList formList = null;
    /**
     * Search hits for searchQuery; quadIndex picks the one getLinkBounds returns.
     */
    private Quad[] quads;
    private int quadIndex;
    /**
     * Compared case-insensitively with each new query, so repeating a search reuses quads instead
     * of searching the page again.
     */
    private String searchQuery = "";
    private ArrayList<SOPageListener> listeners = new ArrayList<>();

    /**
     * Selection rectangles in page units, or null when nothing is selected on this page.
     */
    Rect[] selectionRects = null;

    /**
     * Corners of a drag selection, set by select types 0 and 1 and combined by updateSelection.
     */
    private Point selectionStart = null;
    private Point selectionEnd = null;

    private RenderJob renderJob;
    /**
     * disposed makes queued render work give up; finalized makes releaseResources destroy the page
     * only once.
     */
    private boolean disposed = false;
    private boolean finalized = false;

    void addTextAt(PointF position, String text)
    {
        openPdfPage(null);
    }

    void setInkStrokes(SOPoint[] points, float lineThickness, int rgb)
    {
        openPdfPage(null);
    }

    /**
     * Passes 0 to SOPage and reads the page bounds once, so the sizing methods do not query the
     * page again.
     */
    MuPdfPage(PdfDocument document, Page page, int pageNum)
    {
        super(0L);
        this.pageNumber = pageNum;
        this.doc = document;
        this.page = page;
        this.bounds = page.getBounds();
    }

    @Override
    public SORender render(final int pageIndex, final double zoom,
                                    final double x, final double y, final SOBitmap bitmap, final SOBitmap screenBitmap, final ProgressListener listener, boolean async)
    {
        // The origin is truncated to whole pixels and handed to the draw device negated.
        final int originX = (int)(x);
        final int originY = (int)(y);
        bitmap.getWidth();
        bitmap.getHeight();
        // The bitmap rectangle is passed to the draw device as the patch to paint.
        final int left = bitmap.getRect().left;
        final int top = bitmap.getRect().top;
        final int right = bitmap.getRect().right;
        final int bottom = bitmap.getRect().bottom;

        Matrix m = Matrix.Identity();
        m.b((float)zoom);
        final Matrix matrix = m;
        // One cookie is shared by building the display list, running it, and the returned
        // MergeState.
        final Cookie cookie = new Cookie();
        // Kept in a field so the queued work can check renderJob.isRunning before drawing.
        renderJob = doc.getRenderJob();

        MergeState retVal = new MergeState(cookie);
        this.renderJob.enqueue(new RenderJob.RenderTask()
        {
            private boolean failed = false;

            @Override
            public void work() {
                // If the page was released or the job stopped after the task was queued, no
                // drawing is done, but run still reports to the listener.
                if (disposed) return;
                if (!renderJob.isRunning()) return;
                // Leaves mainList null if recording the page failed, in which case nothing from it
                // is drawn.
                renderDisplayList(cookie);
                NativeDevice dev = null;

                try
                {
                    // A recycled bitmap cannot be drawn into; returning here still runs the
                    // finally block, which skips closing because dev is still null.
                    if(bitmap.getBitmap().isRecycled()) return;
                    dev = new AndroidDrawDevice(bitmap.getBitmap(), -originX, -originY, left, top, right, bottom);
                    if (mainList != null)
                        mainList.run(dev, matrix, cookie);
                    if (annotationList != null)
                        annotationList.run(dev, matrix, cookie);
                    if (formList != null)
                        formList.run(dev, matrix, cookie);
                }
                catch (Exception e)
                {
                    // Any drawing failure is recorded so that run reports 1.
                    failed = true;
                    e.getMessage();
                }
                finally
                {
                    // The device is closed only while the page is live and the bitmap has not been
                    // recycled.
                    if (dev != null && !disposed && !bitmap.getBitmap().isRecycled())
                    {
                        try
                        {
                            dev.close();
                            dev.a();
                        }
                        catch (Exception e)
                        {
                            failed = true;
                            e.getMessage();
                        }
                    }

                }
            }

            @Override
            public void run()
            {
                // 1 reports a failed or abandoned render, 0 a completed one
                if (listener != null)
                    listener.onProgress((disposed || bitmap.getBitmap().isRecycled() || failed) ? 1 : 0);
            }
        });
        // This is returned before the queued task has done any drawing.
        return retVal;
    }

    private Rect toMuPdfRect(android.graphics.Rect r)
    {
        return new Rect(r.left, r.top, r.right, r.bottom);
    }

    private android.graphics.Rect toAndroidRect(Rect r)
    {
        return new android.graphics.Rect((int) r.x0, (int) r.y0, (int) r.x1, (int) r.y1);
    }

    private RectF toRectF(Rect r)
    {
        return new RectF(r.x0, r.y0, r.x1, r.y1);
    }

    private void notifyListeners(Rect cursorRect)
    {
        for (SOPageListener listener : this.listeners)
        {
            listener.update(cursorRect != null ? toRectF(cursorRect) : null);
        }
    }

    public RectF androidToRectF(android.graphics.Rect r)
    {
        return new RectF(r.left, r.top, r.right, r.bottom);
    }

    private boolean isAnnotationVisible(PDFAnnotation pdfAnnotation)
    {
        return true;
    }

    private com.artifex.mupdf.fitz.a_2 findWidgetAt(com.artifex.mupdf.fitz.a_2[] widgets, Point point)
    {
        if (widgets != null)
            for (com.artifex.mupdf.fitz.a_2 widget: widgets)
            {
            }
        return null;
    }

    /**
     * Returns the first link whose bounds, truncated to integers, contain the point; overlapping
     * links resolve in array order, and a null array or a miss gives null.
     */
    private com.artifex.mupdf.fitz.b_2 findLinkAt(com.artifex.mupdf.fitz.b_2[] links, Point point)
    {
        if (links != null)
        {
            for (com.artifex.mupdf.fitz.b_2 link: links)
            {
                if (toAndroidRect(link.bounds).contains(point.x, point.y))
                    return link;
            }
        }
        return null;
    }

    @Override
    public void stopRendering()
    {
    }

    /**
     * Sets disposed first so that queued render work stops, then drops the listeners and the
     * document and frees the display lists and native page.
     */
    @Override
    public void releasePage()
    {
        disposed = true;
        listeners.clear();
        doc = null;
        releaseResources();
    }

    public FormWidget[] getWidgets()
    {
        openPdfPage(null);
        return null;
    }

    public FormWidget getWidgetAt(int x, int y)
    {
        openPdfPage(null);
        return null;
    }

    /**
     * The point is truncated to integers, and only links are reported, with the hyperlink's url
     * and bbox copied from the link.
     */
    @Override
    public SOHyperlink objectAtPoint(float x, float y)
    {
        com.artifex.mupdf.fitz.b_2 link = findLinkAt(page.getLinks(), new Point((int) x, (int) y));
        if (link == null)
            return null;
        SOHyperlink hyperlink = new SOHyperlink();
        hyperlink.url = link.uri;
        hyperlink.bbox = toAndroidRect(link.bounds);
        return hyperlink;
    }

    @Override
    public void select(int selectType, double x, double y)
    {
        Point point = new Point((int)x,(int)y);

        // Every selection change first clears the document's selected object.
        doc.setSelectedObject(-1, -1);

        // 0 sets the start point, 1 the end point; other types select the area at the point
        if (selectType == 0)
        {
            selectionStart = point;
        }
        else if (selectType == 1)
        {
            selectionEnd = point;
        }
        else
        {
            // Other types pick the word under the point. For example, a tap at (50, 80) makes that
            // word's rectangle the whole selection, with its corners as start and end.
            android.graphics.Rect rect = selectionAt(point);

            if (rect != null)
            {
                selectionStart = new Point(rect.left, rect.top);
                selectionEnd = new Point(rect.right, rect.bottom);

                selectionRects = new Rect[1];
                selectionRects[0] = toMuPdfRect(rect);

                selectedIndex = pageNumber;

                notifyListeners(toMuPdfRect(rect));

                doc.onSelectionChanged(pageNumber);
            }
            else
            {
                // When nothing is under the point, the selection is cleared and listeners get the
                // full page bounds.
                selectionRects = null;
                notifyListeners(bounds);
                doc.onSelectionChanged(pageNumber);

                selectedIndex = -1;
            }

            return;
        }

        // Types 0 and 1 recompute the highlight from both points; until both are set, the
        // selection stays empty.
        updateSelection();
        doc.onSelectionChanged(pageNumber);
        notifyListeners(bounds);
    }

    /**
     * Rebuilds selectionRects from the rectangle spanned by selectionStart and selectionEnd, one
     * rectangle per highlighted quad. For example, start (10, 20) and end (200, 40) select the
     * words page.highlight finds in that span; a missing point or no words leaves null and -1.
     */
    private void updateSelection()
    {
        selectionRects = null;

        selectedIndex = -1;

        if (selectionStart != null && selectionEnd != null)
        {
            Rect selection = new Rect(selectionStart.x, selectionStart.y, selectionEnd.x, selectionEnd.y);
            Quad[] words = page.highlight(selection);
            if (words.length > 0)
            {
                selectionRects = new Rect[words.length];
                for (int i = 0; i < words.length; i++)
                    selectionRects[i] = words[i].toRect();
                selectedIndex = pageNumber;
            }
        }
    }

    /**
     * Highlights a zero-size rectangle at the point and returns the first hit as an integer
     * rectangle, or null when there is no hit.
     */
    private android.graphics.Rect selectionAt(Point point)
    {
        Quad[] words = page.highlight(new Rect(point.x, point.y, point.x, point.y));
        return words.length == 0 ? null : toAndroidRect(words[0].toRect());
    }

    public void hideOverlays()
    {
        redraw(12);
    }

    public void redrawPage()
    {
        redraw(8);
    }

    public void onZoomChanged(int zoom)
    {
        openPdfPage(null);
    }

    public void onLayoutChanged()
    {
        openPdfPage(null);
    }

    public void refreshAnnotations()
    {
        openPdfPage(null);
    }

    public void refreshWidgets()
    {
        openPdfPage(null);
    }

    public void updateAnnotation(PDFAnnotation annotation)
    {
        openPdfPage(null);
    }

    public PDFAnnotation getAnnotation(int whichAnnotation)
    {
        openPdfPage(null);
        return null;
    }

    public int findIndexAt(Point point, int maxLinks)
    {
        openPdfPage(null);
        return -1;
    }

    public int countItems(int maxLinks)
    {
        openPdfPage(null);
        return 0;
    }

    /**
     * Returns the number of hits, or 0 when there are none or the search throws; a null text
     * throws inside the try and so also gives 0.
     */
    public int search(String text)
    {
        try
        {
            if (!text.equalsIgnoreCase(searchQuery))
                quads = page.search(text);
            searchQuery = text;
            if (quads != null)
                return quads.length;
        }
        catch (Exception e)
        {
        }
        return 0;
    }

    /**
     * Does nothing without a loaded document; otherwise it drops the display lists so the next
     * render rebuilds them, and flags the document as modified.
     */
    public void invalidateCache()
    {
        if (doc == null)
            return;
        if (doc.getDocument() == null)
            return;
        mainList = null;
        annotationList = null;
        formList = null;
        doc.setModified(true);
        openPdfPage(null);
    }

    public static PDFPage openPdfPage(Page page)
    {
        try
        {
            pdfutil.PageConverter.toPdfPage(page);
        }
        catch (Exception e)
        {
        }

        return null;
    }

    /**
     * Builds a new array on each call, with coordinates truncated to integers.
     */
    public android.graphics.Rect[] getSelectionRects()
    {
        if (selectionRects == null) return null;

        android.graphics.Rect[] rects = new android.graphics.Rect[selectionRects.length];

        for (int i =0; i < selectionRects.length; i++)
        {
            rects[i] = toAndroidRect(selectionRects[i]);
        }

        return rects;
    }

    /**
     * Clears the shared selectedIndex even when another page holds the selection;
     * resetSelectionIfSelected limits this to the page that owns it.
     */
    public void resetSelection()
    {
        selectionRects = null;
        selectionStart = null;
        selectionEnd = null;
        selectedIndex = -1;
        notifyListeners(null);
        doc.onSelectionChanged(pageNumber);
    }

    public void resetSelectionIfSelected()
    {
        if (pageNumber == selectedIndex)
            resetSelection();
    }

    public static int getSelectedIndex()
    {
        return selectedIndex;
    }

    /**
     * The start is the top-left of the first rectangle and the end is the bottom-right of the
     * last, so the result follows page.highlight order; it is null when nothing is selected.
     */
    @Override
    public SOSelectionLimits selectionLimits()
    {
        doc.prepareSelection();
        if (selectionRects!= null && selectionRects.length > 0)
        {
            return new SelectionLimits(new PointF(selectionRects[0].x0, selectionRects[0].y0), new PointF(selectionRects[selectionRects.length-1].x1, selectionRects[selectionRects.length-1].y1),true);
        }
        else
        {
            return null;
        }
    }

    /**
     * For example, 612 by 792 bounds at zoom 1.5 give 918 by 1188; any fraction is truncated.
     */
    @Override
    public Point sizeAtZoom(double zoom)
    {
        double width = bounds.x1 - bounds.x0;
        double height = bounds.y1 - bounds.y0;
        return new Point((int) (width * zoom), (int) (zoom * height));
    }

    /**
     * Returns separate x and y scales; for example, a 612-unit-wide page and a width of 306 give
     * an x scale of 0.5.
     */
    @Override
    public PointF zoomToFitRect(int width, int height)
    {
        return new PointF(width / (bounds.x1 - bounds.x0), height / (bounds.y1 - bounds.y0));
    }

    public android.graphics.Rect getSelectionBounds()
    {
        doc.prepareSelection();
        return null;
    }

    /**
     * Returns the search hit chosen by setCurrentIndex as an integer rectangle, or null when there
     * are no hits or the index is out of range.
     */
    public android.graphics.Rect getLinkBounds()
    {
        if (quads != null && quads.length > 0) {
            if (quadIndex >= 0 && quadIndex < quads.length) {
                Quad q = quads[quadIndex];
                return toAndroidRect(q.toRect());
            }
        }
        return null;
    }

    /**
     * A listener already in the list is not added again, so each listener gets one call per
     * notification.
     */
    public void addListener(SOPageListener listener)
    {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     * The index is not checked here; getLinkBounds returns null for an index outside the hits.
     */
    public void setCurrentIndex(int currentIndex)
    {
        this.quadIndex = currentIndex;

        notifyListeners(bounds);
    }

    private void redraw(int mask)
    {
        openPdfPage(null);
    }

    /**
     * Alpha is dropped and each channel is scaled to the range 0 to 1; for example, 0xFF8000 gives
     * 1.0, about 0.502 and 0.
     */
    float[] colorToFloats(int color)
    {
        return new float[] { Color.red(color) / 255.f, Color.green(color) / 255.f, Color.blue(color) / 255.f };
    }

    // corner points in the order top-left, top-right, bottom-left, bottom-right
    float[] toQuadPoints(Rect rect)
    {
        // For example, the rectangle (0,0)-(10,5) yields 0,0, 10,0, 0,5, 10,5.
        float[] points = new float[8];
        points[0] = rect.x0;
        points[1] = rect.y0;
        points[2] = rect.x1;
        points[3] = rect.y0;
        points[4] = rect.x0;
        points[5] = rect.y1;
        points[6] = rect.x1;
        points[7] = rect.y1;
        return points;
    }

    /**
     * Produces one eight-value quad per rectangle, in the same order as rects.
     */
    float[][] toQuadPoints(Rect[] rects)
    {
        float[][] points = new float[rects.length][8];
        for (int i = 0; i < rects.length; i++)
        {
            points[i] = toQuadPoints(rects[i]);
        }
        return points;
    }

    /**
     * Synchronized with releaseResources, so the page cannot be destroyed while it is being
     * recorded. If page.run throws, the partial list is discarded so the next render tries again,
     * and the device is released in either case.
     */
    private synchronized void renderDisplayList(Cookie cookie)
    {
        openPdfPage(null);
        if (disposed)
            return;
        if (mainList == null)
        {
            mainList = new DisplayList(null);
            NativeDevice device = new DisplayListDevice(mainList);
            try
            {
                // Recorded at scale 1, so render's zoom matrix is applied when the list is
                // replayed.
                page.run(device, new Matrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f), cookie);
            }
            catch (RuntimeException e)
            {
                mainList.a();
                mainList = null;
            }
            finally
            {
                device.a();
            }
        }
    }

    /**
     * Called from both releasePage and finalize; after the first call, a second one only sets
     * disposed.
     */
    private synchronized void releaseResources()
    {
        disposed = true;
        if (!finalized)
        {
            finalized = true;
            mainList = null;
            annotationList = null;
            formList = null;
            if (page != null)
                page.destroy();
            page = null;
        }
    }

    @Override
    protected void finalize() throws Throwable
    {
        listeners.clear();
        doc = null;
        releaseResources();
    }
}
