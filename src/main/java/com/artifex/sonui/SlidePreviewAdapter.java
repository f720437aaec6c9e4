/*
 * Adapts the PreviewAdapter base to the explorer's three listener interfaces. The constructor
 * wraps the select and page listeners in the base's click and visible-range listeners and passes a
 * listener that ignores page range changes and resets. The public methods delegate to the base's
 * open, isReady, updateVisibleRange, reset and session, so load must come before getPrintSource,
 * which reads the session.
 */
package com.artifex.sonui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.SlideDocument;

/**
 * The explorer's preview pager: the page thumbnails of one document, with the explorer's
 * listeners for a tapped page, the page shown and a document that failed to load.
 */
public class SlidePreviewAdapter extends PreviewAdapter
{
    public interface SlideSelectListener
    {
        void onSlideSelected(SlideDocument doc, int pageNum);
    }

    public interface PageChangeListener
    {
        /** pageNum is the first page shown, lastShown the last, totalPages the pages loaded so far. */
        void onPageChanged(int pageNum, int lastShown, int totalPages);
    }

    public interface PreviewCallback
    {
        void onClose();

        void onError(int what, int extra);
    }

    private final PreviewCallback callback;

    public SlidePreviewAdapter(RecyclerView pager, final SlideSelectListener selectListener,
                               final PageChangeListener pageListener, PreviewCallback callback)
    {
        super(pager, new PreviewClickListener()
        {
            @Override
            public void onPreviewClicked(SlideDocument session, int page)
            {
                selectListener.onSlideSelected(session, page);
            }
        }, new VisibleRangeListener()
        {
            @Override
            public void onVisibleRangeChanged(int first, int last, int outOf)
            {
                pageListener.onPageChanged(first, last, outOf);
            }
        }, new PreviewListener()
        {
            @Override
            public void onPageRangeChanged(int first, int last)
            {
            }

            @Override
            public void onPagesReset()
            {
            }
        });
        this.callback = callback;
    }

    /** Opens the document at path; a document that cannot be opened is reported to the callback. */
    public void load(Activity activity, String path)
    {
        // Readiness is checked right after open returns; if the document is not ready, the
        // session's error code goes to onError with extra 0.
        open(activity, path);
        if (!isReady())
            callback.onError(getSession().getError(), 0);
    }

    public boolean isLoaded()
    {
        return isReady();
    }

    /** Stops reporting the load; the document stays open, as the editor may be handed it. */
    public void cancelLoading()
    {
        // Does nothing when no session exists yet.
        if (getSession() != null)
            getSession().abort();
    }

    public void notifyScrolled()
    {
        // Call after each scroll so the page listener receives the new first, last and total
        // pages.
        updateVisibleRange();
    }

    public void refreshLayout()
    {
        reset();
    }

    public int getCurrentPage()
    {
        return getFirstVisiblePage();
    }

    /** The file the print service prints. */
    public String getPrintSource()
    {
        return getSession().getPath();
    }
}
