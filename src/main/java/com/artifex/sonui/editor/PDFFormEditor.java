/*
 * Places an edit-text overlay over one PDF form widget and keeps it aligned with the page as it
 * zooms and scrolls. attach stores the page, document, widget and listener, then runs the hooks
 * onInit, show and onPrepare in that order, registers a global layout listener on the doc view and
 * routes touches on the edit text through a gesture detector to onSingleTap and onDoubleTap2.
 * detach marks the editor dismissed, unregisters those listeners and hides the view. Subclasses
 * supply the edit text and react to taps.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.artifex.solib.PdfDocument;
import com.artifex.solib.FormWidget;

public class PDFFormEditor extends RelativeLayout
{
    protected int pageNumber = 0;
    protected PdfDocument formField = null;
    protected DocView docView = null;
    protected SOEditText editText = null;
    protected FormWidget formHandle = null;
    protected DocMuPdfPageView pageView = null;
    protected CompletionListener listener = null;
    protected Rect bounds = null;
    /**
     * Refreshed from docView.isFormVisible on each global layout, so subclasses can skip drawing
     * while the form is off screen.
     */
    protected boolean showing = true;
    protected boolean dismissed = false;
    private ViewTreeObserver treeObserver = null;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;

    public interface CompletionListener
    {
        public void onComplete();
    }

    /**
     * attach dereferences this result in show and when setting the touch listener, so a subclass
     * must return a non-null view.
     */
    protected SOEditText getEditText()
    {
        // subclassers have to override this
        return null;
    }

    protected void onInit()
    {

    }

    protected void onDoubleTap2(float x, float y)
    {

    }

    protected void onPrepare()
    {

    }

    private void updateLayout()
    {
        // show sets the view visible before calling this, so the early return only skips updates
        // from refresh while hidden.
        if (getVisibility() != View.VISIBLE)
            return;

        Rect rect = new Rect();
        rect.set(bounds);  // this is page relative and unzoomed (PDF viewer coords)
        // bounds stay in unzoomed page coordinates and are mapped fresh each time, so zoom changes
        // are picked up on every update.
        pageView.mapRect(rect, rect);
        // rect now is pageview-relative

        // lastly, we must additionally account for page scroll
        rect.offset(pageView.getLeft(),pageView.getTop());
        // Margins end up relative to the visible doc view area: a mapped left of 20 on a page view
        // at left 100 with scrollX 40 gives a margin of 80.
        rect.offset(-docView.getScrollX(),-docView.getScrollY());

        RelativeLayout.LayoutParams rootLayoutParams = (RelativeLayout.LayoutParams)this.getLayoutParams();
        rootLayoutParams.leftMargin = rect.left;
        rootLayoutParams.topMargin = rect.top;
        this.setLayoutParams(rootLayoutParams);

        // The edit text takes the widget's zoomed size, so the overlay covers exactly the form
        // field.
        RelativeLayout.LayoutParams editTextParams = new RelativeLayout.LayoutParams(rect.width(), rect.height());
        editText.setLayoutParams(editTextParams);
        invalidate();
    }

    protected void show()
    {
        setVisibility(View.VISIBLE);
        editText.requestFocus();

        updateLayout();
    }

    protected void onSingleTap(float x, float y)
    {

    }

    public void refresh()
    {
        updateLayout();
        invalidate();
    }

    protected void pushBounds()
    {
        RectF r = new RectF(bounds);
        docView.setFormBounds(pageNumber,r,true);
    }

    public void attach(
        DocMuPdfPageView pageView,
        int pageNumber,
        PdfDocument formField,
        DocView docView,
        FormWidget formHandle,
        Rect bounds,
        CompletionListener listener)
    {
        this.formField = formField;
        this.formHandle = formHandle;
        this.pageView = pageView;
        this.docView = docView;
        this.editText = getEditText();
        this.listener = listener;
        this.pageNumber = pageNumber;
        this.dismissed = false;
        // Copied so later changes to the caller's rect do not move the editor.
        this.bounds = new Rect(bounds);

        // onInit runs before show so the subclass can prepare the edit text before it is laid out
        // and focused.
        onInit();

        show();

        onPrepare();

        // handle scroll events here also
        treeObserver = docView.getViewTreeObserver();
        final PDFFormEditor editor = this;

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                editor.updateVisibility();
            }
        };

        treeObserver.addOnGlobalLayoutListener(layoutListener
        );

        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event)
            {
                onDoubleTap2(event.getX(), event.getY());
                return true;
            }
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event)
            {
                onSingleTap(event.getX(), event.getY());
                return true;
            }
        });

        editText.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                detector.onTouchEvent(event);
                // Returning true keeps the edit text's own touch handling from running, leaving
                // taps to the detector.
                return true;
            }
        });
    }

    public boolean detach()
    {
        // Set first so the subclasses' detach and onDraw return early on any later call.
        dismissed = true;
        pageView.invalidate();

        if (editText != null) {
            editText.clearFocus();
            editText.setOnTouchListener(null);
        }

        if (formField != null)
            formField.setFormListener(null);

        if (docView != null) {
            docView.setShowKeyboardListener(null);
        }
        if (treeObserver != null) {
            // The same listener instance added in attach is removed, and clearing the fields stops
            // a repeated detach from removing it twice.
            treeObserver.removeOnGlobalLayoutListener(layoutListener);
            treeObserver = null;
            layoutListener = null;
        }

        setVisibility(GONE);

        return true;
    }

    protected void updateVisibility()
    {
        // ask the doc view whether the form is visible, and redraw
        showing = docView.isFormVisible();
        invalidate();
    }

    public PDFFormEditor(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Without this a layout skips onDraw, and subclass drawing such as borders would never
        // appear.
        setWillNotDraw(false);
    }
}
