/*
 * Drives a RecyclerView strip of page previews for a document opened through SlideDocument. As the
 * document loads, onPageLoad appends each new page with an empty bitmap slot; binding a row that
 * has no bitmap queues its index, and renderNextPage renders queued pages one at a time, with the
 * renderer field marking the render in flight. BitmapRenderCallback stores each finished bitmap,
 * and BitmapApplyTask, on the UI thread, refreshes the row, clears renderer and starts the next
 * render. The ready flag gates the item count, binding, rendering and late render results, and
 * clearPages drops it when the document resets. Visible-range changes are computed from the layout
 * manager and reported 1-based to a listener.
 */
package com.artifex.sonui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.artifex.solib.DocumentHelper;
import com.artifex.solib.SOBitmap;
import com.artifex.solib.SODoc;
import com.artifex.solib.SOPage;
import com.artifex.solib.SOPageListener;
import com.artifex.solib.SORender;
import com.artifex.sonui.editor.DocumentInfo;
import com.artifex.sonui.editor.DocumentInfoStore;
import com.artifex.sonui.editor.EditorDialogs;
import com.artifex.sonui.editor.SlideDocument;
import resources.ResourceLookup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class PreviewAdapter extends RecyclerView.Adapter {

    private final RecyclerView recyclerView;

    Activity activity;
    /**
     * Non-null while a page render is in flight; renderNextPage starts nothing while it is set,
     * and BitmapApplyTask or clearPages clears it.
     */
    SORender renderer;

    private SlideDocument session = null;
    /**
     * SOPage objects by page index; bitmaps holds the matching rendered Bitmap, or null, at the
     * same index.
     */
    private ArrayList pages = new ArrayList();
    ArrayList bitmaps = new ArrayList();
    /**
     * Page indices waiting to render; an index can be queued more than once, since both binding
     * and page updates add it.
     */
    private Queue renderQueue = new LinkedList();
    /**
     * True only while the session is open and its pages are being taken; when false, items count
     * as zero and render results are dropped.
     */
    boolean ready = false;

    private PreviewClickListener clickListener = null;
    private VisibleRangeListener rangeListener = null;
    private PreviewListener listener = null;

    /**
     * The long side of a page is capped at this many times its short side before render sizing.
     */
    private int maxAspectRatio = 6;
    /**
     * Bitmaps are rendered at 1/scale of their display size and shown stretched by scale in
     * bindPreview.
     */
    private double scale = 2.0;

    /**
     * Last range sent to rangeListener, used to suppress repeat reports and as a fallback when the
     * layout manager finds no visible item.
     */
    private int lastFirstVisible = 0;
    private int lastLastVisible = 0;
    private int lastItemCount = 0;
    private class VisibleRange
    {
        int firstVisible;
        int lastVisible;
        int itemCount;
    }
    private VisibleRange getVisibleRange()
    {
        ScrollAwareLinearLayoutManager llm = (ScrollAwareLinearLayoutManager) recyclerView.getLayoutManager();
        // Installs the hook once, so every finished layout pass re-checks the visible range.
        if ( llm.getLayoutCompletedListener() == null )
        {
            ScrollAwareLinearLayoutManager.LayoutCompletedListener llListener = new ScrollAwareLinearLayoutManager.LayoutCompletedListener()
            {
                @Override
                public void onLayoutCompleted() {
                    PreviewAdapter.this.updateVisibleRange();
                }
            };
            llm.setLayoutCompletedListener(llListener);
        }

        int firstCompletelyVisible = llm.findFirstCompletelyVisibleItemPosition();
        int firstPartiallyVisible = llm.findFirstVisibleItemPosition();

        int lastCompletelyVisible = llm.findLastCompletelyVisibleItemPosition();
        int lastPartiallyVisible = llm.findLastVisibleItemPosition();

        int numItems = llm.getItemCount();

        int first, last;

        // prefer completely visible items, fall back to partially visible ones
        if (firstCompletelyVisible != -1 ) {
            first = firstCompletelyVisible;
        } else {
            first = firstPartiallyVisible;
        }

        if (lastCompletelyVisible != -1 ) {
            last = lastCompletelyVisible;
        } else {
            last = lastPartiallyVisible;
        }

        // -1 means the layout manager found no such item, so the previously reported index is
        // reused.
        if (first == -1) {
            first = lastFirstVisible;
        }
        if (last == -1) {
            last = lastLastVisible;
        }

        if ( first >= 0 && last >= 0 )
        {
            if ( last == ( first + 1 ) )
            {
                // two adjacent items are reported: if the second one shows
                // a wider visible area, treat it as the first visible item.
                Rect gr = new Rect();
                View vFirst = llm.findViewByPosition(first);
                int w1 = 0;
                if ( vFirst != null )
                {
                    vFirst.getGlobalVisibleRect(gr);
                    w1 = gr.width();
                }
                View vLast = llm.findViewByPosition(last);
                int w2 = 0;
                if ( vLast != null )
                {
                    vLast.getGlobalVisibleRect(gr);
                    w2 = gr.width();
                }
                // E.g. first 3 shows 40 px wide and 4 shows 300 px: first becomes 4, so first
                // equals last.
                if ( w2 > w1 )
                {
                    first = last;
                }
            }
        }

        VisibleRange ret = new VisibleRange();
        ret.firstVisible = first;
        ret.lastVisible = last;
        ret.itemCount = numItems;
        return ret;
    }

    public boolean isReady()
    {
        return ready;
    }

    public int getFirstVisiblePage()
    {
        return getVisibleRange().firstVisible;
    }


    public void updateVisibleRange()
    {
        VisibleRange vr = getVisibleRange();

        // Skips the report when nothing changed; a first index of -1 also counts as unchanged if
        // the last index and item count match.
        if ( vr.firstVisible == -1 || vr.firstVisible == lastFirstVisible )
            if ( vr.lastVisible == lastLastVisible )
                if ( lastItemCount == vr.itemCount )
                    return;

        lastFirstVisible = vr.firstVisible;
        lastLastVisible = vr.lastVisible;
        lastItemCount = vr.itemCount;

        rangeListener.onVisibleRangeChanged(vr.firstVisible+1, vr.lastVisible+1, vr.itemCount); // switch to 1-based index
    }

    /**
     * Drops all rendered bitmaps and queued renders but keeps the pages, so each bound row queues
     * its page again.
     */
    public void reset()
    {
        bitmaps = new ArrayList();
        renderQueue = new LinkedList();
        notifyDataSetChanged();
    }

    public SODoc getDocument()
    {
        return (session == null) ? null : session.getDoc();
    }

    public void clearPages() {
        // Clearing ready first makes any late BitmapRenderCallback drop its result and keeps
        // renderNextPage from starting.
        ready = false;
        renderQueue.clear();

        // Abort and destroy any render in progress so its callback won't happen.
        if ( renderer != null )
        {
            renderer.abort();
            renderer.destroy();
            renderer = null;
        }

        bitmaps.clear();

        int sz = pages.size();

        // Index 0 is released and removed on each pass, so after sz passes the list is empty.
        for (int i=0; i<sz; i++) {
            ((SOPage)pages.get(0)).releasePage();
            pages.remove(0);
        }

        if ( getDocument() != null )
            getDocument().releasePages();

        // sz was taken before removal, so the whole old range is reported as removed.
        notifyItemRangeRemoved(0,sz);
    }

    public void release()
    {
        // After this, getDocument returns null and onClick passes a null session to the click
        // listener.
        if (session != null) {
            session.abort();
            session.destroy();
            session = null;
        }
    }

    /**
     * Starts with fresh lists and opens the document; the load listener fills pages while loading
     * runs, and ready takes session.isOpen() once open returns.
     */
    public void open(final Activity act, String path)
    {
        pages = new ArrayList();
        bitmaps = new ArrayList();
        renderQueue = new LinkedList();

        session = new SlideDocument(act, DocumentHelper.getLibFor(act, path));
        session.addLoadListener(new SlideDocument.LoadListener() {

            @Override
            public void onSelectionChanged(int start, int end) {

            }

            @Override
            public void onLayoutCompleted() {

            }

            @Override
            public void onDocComplete() {
                // The error is shown only when the adapter is ready and no page was added.
                if (ready)
                    if (pages.size() <= 0) {
                        // No pages were loaded. Display an error.
                        String err = EditorDialogs.getErrorMessage(act, 17);
                        EditorDialogs.showMessage(act, act.getString(ResourceLookup.getStringId("sodk_editor_error")), err);
                    }
            }

            @Override
            public void onReset() {
                PreviewAdapter.this.clearPages();
                // the document starts loading afresh: its pages are taken again while it is open
                ready = session.isOpen();
                if (listener != null)
                    listener.onPagesReset();
            }

            @Override
            public void onPageRangeChanged(int first, int last) {
                if (listener != null)
                {
                    listener.onPageRangeChanged(first, last);
                }
            }

            @Override
            public void onPageLoad(int numPages) {
                // add each newly loaded page and notify the adapter so it can be displayed

                if ( ready == false )
                {
                    return;
                }
                // Starts at the current page count, so only new pages are fetched; e.g. 3 pages
                // held and numPages 5 adds indices 3 and 4.
                int i=pages.size();
                for (i=i; i+1<=numPages; i++) {
                    final int pageIndex = i;
                    // Whenever the document reports an update to this page, its index is queued
                    // for a new render.
                    SOPage page = session.getDoc().getPage(i,new SOPageListener() {
                            @Override
                            public void update(RectF rect) {
                                renderQueue.add(pageIndex);
                                renderNextPage();
                            }
                        });

                    /* add the page with an empty bitmap slot; when bind is called
                     * the bitmap for that index may not be rendered yet.
                      */
                    pages.add(i,page);
                    bitmaps.add(i,null);
                    // The visible range is re-checked before the insert notice, so the listener
                    // sees the growing item count.
                    updateVisibleRange();
                    notifyItemInserted(i);
                }
            }
        });
        session.open(path);

        ready = session.isOpen();
    }


    /*
     * Render system
     */

    final void renderNextPage() {

        // Only one render runs at a time; a queued page waits until BitmapApplyTask clears
        // renderer and calls back here.
        if ( !ready ) {
            return;
        }

        if (renderer != null)
            return;

        // get the next page
        Integer page = (Integer)renderQueue.poll();
        if (page == null)
            return;

        SOPage soPage = (SOPage)pages.get(page.intValue());
        Point size = soPage.sizeAtZoom(1.0);

        // limit the page's width-height ratio to maxAspectRatio

        if ( size.y > (size.x * maxAspectRatio) )
        {
            size.y = (size.x * maxAspectRatio);
        }

        // E.g. a 100x1000 page with ratio 6 is capped to 100x600; a 1000x100 page becomes 600x100.
        if ( size.x > (size.y * maxAspectRatio) )
        {
            size.x = (size.y * maxAspectRatio);
        }

        // Zoom makes the bitmap 80% of the parent height divided by scale; e.g. parent 500, scale
        // 2, page height 1000 gives newZoom 400/1000/2 = 0.2, a bitmap 200 high shown 400 high.
        int height = ((LinearLayout)recyclerView.getParent()).getHeight();

        double w = (double) height;
        double h = (double) size.y;
        w = w * 8 / 10;
        double newZoom = w/h/scale;

        h = (double) size.y;
        h = h * newZoom;
        size.y = (int) h;

        w = (double) size.x;
        w = w * newZoom;
        size.x = (int) w;


        // A zero size, as when the parent has height 0, puts the page back at the tail of the
        // queue; it waits for the next renderNextPage call.
        if ( size.x > 0 && size.y > 0) {

            // render the page into a bitmap
            SOBitmap bitmap = session.getLibrary().newBitmap(size.x, size.y);
            // The returned handle is held in renderer, blocking further renders until
            // BitmapApplyTask clears it; the callback stores the bitmap at this page index.
            renderer = soPage.render(newZoom, new PointF(0, 0), bitmap, new BitmapRenderCallback(this, bitmap, page.intValue()));

        } else {

            // bad page size, put it back in the queue
            System.out.println(String.format("PreviewAdapter encountered a bad page size for page %d, retrying.", page.intValue()));
            renderQueue.add(page);
        }
    }


    /*
     * Recycler View
     */


    public class PreviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageView;

        public PreviewViewHolder(View view) {
            super(view);

            imageView = (ImageView)view.findViewById(ResourceLookup.getId("preview_item_image"));
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The click listener receives a 1-based page number.
            int pos = getAdapterPosition();

            if (clickListener != null)
                clickListener.onPreviewClicked(session, pos+1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createPreviewHolder(viewGroup, i);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindPreview((PreviewViewHolder)viewHolder, i);
    }

    @Override
    public int getItemCount() {
        // no items until the document is ready
        if ( !ready )
            return 0;
        return pages.size();
    }

    public SlideDocument getSession()
    {
        return session;
    }

    public interface PreviewClickListener {
        void onPreviewClicked(SlideDocument session, int page);
    }

    public interface VisibleRangeListener {
        void onVisibleRangeChanged(int first, int last, int outOf);
    }

    public interface PreviewListener {
        void onPageRangeChanged(int first, int last);
        void onPagesReset();
    }

    public PreviewAdapter(RecyclerView previewTab, PreviewClickListener clickListener, VisibleRangeListener rangeListener, PreviewListener listener) {
        activity = (Activity) previewTab.getContext();
        this.clickListener = clickListener;
        this.rangeListener = rangeListener;
        this.recyclerView = previewTab;
        this.listener = listener;

        // A zero change duration lets the rendered bitmap replace the row's content without an
        // animated cross-fade after notifyItemChanged.
        previewTab.getItemAnimator().setChangeDuration(0);

        previewTab.setRecyclerListener( new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                // Clearing the image on recycle matters because bindPreview leaves the old image
                // in place when the new page has no bitmap yet.
                PreviewViewHolder pvh = (PreviewViewHolder)holder;

                // clear bitmap before recycle
                pvh.imageView.setImageBitmap(null);
            }
        });

        // update the visible range when children are attached or detached
        RecyclerView.OnChildAttachStateChangeListener listen = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                updateVisibleRange();
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                updateVisibleRange();
            }
        };
        previewTab.addOnChildAttachStateChangeListener(listen);
    }

    public PreviewViewHolder createPreviewHolder(ViewGroup parent, int viewType) {

        final int layoutId = ResourceLookup.getLayoutId("sodk_preview_item");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        return new PreviewViewHolder(view);
    }

    public void bindPreview(PreviewViewHolder pvh, int position) {

        if (!ready)
            return;

        updateVisibleRange();

        ImageView t = pvh.imageView;

        // use the rendered bitmap if there is one for this position
        if ((position < bitmaps.size()) && (bitmaps.get(position) != null))
        {
            Bitmap bitmap = (Bitmap)bitmaps.get(position);
            t.setImageBitmap(bitmap);
            ViewGroup.LayoutParams params = t.getLayoutParams();
            // The view is sized at scale times the bitmap, undoing the 1/scale applied in
            // renderNextPage.
            params.width = (int)(bitmap.getWidth()*scale);
            params.height = (int)(bitmap.getHeight()*scale);
        }
        else
        {
            // Bitmap isn't rendered yet. Add it to the queue.
            renderQueue.add(position);
            // Binding the same unrendered row again queues its index again.
            renderNextPage();

            // apply the stored document info when the first page is bound
            if (position==0) {
                if (session != null) {
                    DocumentInfo info = DocumentInfoStore.getInstance().getInfo(session.getLibrary(),false);
                    if (info != null)
                        session.setDocumentInfo(info);
                }
            }
        }
    }
}
