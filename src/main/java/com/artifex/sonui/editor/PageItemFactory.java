/*
 * Creates page items for a page of a document at a given scale and bounds. It also keeps a
 * collection of items that it can show, hide, commit or clear together.
 */
package com.artifex.sonui.editor;

import android.graphics.PointF;
import android.graphics.RectF;

import com.artifex.solib.SODoc;
import com.artifex.solib.SOPage;

public interface PageItemFactory
{
	PageItem createItem(SODoc doc, SOPage page, int pageNum, PointF scale, RectF bounds);
	void addItem(PageItem item);
	void removeItem(PageItem item);
	void showAll();
	void hideAll();
	void commitAll();
	void clearItems();
}
