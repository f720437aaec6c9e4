package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.AbsListView;
import android.widget.ListView;

import com.artifex.solib.SODoc;

/**
 * The scrolling column of a document's pages, parted by lines in the host's border colour. It tells
 * its host which page is at the top as the user scrolls.
 */
public class DocView extends ListView
{
    private DocPageAdapter adapter;
    private DocViewHost host;
    private int topPage = -1;
    private SODoc doc;

    public DocView(Context context)
    {
        super(context);
        setOnScrollListener(new OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                if (host != null && totalItemCount > 0 && firstVisibleItem != topPage)
                {
                    topPage = firstVisibleItem;
                    host.setCurrentPage(firstVisibleItem);
                }
            }
        });
    }

    /** Shows the adapter's pages of doc for host. */
    public void setup(DocViewHost host, DocPageAdapter adapter, SODoc doc)
    {
        this.host = host;
        this.adapter = adapter;
        this.doc = doc;
        adapter.setDoc(doc);
        setDivider(new ColorDrawable(host.getBorderColor()));
        setDividerHeight(2);
        setAdapter(adapter);
    }

    public void setPageCount(int count)
    {
        adapter.setPageCount(count);
        adapter.notifyDataSetChanged();
    }

    /** Draws the pages again, e.g. after the document changed. */
    public void refreshContent()
    {
        if (adapter != null)
            adapter.notifyDataSetChanged();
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

    /** The pages are only read, so nothing is ever selected. */
    public com.artifex.solib.SOSelectionLimits getSelectionLimits()
    {
        return null;
    }
}
