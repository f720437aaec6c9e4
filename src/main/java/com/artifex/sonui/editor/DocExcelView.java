/*
 * A spreadsheet view that shows one sheet at a time as the only page and keeps a scroll position
 * and zoom for each sheet. It also drives a cell text editor and two rulers. A single tap first
 * commits any changed editor text. If text was written, the tap's selection is held in
 * pendingAction until onDocumentUpdated runs it. onSelectionChanged then enables or disables the
 * editor and loads it. setCurrentSheet saves the outgoing sheet's state under its title, rebuilds
 * the single page view and restores or computes the new sheet's zoom and scroll.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.artifex.solib.SODoc;
import com.artifex.solib.SOPage;
import com.artifex.solib.SOSelectionTableRange;

import java.util.HashMap;
import java.util.Map;

public class DocExcelView extends DocView implements EditorActionListener
{
    /**
     * Set in initialize and cast to Activity for every findViewById lookup, so this view needs an
     * Activity context.
     */
    private Context context;
    private SOTextView sheetLabel;
    private SOEditText cellEditor;
    private HorizontalRuler horizontalRuler = null;
    private VerticalRuler verticalRuler = null;

    /**
     * Set by doSingleTap and cleared at the end of every onSelectionChanged, so only a selection
     * change that follows a tap gives the editor focus and the keyboard.
     */
    private boolean awaitingSelection = false;

    public int getCurrentSheet()
    {
        return currentSheet;
    }

    private int currentSheet = 0;

    /**
     * These three maps are keyed by sheet title, so sheets with the same title share saved state.
     * An entry in zoomBySheet marks a sheet as visited, because setCurrentSheet saves scroll and
     * zoom only for sheets already in it.
     */
    Map scrollXBySheet = new HashMap();
    Map scrollYBySheet = new HashMap();
    Map zoomBySheet = new HashMap();

    /**
     * False until the first setCurrentSheet call, so that call loads sheet 0 even though
     * currentSheet already equals 0.
     */
    private boolean sheetLoaded = false;

    @Override
    protected void resetScale() { }
    @Override
    protected boolean allowsReflow() { return false; }

    /**
     * Read by setCurrentSheet and captured into its posted runnable, which decides whether a saved
     * scroll position is applied.
     */
    private boolean restoringScroll = true;
    @Override
    public void scrollToPageRect(int pageNumber, RectF displayRect)
    {
        // switching the page from here must not restore the saved scroll position
        restoringScroll = false;
        // The flag is false only for the duration of this call, so a sheet switch made here does
        // not put back the saved scroll over the scroll to displayRect that follows.
        host.setCurrentPage(pageNumber, true);
        restoringScroll = true;
        scrollBoxIntoView(pageNumber, displayRect, true);
    }

    private DocPageView sheetPage = null;

    @Override
    protected View getViewForPage(int position)
    {
        // One page view is created once and reused; setupPage points it at currentSheet whatever
        // position is asked for.
        if (sheetPage == null)
            sheetPage = new DocPageView((Activity)context, getDoc());

        sheetPage.setupPage(currentSheet, getWidth(), 1);

        return sheetPage;
    }

    @Override
    protected int getPageCount()
    {
        // The base count is the number of sheets; any non-zero count shows as a single page.
        if (super.getPageCount() == 0)
            return 0;

        return 1; // always just 1 in Excel mode
    }

    @Override
    protected float getMaxScale()
    {
        return 50.0f;
    }

    @Override
    protected void updateReflow() { }

    @Override
    protected boolean allowsDrag() {
        return false;
    }

    @Override
    protected void onPagesShown() { }
    @Override
    protected boolean singleTapSelects() { return true; }

    @Override
    public void updateHandles() { }

    @Override
    protected void moveToPoint(Point p) { }

    @Override
    protected void resetReflow() { }
    @Override
    public void handleDoubleTap(MotionEvent ev) { }
    @Override
    public void onLongPress(MotionEvent momentCapture) { }
    @Override
    public void goToStartPage()
    {
        // The start page is 1-based, so start page 3 selects sheet index 2. Resetting it to 0
        // stops the onLayout calls that follow from switching back.
        if (getStartPage() > 0)
        {
            setCurrentSheet(getStartPage()-1);
            setStartPage(0);
        }
    }
    @Override
    public void onDocumentUpdated()
    {
        super.onDocumentUpdated();

        // Set by doSingleTap when an edit was committed; it runs once after the document reports
        // the update and is then cleared.
        if (pendingAction != null)
        {
            pendingAction.run();
            pendingAction = null;
        }
    }

    // Pick a zoom at which an average row is about 0.15 inch high on screen;
    // without a usable ruler, fall back to a zoom based on the page width.
    private float computeInitialZoom(int sheetIndex)
    {
        DocPageView sheetPage = ((DocPageView)getOrCreateChild(sheetIndex));
        // Consecutive graduations of this ruler are subtracted below as row heights.
        float[] hRuler = sheetPage.getVerticalRuler();

        if (hRuler == null || hRuler.length < 2)
        {
            // Fallback zoom is the page width at zoom 1 over 786, at least 1. A width of 1572
            // gives 2, doubled to 4 on a phone; a width of 500 gives 1.
            float zoom = (float)Math.max(1, sheetPage.getPage().sizeAtZoom(1).x / 786f);
            if (EditorDialogs.isPhoneDevice(getContext()))
                zoom *= 2;
            return zoom;
        }

        // average row height over the first 100 rows
        int n = Math.min(hRuler.length, 101);
        float sum = 0;

        for (int i = 1; i < n; i++)
            sum += hRuler[i] - hRuler[i - 1];

        float avg = sum / (n - 1);

        int traverse = sheetPage.scaleToScreen(((int)avg));

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // traverse / densityDpi is the on-screen row height in inches. A 30 px row at 480 dpi is
        // 0.0625 in, giving zoom 0.15 / 0.0625 = 2.4.
        Float calculatedZoom = 0.15f/((float)traverse/(float)metrics.densityDpi);

        return calculatedZoom;
    }

    private void applySelectionScroll(float x, float y) {
        // Applies the base tap selection, then loads the editor with the new selection's text.
        super.doSingleTap(x, y);
        setEditText(getDoc().getSelectionAsText());
    }

    @Override
    protected void doSingleTap(float x, float y) {
        awaitingSelection = true;
        if (commitEditText()) {
            // wait for the committed text to reach the document before moving the selection
            pendingAction = new Runnable() {
                @Override
                public void run() {
                    applySelectionScroll(x, y);
                }
            };
        }
        else
            applySelectionScroll(x, y);
    }

    /**
     * Holds at most one deferred tap; a second tap before the document update replaces the first.
     */
    private Runnable pendingAction = null;


    public void setCurrentSheet(int sheet)
    {
        // Saves the outgoing sheet's scroll and zoom only if its index is still valid and it was
        // visited before.
        if (currentSheet < super.getPageCount())
        {
            String currentSheetTitle = getSheetTitle(currentSheet);
            if (zoomBySheet.containsKey(currentSheetTitle))
            {
                scrollXBySheet.put(currentSheetTitle, getScrollX());
                scrollYBySheet.put(currentSheetTitle, getScrollY());
                zoomBySheet.put(currentSheetTitle, scale);
            }
        }

        // Reselecting the sheet already loaded stops after the save above.
        if (sheet == currentSheet && sheetLoaded)
            return;

        sheetLoaded = true;

        DocPageView docPageView = ((DocPageView)getOrCreateChild(0));
        // Page content is reset before currentSheet changes.
        if (docPageView != null)
            docPageView.resetContent();

        currentSheet = sheet;

        String sheetTitle = getSheetTitle(currentSheet);

        Integer scrollXValue = (Integer)scrollXBySheet.get(sheetTitle);
        if (scrollXValue == null)
            scrollXValue = 0;

        Integer scrollYValue = (Integer)scrollYBySheet.get(sheetTitle);
        if (scrollYValue == null)
            scrollYValue = 0;

        Float zoom = (Float)zoomBySheet.get(sheetTitle);
        // A first visit computes a zoom from row heights; recording it below marks the sheet as
        // visited for the next save.
        if (zoom == null)
            zoom = computeInitialZoom(currentSheet);

        zoomBySheet.put(sheetTitle, zoom);

        // Dropping the page views makes getOrCreateChild(0) rebuild the view through
        // getViewForPage for the new currentSheet.
        resetPages();
        removeAllViewsInLayout();

        docPageView = ((DocPageView)getOrCreateChild(0));
        if (docPageView != null)
        {
            LinearLayout hLayout = (LinearLayout)((Activity)getContext()).findViewById(EditorIds.horizontal_ruler_bar);
            float[] hRuler = docPageView.getHorizontalRuler();
            // Each ruler is hidden when the sheet gives it no graduations.
            hLayout.setVisibility(hRuler == null || hRuler.length <= 0 ? View.GONE : View.VISIBLE);

            VerticalRuler vRuler = (VerticalRuler)((Activity)getContext()).findViewById(EditorIds.vertical_ruler);
            float[] vRules = docPageView.getVerticalRuler();
            vRuler.setVisibility(vRules == null || vRules.length <= 0 ? View.GONE : View.VISIBLE);
        }

        refreshLayout();
        scale = zoom;
        scaleChildren();

        // restoringScroll is copied now because scrollToPageRect sets it back to true once its
        // call returns, before the posted runnable runs.
        final boolean restore = restoringScroll;
        final Integer scrollX = scrollXValue;
        final Integer scrollY = scrollYValue;

        // Scroll is applied in a later turn of the UI thread, not during this call.
        post(new Runnable() {
            @Override
            public void run() {
                if (restore)
                {
                    setScrollX(scrollX);
                    setScrollY(scrollY);
                }

                requestLayout();
            }
        });
    }

    @Override
    public boolean onEditorAction(SOEditText view, int actionCode, KeyEvent event) {
        // clear focus and hide keyboard
        EditorDialogs.hideKeyboard(getContext());
        cellEditor.clearFocus();

        // commit the edit text
        String editText = cellEditor.getText().toString();
        // Writes the editor's text into the current selection; returning true consumes the IME
        // action.
        getDoc().setSelectionText(editText, 0, true);

        return true;
    }

    @Override
    public void onSelectionChanged()
    {
        super.onSelectionChanged();

        // enable/disable the cell editor based on the selection.
        boolean enabled = getDoc().getSelectionCanHaveTextAltered() == true;
        cellEditor.setEnabled(enabled);
        sheetLabel.setEnabled(enabled);

        if (enabled)
        {
            cellEditor.setFocusableInTouchMode(true);

            // The keyboard opens only outside full screen, and only for a selection that came from
            // a tap.
            if (NUIDocView.currentView().isFullScreen() == false && awaitingSelection) { // set focus and show keyboard
                cellEditor.requestFocus();
                EditorDialogs.showKeyboard(getContext());
            }

            // set edit text to what's in the selection if the selection is a single cell
            refreshEditText();
        }
        else {
            cellEditor.clearFocus();
            EditorDialogs.hideKeyboard(getContext()); // hide keyboard
            cellEditor.setText("");
        }
        awaitingSelection = false;
    }

    /**
     * Returns true only when the editor is enabled and its text differs from the selection text,
     * with null treated as empty. If the cell holds "5", editor text "5" writes nothing and
     * returns false; "6" writes and returns true.
     */
    public boolean commitEditText() {
        boolean change = false;

        if (cellEditor.isEnabled()) {
            String s = getDoc().getSelectionAsText();
            if (s == null) s = "";
            String editText = getEditText();
            if (editText == null) editText = "";
            if (!editText.equals(s)) {
                getDoc().setSelectionText(editText, 0, true);
                change = true;
            }
        }

        return change;
    }

    @Override
    public void pauseChanges(boolean pauseDocChanges)
    {
        SOSelectionTableRange range = null;
        SODoc doc = getDoc();

        // On resume, a pending edit is committed before the base class resumes, and only for a
        // single-cell selection.
        if (!pauseDocChanges)
        {
            if (doc != null)
                range = doc.selectionTableRange();

            if (range != null)
            {
                if (range.rowCount() == 1 && range.columnCount() == 1)
                {
                    commitEditText();
                }
            }
        }

        super.pauseChanges(pauseDocChanges);
    }

    public void refreshEditText()
    {
        String text = "";
        SODoc doc = getDoc();
        // Unlike pauseChanges, this assumes a document is present.
        SOSelectionTableRange range = doc.selectionTableRange();
        if (range != null)
        {
            // A multi-cell selection empties the editor; no range at all leaves the editor's text
            // unchanged.
            if (range.rowCount() == 1 && range.columnCount() == 1)
            {
                text = doc.getSelectionAsText();
            }
            setEditText(text);
        }
    }

    public DocExcelView(Context context)
    {
        super(context);
    }

    public DocExcelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DocExcelView(Context context, AttributeSet attrs, int ds)
    {
        super(context, attrs, ds);
    }

    @Override
    protected void initialize(Context context) {
        super.initialize(context);
        this.context = context;

        // The edit field and label must exist in the activity's layout; this view handles the
        // field's IME action.
        cellEditor = ((Activity)context).findViewById(EditorIds.cell_edit_text);
        cellEditor.setImeActionLabel(this.context.getString(StringIds.cell_edit_action_label), KeyEvent.KEYCODE_ENTER);
        cellEditor.setOnEditorActionListener(this);

        sheetLabel =  ((Activity)this.context).findViewById(EditorIds.sheet_label);

        cellEditor.setCustomSelectionActionModeCallback(EditorDialogs.selectionActionModeCallback);
    }

    private void updateRulers()
    {
        // With no sheets there is nothing to measure.
        if (getPageCount() == 0)
            return;

        // Ruler views are looked up once and cached.
        if (horizontalRuler == null)
            horizontalRuler = (HorizontalRuler)((Activity)context).findViewById(EditorIds.horizontal_ruler);

        if (verticalRuler == null)
            verticalRuler = (VerticalRuler)((Activity)context).findViewById(EditorIds.vertical_ruler);

        DocPageView pageView = ((DocPageView)getOrCreateChild(0));
        if (pageView != null) {
            // Both rulers take the page zoom and the current scroll offset so their graduations
            // line up with the sheet.
            horizontalRuler.setScale((float) pageView.getZoomScale());
            horizontalRuler.setOffsetX(getScrollX());
            horizontalRuler.setGraduations(pageView.getHorizontalRuler());
            horizontalRuler.refresh();

            verticalRuler.setScale((float) pageView.getZoomScale());
            verticalRuler.setOffsetY(getScrollY());
            verticalRuler.setGraduations(pageView.getVerticalRuler());
            verticalRuler.refresh();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Nothing more is done while the view is closing.
        if (isClosing())
            return;

        goToStartPage();

        // show hide controls as appropriate
        if (isEditingEnabled() && !NUIDocView.currentView().isReadOnly())
            ((LinearLayout)((Activity)context).findViewById(EditorIds.excel_edit_bar)).setVisibility(VISIBLE);

        updateRulers();
    }

    public void insertEditText(String text) {
        // A selection index of -1 is clamped to 0, and min/max handle a reversed selection: start
        // 5, end 2 replaces characters 2 to 5.
        int start = Math.max(cellEditor.getSelectionStart(), 0);
        int end = Math.max(cellEditor.getSelectionEnd(), 0);
        cellEditor.getText().replace(Math.min(start, end), Math.max(start, end),
                text, 0, text.length());
    }

    public void setEditText(String str)
    {
        cellEditor.setText(str);
        // Places the cursor after the last character.
        cellEditor.setSelection(cellEditor.getText().length());
    }

    public String getEditText()
    {
        String editText = cellEditor.getText().toString();
        return editText;
    }

    public String getSheetTitle(int sheet)
    {
        String title = "";
        // Uses the base getViewForPage, because the override here always returns the view for
        // currentSheet. Returns an empty title when there is no view or page.
        DocPageView pageView = (DocPageView)super.getViewForPage(sheet);
        if (pageView != null)
        {
            SOPage page = pageView.getPage();
            if (page != null)
                title = page.getPageTitle();

        }
        return title;
    }

    public void keepCellAboveKeyboard()
    {
        // If the cell is clipped by the keyboard, scroll the
        // doc view so that it ends up centered in the top area
        // above the keyboard.

        DocPageView pageView = (DocPageView)getOrCreateChild(getCurrentSheet());
        Rect cellRect = pageView.pageToScreenRect(pageView.getSelectionLimits().getBox());

        Rect visibleRegion = new Rect();
        getGlobalVisibleRect(visibleRegion);
        int windowHeight = getResources().getDisplayMetrics().heightPixels;
        int keyboardHeight = host.getKeyboardHeight();
        // The bottom of the visible area is moved up to the screen height minus the keyboard
        // height.
        int bottom = windowHeight - keyboardHeight;
        visibleRegion.bottom = bottom;

        if (cellRect.top < visibleRegion.top || cellRect.bottom > visibleRegion.bottom)
        {
            int visibleMid = (visibleRegion.top + visibleRegion.bottom) /2;
            int cellMid = (cellRect.top + cellRect.bottom) /2;
            // With the visible region 0 to 1000 (mid 500) and a 60 px cell at 1100 to 1160 (mid
            // 1130), deltaY is 500 - 30 - 1130 = -660.
            int deltaY = visibleMid - (cellRect.height()/2) - cellMid;
            animatedScrollBy(0, deltaY);
        }
    }

    // Only scrolls vertically, centering the rect's bottom-left point when it is out of view.
    @Override
    public void scrollRectIntoView(int pageNum, RectF rect)
    {
        Rect globalVisibleRect = new Rect();
        getGlobalVisibleRect(globalVisibleRect);
        // Shifts the rect so its top is 0; min and max then span 0 to the visible height.
        globalVisibleRect.offset(0, -globalVisibleRect.top);

        DocPageView pageView = (DocPageView)getOrCreateChild(pageNum);
        Point p = pageView.pageToScreenPoint((int)rect.left, (int)rect.bottom);
        // Makes the point relative to the current scroll. With the range 0 to 800 and p.y of 950,
        // the view scrolls by 400 - 950 = -550.
        p.y -= getScrollY();
        int min = globalVisibleRect.top;
        int max = globalVisibleRect.bottom;
        if (p.y < min || p.y > max)
            animatedScrollBy(0,((min + max) / 2) - p.y);
    }

    @Override
    public void scrollBoxIntoView(int pageNum, RectF rect, boolean updateDoc)
    {
        // Defers wholly to the base implementation.
        super.scrollBoxIntoView(pageNum, rect, updateDoc);
    }
}
