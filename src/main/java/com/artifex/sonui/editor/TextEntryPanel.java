/*
 * Drives a note editor panel found in the activity's layout. show() fills its views from a
 * PanelDataSource and makes it visible beside a selection on a page view, and updatePosition()
 * keeps it pinned to that selection's lower-left corner as the document scrolls. When the text
 * field gains focus, a cover view appears and the document scrolls by an offset. Losing focus
 * undoes that scroll and writes the text back through setBodyText. Tapping the cover hides the
 * keyboard and clears focus, which triggers the write-back.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.artifex.solib.SODoc;
import com.artifex.solib.SOSelectionLimits;

public class TextEntryPanel
{
	public interface PanelDataSource
	{
		String getInfoText();
		String getBodyText();
		void setBodyText(String text);
		String getTitleText();
	}

	private PanelDataSource dataSource;
	private DocView docView;
	private View panel;
	private View closeButton;
	private SOEditText editText;
	private SOTextView infoView;
	private SOTextView titleView;
	private SOSelectionLimits selection;
	private DocPageView pageView;
	private int scrollOffset = 0;

	public void focusText()
	{
		editText.requestFocus();
	}

	/**
	 * Uses the layout margins as the position and the measured size as the extent, so the result
	 * is only meaningful after the panel has been measured.
	 */
	public Rect getPanelRect()
	{
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) panel.getLayoutParams();

		Rect rect = new Rect();

		rect.left = lp.leftMargin;
		rect.top = lp.topMargin;
		rect.right = rect.left + panel.getMeasuredWidth();
		rect.bottom = rect.top + panel.getMeasuredHeight();

		return rect;
	}

	public void hide()
	{
		panel.setVisibility(View.GONE);
		closeButton.setVisibility(View.GONE);
	}

	public boolean isVisible()
	{
		return panel.getVisibility() == View.VISIBLE;
	}

	public void updatePosition()
	{

		// Does nothing until show() has supplied a selection and page view and the panel is
		// visible.
		if (panel == null ||  selection == null || panel.getVisibility() != View.VISIBLE || pageView == null)
			return;

		// Get the position

		RectF rect = selection.getBox();

		// Maps the selection's lower-left corner from page coordinates to the page view, adds the
		// page view's offset in its parent, then subtracts the document's scroll. For example,
		// (50,120) in a page at (0,800) with a scroll of 700 gives margins of (50,220).
		Point p = pageView.pageToView((int)rect.left, (int)rect.bottom);

		p.offset(pageView.getLeft(), pageView.getTop());
		p.offset(-docView.getScrollX(), -docView.getScrollY());

		// Get panel views

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) panel.getLayoutParams();

		// Update

		lp.leftMargin = p.x;
		lp.topMargin = p.y;

		panel.setLayoutParams(lp);

	}

	/**
	 * Submits and then disables the editor, so a second call does nothing.
	 */
	public void finishEditing()
	{
		if (editText.isEnabled())
		{
			submitText();
			editText.setEnabled(false);
		}

	}

	public void submitText()
	{
			String text = editText.getText().toString();

			dataSource.setBodyText(text);
	}

	public void setEditable(boolean val)
	{
		editText.setEnabled(val);
	}

	public void show(SOSelectionLimits sel, DocPageView pv)
	{
		// Update geometry

		selection = sel;
		pageView = pv;

		// Report data

		SODoc doc = docView.getDoc();
		String infoText = dataSource.getInfoText();
		String bodyText = dataSource.getBodyText();
		String titleText = dataSource.getTitleText();

		// titleView shows getInfoText, infoView shows getBodyText formatted by formatDate using
		// the document's date format, and editText receives getTitleText. Each view is hidden when
		// its source text is null or empty.
		if (infoText != null && !infoText.isEmpty())
		{
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(infoText);
		}
		else
		{
			titleView.setVisibility(View.GONE);
		}


		if (bodyText != null && !bodyText.isEmpty())
		{
			infoView.setVisibility(View.VISIBLE);
			String dateStr = EditorDialogs.formatDate(docView.getContext(), bodyText, doc.getDateFormat());
			infoView.setText(dateStr);
		}
		else
		{
			infoView.setVisibility(View.GONE);
		}


		editText.setText(titleText);

		// Turn on

		panel.setVisibility(View.VISIBLE);
	}

	public TextEntryPanel(final Activity activity, final DocView docView, final DocViewHost host, PanelDataSource data)
	{
		this.docView = docView;
		dataSource = data;

		panel = activity.findViewById(EditorIds.docNoteEditorId);
		closeButton = activity.findViewById(EditorIds.docCoverId);
		ViewGroup parentLayout = (ViewGroup) panel.getParent();

		editText = (SOEditText) activity.findViewById(EditorIds.docNoteEditorTextId);
		infoView = (SOTextView) activity.findViewById(EditorIds.docNoteEditorDateId);
		titleView = (SOTextView) activity.findViewById(EditorIds.docNoteEditorAuthorId);

		// The editor starts disabled, and setEditable() turns it on.
		editText.setEnabled(false);

		closeButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				EditorDialogs.hideKeyboard(activity);
				editText.clearFocus();
				closeButton.setVisibility(View.GONE);
			};
		});

		editText.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				// show the cover that closes the editor
				closeButton.setVisibility(View.VISIBLE);

				Rect r = new Rect();
				docView.getGlobalVisibleRect(r);
				// Shifting by -r.top makes r.top zero, so scrollOffset becomes minus the panel's
				// top margin. For example, a margin of 300 scrolls the content by -300.
				r.offset(0, -r.top);

				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) panel.getLayoutParams();
				// Stored so that losing focus can scroll back by exactly the same amount.
				scrollOffset = r.top - lp.topMargin;
				docView.scrollContentBy(0,scrollOffset);
			} else {
				closeButton.setVisibility(View.GONE);
				// Clearing focus, including by tapping the cover, saves the editor text through
				// the data source.
				submitText();
				docView.scrollContentBy(0,-scrollOffset);
				scrollOffset = 0;
			}
			}
		});

	}

}
