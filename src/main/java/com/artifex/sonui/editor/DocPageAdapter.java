/*
 * Supplies one page view per position, up to the count given to setPageCount. getView builds a
 * DocPageView or a DocMuPdfPageView according to pageMode, or reuses the recycled view. It then
 * sets the view up for its position at a width read once from the host's DocView. New views
 * receive whatever document setDoc last stored, so setDoc must come first.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.artifex.solib.SODoc;

public class DocPageAdapter extends BaseAdapter
{
	private final Context context;
	private int pageCount;
	private SODoc doc;
	private int pageWidth = -1;
	private int pageMode;
	DocViewHost host;

	public void setPageCount(int count)
	{
		pageCount = count;
	}

	public void setDoc(SODoc doc)
	{
	    this.doc = doc;
	}

	public DocPageAdapter(Context c, DocViewHost host, int pageMode)
	{
		this.host = host;
		context = c;
		this.pageMode = pageMode;
	}

	@Override
	public int getCount()
	{
		return pageCount;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		// The context must be an Activity, or this cast throws.
		final Activity activity = (Activity)context;
		DocPageView pageView = null;

        if (convertView == null)
        {
        	// Mode 1 gives a DocPageView and mode 2 gives a DocMuPdfPageView.
        	if (pageMode == 1)
        	    pageView = new DocPageView(activity, doc);
        	else if (pageMode == 2)
        	    pageView = new DocMuPdfPageView(activity, doc);
        	else
        	  pageView = null;
        }
        else
        {
            // A recycled view is one this adapter returned before, so the cast holds.
            pageView = (DocPageView) convertView;
        }

        // -1 marks the width as unset, so the DocView width is read on the first call only and
        // later size changes are not picked up.
        if (pageWidth == -1)
        {
        	pageWidth = host.getDocView().getWidth();
        }

        pageView.setupPage(position, pageWidth, 1);

        return pageView;
    }

}
