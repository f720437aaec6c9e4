/*
 * Shows a document as a ListView with one row per page. An inner BaseAdapter passes count and row
 * requests on to the DocPageAdapter given to setup, which must run before any pages are asked for.
 * Scroll callbacks find the page taking up the most of the view and report it to the DocViewHost.
 * Scale, start page, form-field bounds and pausing are kept here and applied to the page rows, and
 * many protected hooks do nothing so that subclasses can override them.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.artifex.solib.SODoc;

/**
 * The scrolling column of a document's pages, parted by lines in the host's border colour. It tells
 * its host which page is shown as the user scrolls.
 */
public class DocView extends ListView
{
    private DocPageAdapter adapter;
    protected DocViewHost host;
    /**
     * The page last reported to the host; it starts at -1 so the first scroll always reports.
     */
    private int topPage = -1;
    private SODoc doc;
    /** How much the pages are magnified beyond fitting the view's width. */
    protected float scale = 1;
    /**
     * A 1-based page to show after the next layout; 0 means none is waiting.
     */
    private int startPage;
    private boolean closing;
    private boolean paused;
    /** A row the list no longer shows, handed back for the next page to reuse. */
    private View spare;

    /** The rows the list shows: getPageCount() pages, each made by getViewForPage. */
    private final BaseAdapter pages = new BaseAdapter()
    {
        @Override
        public int getCount()
        {
            return getPageCount();
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // spare is set only for the length of this call, so getViewForPage can hand the
            // recycled row to the DocPageAdapter without taking a parameter for it.
            spare = convertView;
            View view = getViewForPage(position);
            spare = null;
            return view;
        }
    };

    public DocView(Context context)
    {
        super(context);
        initialize(context);
    }

    public DocView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize(context);
    }

    public DocView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize(context);
    }

    /** Sets the view up; subclasses find their companion views here. */
    protected void initialize(Context context)
    {
        setOnScrollListener(new OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                // the page shown is the one that takes the most of the view (at the end of the
                // column, the last page rather than the top of the one before it)
                int shown = firstVisibleItem;
                for (int i = 0, most = 0; i < getChildCount(); i++)
                {
                    // The visible height of row i, clipped to the view: a row with top -300 and
                    // bottom 500 in a 1000-pixel view counts 500.
                    int seen = Math.min(getChildAt(i).getBottom(), getHeight()) - Math.max(getChildAt(i).getTop(), 0);
                    // The test is strictly greater, so on a tie the earlier row wins.
                    if (seen > most)
                    {
                        most = seen;
                        shown = firstVisibleItem + i;
                    }
                }
                // The host hears only changes, and nothing while the list is empty.
                if (host != null && totalItemCount > 0 && shown != topPage)
                {
                    topPage = shown;
                    host.setCurrentPage(shown);
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // This runs on every layout, but goToStartPage clears the start page after one use, so the
        // jump happens once.
        goToStartPage();
    }

    /** Shows the adapter's pages of doc for host. */
    public void setup(DocViewHost host, DocPageAdapter adapter, SODoc doc)
    {
        this.host = host;
        this.adapter = adapter;
        this.doc = doc;
        // The adapter gets the document before setAdapter hands it rows to build.
        adapter.setDoc(doc);
        setDivider(new ColorDrawable(host.getBorderColor()));
        // DocPowerPointView replaces this 2-pixel height after calling setup.
        setDividerHeight(2);
        setAdapter(pages);
    }

    public void setPageCount(int count)
    {
        adapter.setPageCount(count);
        // The list is told so that it reads getCount again and rebuilds its rows.
        pages.notifyDataSetChanged();
    }

    /** Draws the pages again, e.g. after the document changed. */
    public void refreshContent()
    {
        if (adapter != null)
            pages.notifyDataSetChanged();
    }

    /** Brings page (0-based) to the top. */
    public void scrollToPage(int page)
    {
        setSelection(page);
    }

    /** Brings page (0-based) into view, sliding there when animate is set. */
    public void goToPage(int page, boolean animate)
    {
        if (animate)
            smoothScrollToPosition(page);
        else
            scrollToPage(page);
    }

    /** Draws the pages again. */
    public void refreshView()
    {
        refreshContent();
    }

    public SODoc getDoc()
    {
        return doc;
    }

    /** The selection on the page in view, if it has one. */
    public com.artifex.solib.SOSelectionLimits getSelectionLimits()
    {
        View child = getChildAt(0);
        // Only the first visible row is checked, and it may be a page only partly in view.
        if (!(child instanceof DocPageView))
            return null;
        com.artifex.solib.SOSelectionLimits limits = ((DocPageView) child).getSelectionLimits();
        return limits != null && limits.getIsActive() ? limits : null;
    }

    /** The number of rows shown: every page of the document. */
    protected int getPageCount()
    {
        // Returns 0 before setup, so the list shows nothing instead of failing.
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The view showing page (0-based), reusing a row the list let go of. */
    protected View getViewForPage(int page)
    {
        return adapter.getView(page, spare, this);
    }

    /** The view shown for page, or a new one when it is out of sight. */
    protected View getOrCreateChild(int page)
    {
        // Visible rows are counted from the first visible position: with position 5 first, page 7
        // is child 2. Off-screen pages get a new row, since spare is null outside getView.
        View child = getChildAt(page - getFirstVisiblePosition());
        return child != null ? child : getViewForPage(page);
    }

    /** Lets go of the page views so they are made again. */
    protected void resetPages()
    {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof DocPageView)
                ((DocPageView) getChildAt(i)).releaseBitmaps();
    }

    protected void refreshLayout()
    {
        pages.notifyDataSetChanged();
        requestLayout();
    }

    /** Lays the pages out again at the current scale. */
    protected void scaleChildren()
    {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof DocPageView)
            {
                DocPageView page = (DocPageView) getChildAt(i);
                // The width is the view's width times scale, and the height of 1 plays no part
                // because fitting uses the width alone. At scale 2 in a 540-pixel view, pages fit
                // 1080 pixels.
                page.setupPage(page.getPageNumber(), (int) (getWidth() * scale), 1);
            }
    }

    public void setScale(float scale)
    {
        // Clamped to the range 1 to getMaxScale(): a request of 7 gives 5, and 0.5 gives 1.
        this.scale = Math.min(Math.max(scale, 1), getMaxScale());
        scaleChildren();
    }

    protected void resetScale()
    {
        setScale(1);
    }

    protected float getMaxScale()
    {
        return 5.0f;
    }

    /** Pages flow again to the view's width when their text can be re-wrapped. */
    protected boolean allowsReflow()
    {
        return false;
    }

    protected void updateReflow()
    {
    }

    protected void resetReflow()
    {
    }

    protected boolean allowsDrag()
    {
        return true;
    }

    protected void onPagesShown()
    {
    }

    /** Whether one tap selects what is under it rather than switching full screen. */
    protected boolean singleTapSelects()
    {
        return false;
    }

    public void updateHandles()
    {
    }

    protected void moveToPoint(Point p)
    {
        smoothScrollBy(p.y, 200);
    }

    protected void doSingleTap(float x, float y)
    {
    }

    public void handleDoubleTap(MotionEvent event)
    {
        // Toggles between fitted and double size; any magnification above 1 goes back to 1.
        setScale(scale > 1 ? 1 : 2);
    }

    public void onLongPress(MotionEvent event)
    {
    }

    public int getStartPage()
    {
        return startPage;
    }

    public void setStartPage(int page)
    {
        startPage = page;
    }

    /** Shows the start page once the pages are laid out. */
    public void goToStartPage()
    {
        // A value of 0 or less means no page is waiting; clearing it afterwards keeps later
        // layouts from snapping back.
        if (startPage > 0)
        {
            scrollToPage(startPage - 1);
            startPage = 0;
        }
    }

    /** The document changed: the pages are drawn again, unless changes are paused. */
    public void onDocumentUpdated()
    {
        // While paused, updates are dropped rather than queued; nothing redraws when the pause
        // ends.
        if (!paused)
            refreshContent();
    }

    public void onSelectionChanged()
    {
        refreshContent();
    }

    public void pauseChanges(boolean pause)
    {
        paused = pause;
    }

    public boolean isClosing()
    {
        return closing;
    }

    public void setClosing(boolean closing)
    {
        this.closing = closing;
    }

    /** Edits are taken only while the host is editing. */
    public boolean isEditingEnabled()
    {
        return host != null && host.isEditing();
    }

    public void animatedScrollBy(int dx, int dy)
    {
        // The list scrolls opposite to the content, so a positive dy moves the pages down; dx is
        // ignored.
        smoothScrollBy(-dy, 250);
    }

    /** Moves the pages by dy at once (negative: up), as animatedScrollBy does over time. */
    public void scrollContentBy(int dx, int dy)
    {
        scrollListBy(-dy);
    }

    /** Told when the keyboard is shown or hidden over the pages. */
    public interface ShowKeyboardListener
    {
        void onShow(boolean show);
    }

    private ShowKeyboardListener showKeyboardListener;
    /** The page of the form field being edited (-1 for none) and its bounds in page units. */
    private int formPage = -1;
    private RectF formBounds;

    public void setShowKeyboardListener(ShowKeyboardListener listener)
    {
        showKeyboardListener = listener;
    }

    /** A form field is being edited on page within bounds (page units); shown false: none is. */
    public void setFormBounds(int page, RectF bounds, boolean shown)
    {
        // A hidden field keeps its bounds but gets page -1, which isFormVisible treats as out of
        // view.
        formPage = shown ? page : -1;
        formBounds = bounds;
    }

    /** Whether the form field being edited is (partly) within the view. */
    public boolean isFormVisible()
    {
        // A page outside the visible rows cannot be shown, and this test also covers -1.
        if (formPage < getFirstVisiblePosition() || formPage > getLastVisiblePosition())
            return false;
        View child = getChildAt(formPage - getFirstVisiblePosition());
        double zoom = child instanceof DocPageView ? ((DocPageView) child).getZoomScale() : 1;
        // The field's edges are scaled by the page's zoom and offset by the row's top: bounds 100
        // to 140 at zoom 2 on a row with top -150 give 50 to 130, which is visible.
        int top = child.getTop() + (int) (formBounds.top * zoom);
        int bottom = child.getTop() + (int) (formBounds.bottom * zoom);
        return bottom > 0 && top < getHeight();
    }

    /** Switches to (or back from) a layout that leaves room for the keyboard. */
    public void applyLayoutMode(boolean enabled)
    {
        // The listener hears enabled once the relayout is requested, not after it has happened.
        requestLayout();
        if (showKeyboardListener != null)
            showKeyboardListener.onShow(enabled);
    }

    public void scrollToPageRect(int page, RectF rect)
    {
        scrollBoxIntoView(page, rect, true);
    }

    public void scrollRectIntoView(int page, RectF rect)
    {
        scrollBoxIntoView(page, rect, false);
    }

    /** Brings page into view with rect (page units) near the top. */
    public void scrollBoxIntoView(int page, RectF rect, boolean updateDoc)
    {
        // When the page is off screen, a row may be built only to read its zoom.
        View child = getOrCreateChild(page);
        double zoom = child instanceof DocPageView ? ((DocPageView) child).getZoomScale() : 1;
        // Placing the row above the view by the rect's scaled top brings that edge to the view's
        // top: a rect top of 200 at zoom 1.5 sets the row at -300.
        setSelectionFromTop(page, -(int) (rect.top * zoom));
    }
}
