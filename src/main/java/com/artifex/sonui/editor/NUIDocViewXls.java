/*
 * Runs the spreadsheet variant of the document view. It keeps a bar of sheet tabs in step with the
 * document; tabs can be clicked to switch sheets, dragged to reorder them, and deleted after a
 * confirm dialog. It also keeps the cell edit box in step with a single-cell selection and shows a
 * formula list popup anchored to the fx toolbar button. Selection callbacks only set
 * rebuildTabsPending, and the next refreshOnUpdate rebuilds the tabs. onLayoutCompleted rebuilds
 * the tabs and picks the current sheet from the selectLastOnLayout and selectPreviousOnLayout
 * flags, then clears both. Every sheet switch ends in setCurrentSheet, which commits pending cell
 * text before it leaves the old sheet.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import com.artifex.solib.SODoc;
import com.artifex.solib.SOSelectionLimits;
import com.artifex.solib.SOSelectionTableRange;

import melbenex.recoveryfilez.StoragePermissionChecker;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class NUIDocViewXls extends NUIDocView
{
	// for drag and drop of sheet tabs
	private int draggedSheet = -1;

	private void initialize(Context context)
	{

	}

	/**
	 * Closes the open formula popup and reopens it with the same prefix text, after hiding the
	 * keyboard if it is showing. The text is copied first because the dismiss listener nulls
	 * formulaText.
	 */
	private void dismissFormulaPopup()
	{
		if (formulaPopup != null) {
			String last = formulaText;
			formulaPopup.dismiss();
			showFormulaPopupAfterKeyboard(last);
		}
	}

	/**
	 * Copies the cell text into the edit box only when exactly one cell is selected. With no range
	 * or a multi-cell range, the edit box keeps its old text.
	 */
	private void syncEditTextWithSelection()
	{
		SOSelectionTableRange tableRange = getDoc().selectionTableRange();
		if (tableRange != null && tableRange.rowCount() == 1 && tableRange.columnCount() == 1)
		{
			String editText = getDoc().getSelectionAsText();
			((DocExcelView)getDocView()).setEditText(editText);
		}
	}

	public NUIDocViewXls(Context context)
	{
		super(context);
		initialize(context);
	}

	public NUIDocViewXls(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initialize(context);
	}

	public NUIDocViewXls(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initialize(context);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.document_view_excel;
	}

	@Override
	protected DocView createDocView(Activity activity)
	{
		DocView docView = new DocExcelView(activity);
		if (EditorDialogs.isLargeScreen(activity)) {
			// bigger scale for large screens
			docView.setScale(1.5f);
		}
		return docView;
	}

	/***********************************************************
	 * 
	 *  General doc methods
	 * 
	 ***********************************************************/

	@Override
	public void refreshOnUpdate()
	{
		// Tab rebuilds are deferred to this point from the selection callbacks. Clearing the flag
		// afterwards means a burst of selection changes costs one rebuild.
		super.refreshOnUpdate();
		int count = getPageCount();
		setPageCount(count);
		if (rebuildTabsPending) {
			rebuildSheetTabs();
			rebuildTabsPending = false;
		}
	}

	@Override
	public void onLayoutModeChanged(final boolean enabled)
	{
		// Ignored until a document with at least one sheet is loaded; freezePlace runs before the
		// view changes layout mode.
		if (isDocumentLoaded() && getPageCount() > 0)
		{
			layoutModeEnabled = enabled;
			freezePlace();
			final DocView docView = getDocView();
			if (docView != null)
				docView.applyLayoutMode(enabled);
			if (isFullscreenOnKeyboard()) {
				// When entering layout mode, fullscreen is turned off; the cell is pushed above
				// the keyboard only after the next global layout, so it uses the new geometry.
				setFullscreenState(!enabled);
				if (enabled) {
					requestLayout();
					final ViewTreeObserver observer = getViewTreeObserver();
					observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							// Each one-shot layout listener removes itself first, so it runs on a
							// single layout pass.
							observer.removeOnGlobalLayoutListener(this);
							if (getDoc() != null && getDocView() instanceof DocExcelView) {
								((DocExcelView)getDocView()).keepCellAboveKeyboard();
							}
						}
					});
				}
			}
			else if (enabled) {
				if (getDocView() != null && getDocView() instanceof DocExcelView) {
					((DocExcelView) getDocView()).keepCellAboveKeyboard();
				}
			}
			// Reopens the formula popup, if one is open, so it is placed for the new layout.
			dismissFormulaPopup();

			final ViewTreeObserver observer = getViewTreeObserver();
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
			{
				@Override
				public void onGlobalLayout()
				{
					// Layout mode is applied again after layout settles, then the document is laid
					// out anew for the changed view size.
					observer.removeOnGlobalLayoutListener(this);
					final DocView docView = getDocView();
					if (docView != null)
						docView.applyLayoutMode(enabled);
					relayoutDocument();
				}
			});
		}
	}

	/***********************************************************
	 * 
	 *  edit text
	 * 
	 ***********************************************************/

	@Override
	public void clearEditTextOnReset()
	{
		super.clearEditTextOnReset();
		((DocExcelView)getDocView()).setEditText("");
	}

	@Override
	public void commitEditText()
	{
		// Nothing is committed when the view has no document yet.
		if (getDocView().getDoc() != null) {
			((DocExcelView)getDocView()).commitEditText();
		}
	}

	@Override
	protected void saveEditAndSession()
	{
		DocView docView = getDocView();
		if ( docView != null && docView.getDoc() != null )
		{
			// commit changes to the text edit box to the engine
			if (((DocExcelView)docView).commitEditText())
			{
				// flag the document as modified
				SlideDocument slideDoc = getSession();
				if (slideDoc != null)
				{
					SessionListener listener = slideDoc.getSessionListener();
					if (listener != null)
						listener.setModified(true);
				}
			}
		}
	}

	@Override
	public void syncEditTextFromSelection()
	{
		super.syncEditTextFromSelection();
		// Unlike syncEditTextWithSelection, this copies the selection text whatever the size of
		// the selected range.
		String editText = getDoc().getSelectionAsText();
		((DocExcelView)getDocView()).setEditText(editText);
	}

	@Override
	public void onSelectionChangedDeferred()
	{
		super.onSelectionChangedDeferred();
		syncEditTextWithSelection();
		// Only marks the tabs as stale; refreshOnUpdate does the rebuild.
		rebuildTabsPending = true;
	}

	/***********************************************************
	 * 
	 *  tools and buttons
	 * 
	 ***********************************************************/

	@Override
	protected void onPauseDismissPopup()
	{
		super.onPauseDismissPopup();
		dismissFormulaPopup();
	}

	@Override
	protected void resetToolbarState() { }

	/***********************************************************
	 * 
	 *  notifications from the view
	 * 
	 ***********************************************************/

	@Override
	protected void onPageChangedRebuild(int page)
	{
		// Tabs are rebuilt before the base class handles the page change, so they match the new
		// sheet set.
		rebuildSheetTabs();
		super.onPageChangedRebuild(page);
	}

	@Override
	protected void onPreLayoutSync() { }

	@Override
	public void onSelectionResetDeferred()
	{
		super.onSelectionResetDeferred();
		syncEditTextWithSelection();
		rebuildTabsPending = true;
	}

	/*******************************************************************
	 * 
	 *  sheet tabs
	 * 
	 *******************************************************************/

	// if true, select the last sheet when we rebuild
	private boolean selectLastOnLayout = false;
	/**
	 * Set by the delete confirmation so the next onLayoutCompleted steps back one sheet from the
	 * current index.
	 */
	private boolean selectPreviousOnLayout = false;

	private int getCurrentSheet()
	{
		DocExcelView docView = ((DocExcelView)getDocView());
		// Falls back to sheet 0 when no doc view exists yet.
		return (docView != null ? docView.getCurrentSheet() : 0);
	}

	private void selectSheet(int index)
	{
		setCurrentSheet(index);
	}

	/**
	 * Switching sheets commits the pending cell text, clears the selection, empties the edit box
	 * and scrolls the new tab into view. Tab states, the doc view and the UI are refreshed even
	 * when the index is unchanged.
	 */
	private void setCurrentSheet(int index)
	{
		if (getDocView() == null)
			return;

		ViewGroup sheets = (LinearLayout)findViewById(R.id.excel_sheets_bar);
		if (index != getCurrentSheet()) {
			DocExcelView docView = ((DocExcelView)getDocView());
			docView.commitEditText();
			getDoc().clearSelection();
			docView.setEditText("");
			// The bounds check keeps an index that no tab has yet from scrolling to a missing
			// child.
			if (index >= 0 && index < sheets.getChildCount()) {
				// scroll the selected tab into view
				View tab = sheets.getChildAt(index);
				((HorizontalScrollView)findViewById(R.id.horizontal_sheet)).smoothScrollTo(tab.getLeft(), 0);
			}
		}

		int count = getDoc().getNumPages();
		// Tabs are matched to sheets by position. The null check skips sheets that have no tab
		// yet. With a single sheet, the delete button is hidden so the last sheet cannot be
		// removed.
		for (int n=0; n<count; n++) {
			View tab = sheets.getChildAt(n);
			if (tab != null) {
				tab.setSelected(n == index);
				if (count == 1)
					((SheetTab2)tab).showDeleteButton(false);
			}
		}

		((DocExcelView)getDocView()).setCurrentSheet(index);
		refreshOnUpdate();
		updateUIAppearance();
	}

	/**
	 * Drops all tabs and creates one SheetTab2 per sheet, titled from the doc view and numbered
	 * from 0, so tab n stands for sheet index n. Editing of tab text is switched off for the
	 * rebuilt bar.
	 */
	private void rebuildSheetTabs()
	{
		LinearLayout sheets = (LinearLayout)findViewById(R.id.excel_sheets_bar);
		sheets.removeAllViews();
		SheetTab2.setEditingEnabled(false);

		int count = getDoc().getNumPages();
		final Activity activity = getHostActivity();
		final LinearLayout thisBar = sheets;
		for (int n=1; n<=count; n++) {
			DocExcelView docView = ((DocExcelView)getDocView());
			int index = n-1;
			final String title = docView.getSheetTitle(index);
			SheetTab2 view = new SheetTab2(activity);
			view.setText(title);
			view.setSheetNumber(index);
			view.setOnClickTab(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					SheetTab2 source = (SheetTab2)v;
					int sheetNum = source.getSheetNumber();
					selectSheet(sheetNum);
				}});

			// The drag listener sits on the whole bar and not on each tab; it tracks which tab the
			// pointer is over.
			thisBar.setOnDragListener(new OnDragListener()
			{
				// view index being hovered over
				private int hoverIndex = -1;

				// Stores the hovered index and highlights that tab alone, unless it is the tab
				// being dragged; -1 clears every highlight.
				private void updateHighlight(int index)
				{
					hoverIndex = index;
					// rehighlight all child views
					for (int n=0; n<thisBar.getChildCount()-1; n++) {
						SheetTab2 child = (SheetTab2)thisBar.getChildAt(n);
						boolean highlight = (n == hoverIndex) && (n != draggedSheet);
						child.setHighlight(highlight);
					}
				}

				@Override
				public boolean onDrag(View v, DragEvent event)
				{
					switch (event.getAction())
					{
						case DragEvent.ACTION_DRAG_STARTED: {
							break;
						}
						case DragEvent.ACTION_DRAG_ENTERED: {
							updateHighlight(-1);
							break;
						}
						case DragEvent.ACTION_DRAG_LOCATION: {
							// A tab is hit when the pointer x lies strictly between its left and
							// right edges; a point exactly on an edge matches none and gives -1.
							int tempIndex = -1;
							// find the view the drag point is over
							for (int n=0; n<thisBar.getChildCount()-1; n++) {
								SheetTab2 child = (SheetTab2)thisBar.getChildAt(n);
								if (event.getX() > child.getLeft() &&
										event.getX() < child.getRight()) {
									tempIndex = n;
									break;
								}
							}
							updateHighlight(tempIndex);
							break;
						}
						case DragEvent.ACTION_DRAG_EXITED: {
							updateHighlight(-1);
							break;
						}
						case DragEvent.ACTION_DROP: {
							// only move sheets if we dropped on a different sheet
							if (hoverIndex != -1 && draggedSheet != -1 && hoverIndex != draggedSheet) {
								// move the dragged sheet to the dropped index
								getDoc().movePage(draggedSheet, hoverIndex);
								rebuildSheetTabs();
								setCurrentSheet(hoverIndex);
								setSearchStart();
							}
							draggedSheet = -1;
							updateHighlight(-1);
							break;
						}
						case DragEvent.ACTION_DRAG_ENDED:
							// Resetting on drag end covers drags released outside the bar, where
							// no drop event arrives here.
							draggedSheet = -1;
							updateHighlight(-1);
						default: {
							break;
						}
					}
					// Returning true for every event, including DRAG_STARTED, keeps the bar
					// receiving the later events of the drag.
					return true;
				}
			});

			// Delete buttons get a handler only when the editor policy allows deleting sheets.
			if (editorPolicy.canDeleteSheets()) {
				view.setOnClickDelete(new View.OnClickListener() {
					public void onClick(View v) {
						SheetTab2 tab = (SheetTab2) v;
						final String sheet = tab.getText();
						final int sheetNum = tab.getSheetNumber();
						String title = getContext().getString(R.string.sodk_editor_delete_worksheet_q);
						String message = getContext().getString(R.string.sodk_editor_do_you_want_to_delete_the_sheet) + sheet + "\" ?";
						EditorDialogs.showConfirmDialog(activity, title, message,
								getContext().getString(R.string.sodk_editor_yes),
								getContext().getString(R.string.sodk_editor_no),
								new Runnable() {
									@Override
									public void run() {
										// The tabs are not rebuilt here; the flag is read by the
										// next onLayoutCompleted, which moves to the sheet before
										// the current one.
										selectPreviousOnLayout = true;
										getDoc().clearSelection();
										getDoc().deletePage(sheetNum);
									}
								}, null);

					}
				});
			}

			sheets.addView(view);
			// Marks the tab for the current sheet as selected as it is added.
			view.setSelected(getCurrentSheet() == index);
		}
	}

	@Override
	public void selectTabForSearch(int index, boolean noSearchStartAnnotation)
	{
		ViewGroup sheets = (LinearLayout)findViewById(R.id.excel_sheets_bar);
		if (sheets != null)
		{
			// Simulates a click on the tab at index, if such a tab exists; a missing tab is
			// skipped silently.
			SheetTab2 tab = (SheetTab2)sheets.getChildAt(index);
			if (tab != null)
				tab.performClick();
		}
		// The search start is moved to the sheet's top-left unless the caller asked to leave it.
		if (!noSearchStartAnnotation)
			setSearchStart();
	}

	@Override
	protected void onLayoutCompleted()
	{
		super.onLayoutCompleted();
		setPageCount(getPageCount());
		rebuildSheetTabs();

		int sheet;
		if (selectLastOnLayout) {
			// Selects the last sheet, at index count - 1.
			sheet = getDoc().getNumPages();
			sheet--;
			setCurrentSheet(sheet);
		}
		else if (selectPreviousOnLayout) {
			// The first sheet has no previous one, so index 0 stays selected; from index 2 the
			// code moves to index 1.
			if (getCurrentSheet() == 0) {
				setCurrentSheet(0);
			}
			else {
				sheet = getCurrentSheet();
				sheet--;
				setCurrentSheet(sheet);
			}
		}
		else {
			// keep the current sheet, clamped to the sheet count
			sheet = getPageCount();
			// For example, with 3 sheets and current index 5 the code picks 2; with no sheets, the
			// current index is kept.
			if (sheet <= 0 || getCurrentSheet() < sheet) {
				sheet = getCurrentSheet();
			}
			else {
				sheet--;
			}
			setCurrentSheet(sheet);
		}
		// Both flags are consumed here, so each applies to one layout only.
		selectLastOnLayout = false;
		selectPreviousOnLayout = false;
	}

	@Override
	protected void onPostLayoutSync()
	{
		super.onPostLayoutSync();
	}

	@Override
	protected void applyStartPage()
	{
		// The start page counts from 1, and 0 means none. For example, start page 3 with 5 sheets
		// selects index 2. It is reset to 0 so it is applied once.
		int startPage = getStartPage();
		if (startPage > 0 && getPageCount() >= startPage) {
			setCurrentSheet(startPage - 1);
			setStartPage(0);
		}
	}

	@Override
	public void setSearchStart()
	{
		int index = getCurrentSheet();
		// Searching restarts at the top-left corner (0, 0) of the current sheet.
		if (index >= 0)
			getDoc().setSearchStart(index, 0.0f, 0.0f);
	}

	/*******************************************************************
	 * 
	 *  Fullscreen mode look and feel
	 * 
	 *******************************************************************/

	@Override
	public void setFullscreenState(boolean fullscreen)
	{
		super.setFullscreenState(fullscreen);
		if (editorPolicy.isFullscreenLocked() && fullscreen) {
			editorPolicy.canDeleteSheets();
		}
	}

	@Override
	public int getBorderColor()
	{
		return ContextCompat.getColor(getContext(), R.color.sodk_editor_header_xls_color);
	}

	@Override
	protected String getPageNumberText()
	{
		// The index counts from 0, so it shows as 1-based; with current index 0 of 4 sheets the
		// format gets 1 and 4.
		return String.format(getContext().getString(R.string.sodk_editor_sheet_d_of_d),
				getCurrentSheet() + 1, getPageCount());
	}

	@Override
	protected void updateFormatButtons()
	{
		SOSelectionLimits limits = getDocView().getSelectionLimits();
		// Style buttons are enabled only for an active, non-caret selection; their selected state
		// also needs the document to report that style.
		boolean enabled = false;
		if (limits != null) {
			boolean active = limits.getIsActive();
			if (active && !limits.getIsCaret())
				enabled = true;
			if (active)
				limits.getIsCaret();
		}
		SODoc doc = documentHolder.getCurrentDoc();
		boldButton.setEnabled(enabled);
		boldButton.setSelected(enabled && doc.getSelectionIsBold());
		italicButton.setEnabled(enabled);
		italicButton.setSelected(enabled && doc.getSelectionIsItalic());
		underlineButton.setEnabled(enabled);
		underlineButton.setSelected(enabled && doc.getSelectionIsUnderlined());
		strikethroughButton.setEnabled(enabled);
		strikethroughButton.setSelected(enabled && doc.getSelectionIsLinethrough());
	}

	/***********************************************************
	 * 
	 *  Clicks
	 * 
	 ***********************************************************/

	@Override
	public void onClick(View view)
	{
		super.onClick(view);
	}

	/***********************************************************
	 * 
	 *  status / sub-view
	 * 
	 ***********************************************************/

	@Override
	protected void checkSelectionLimits()
	{
		super.checkSelectionLimits();
		SOSelectionLimits limits = getDocView().getSelectionLimits();
		if (limits != null) {
			boolean isActive = limits.getIsActive();
			if (isActive)
				limits.getIsCaret();
			if (isActive)
				limits.getIsCaret();
		}
	}

	@Override
	public boolean supportsFreeScroll()
	{
		// Spreadsheets scroll only in the view's constrained mode, never freely.
		return false;
	}

	@Override
	public void clearInputFocus()
	{
		releaseFocus();
		// Focus is released first; the input view loses focus only if it exists.
		if (inputView != null)
			inputView.clearFocus();
	}

	/***********************************************************
	 *
	 *  Formulas
	 *
	 ***********************************************************/

	private SOTextView formulaButton;
	/**
	 * Non-null only while a formula popup is showing; the dismiss listener resets it and
	 * formulaText to null.
	 */
	private ListPopupWindow formulaPopup = null;
	private String formulaText = null;

	/**
	 * Builds a modal list of formulas filtered or seeded by prevText. The list is half the screen
	 * wide and its height is capped to fit below the anchor button.
	 */
	private void showFormulaPopup(String prevText)
	{
		final ListPopupWindow popup = new ListPopupWindow(getHostActivity());
		popup.setBackgroundDrawable(ContextCompat.getDrawable(getHostActivity(),R.drawable.sodk_editor_formula_popup));
		popup.setModal(true);
		popup.setAnchorView(formulaButton);
		popup.setHorizontalOffset(30);
		popup.setVerticalOffset(30);
		final FormulaAdapter adapter = new FormulaAdapter(getHostActivity(), prevText);
		popup.setAdapter(adapter);

		Point point = EditorDialogs.getScreenSize(getContext());
		popup.setContentWidth(point.x / 2);

		// limit the height to the space below the button
		int[] xy = new int[2];
		formulaButton.getLocationOnScreen(xy);
		xy = EditorDialogs.getLocationInWindow(xy, getContext());
		// The 30-pixel offset is taken off twice. For example, on a screen 2000 tall with the
		// button at y 100 and 80 tall, space is 2000 - 100 - 80 - 60 = 1760.
		int space = point.y - xy[1] - formulaButton.getHeight();
		space -= 2*30;
		int height = measureAdapterHeight(adapter);
		if (height > space) height = space;
		popup.setHeight(height);

		// Respond to user selection.
		popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent , View view,
									int position, long id)
			{
				popup.dismiss();
				DocExcelView docView = (DocExcelView)getDocView();
				String editText = docView.getEditText();
				String insert = adapter.getItem(position);
				// An empty cell gets a leading "=", so picking item T inserts "=T" and a non-empty
				// cell gets T alone; the cell is then committed.
				if (editText == null || editText.isEmpty()) {
					insert = "=" + insert;
				}
				docView.insertEditText(insert);
				docView.commitEditText();
			}
		});

		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				formulaPopup = null;
				formulaText = null;
			}
		});

		// The list view exists only after show(), so divider and scrollbar are set afterwards; the
		// state fields are set only once the popup is showing.
		popup.show();
		formulaPopup = popup;
		formulaText = prevText;
		popup.getListView().setDivider(null);
		popup.getListView().setVerticalScrollBarEnabled(true);

	}

	@Override
	protected void initFormulaButton()
	{
		super.initFormulaButton();
		// In right-to-left locales the toolbar container is mirrored.
		formulaButton = (SOTextView)findToolbarButton(R.id.fx_button);
		if (StoragePermissionChecker.isRtl(getContext())) {
			toolbarContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		}
	}

	@Override
	protected void onDocOpenHook()
	{

	}

	@Override
	protected void onDocLoadHook()
	{

	}

	@Override
	protected void onDocUnloadHook()
	{

	}

	@Override
	protected boolean hasFloatingToolbar() {
		return false;
	}

	private boolean rebuildTabsPending = false;

	/**
	 * Sums the measured height of every adapter row with unspecified width and height specs, so
	 * rows take their natural size. A row view is reused only while the view type stays the same.
	 * One parent layout is created lazily, and an empty adapter gives 0.
	 */
	private int measureAdapterHeight(ListAdapter adapter) {
		int h=0;
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int desiredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int prevType = 0;
		int count = adapter.getCount();
		View view = null;
		FrameLayout parent = null;
		for (int n=0; n<count; n++) {
			int thisType = adapter.getItemViewType(n);
			if (thisType != prevType) {
				view = null;
				prevType = thisType;
			}
			if (parent == null) {
				parent = new FrameLayout(getContext());
			}
			view = adapter.getView(n, view, parent);
			view.measure(desiredWidth, desiredHeight);
			h += view.getMeasuredHeight();
		}
		return h;
	}

	private void showFormulaPopupAfterKeyboard(String prevText)
	{
		// Any open popup is closed first, so at most one formula popup is tracked in formulaPopup.
		if (formulaPopup != null) {
			formulaPopup.dismiss();
		}
		int keyboardHeight = getKeyboardHeight();
		if (keyboardHeight > 0) {
			// hide the keyboard first, then show the popup once the layout settles
			EditorDialogs.hideKeyboard(getContext());
			final String prev = prevText;
			final ViewTreeObserver observer = getViewTreeObserver();
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					observer.removeOnGlobalLayoutListener(this);
					showFormulaPopup(prev);
				}
			});
		}
		else {
			showFormulaPopup(prevText);
		}
	}
}
