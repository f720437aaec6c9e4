/*
 * Shows one document's pages. start picks a library by file type, opens a SlideDocument and builds
 * the views, then waits until the session has loaded before setting up the DocView with its page
 * adapter. Page changes, taps and errors go to the DocViewListener, and a tap outside the tab
 * buttons toggles full screen and the top bar with it. Many protected methods are empty hooks or
 * fixed answers (not editable, no undo) for subclasses to replace. The view started last is kept
 * in a static field until it ends its document.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.artifex.solib.DocumentHelper;
import com.artifex.solib.FileUtils;
import com.artifex.solib.RenderCallback;
import com.artifex.solib.SOBitmap;
import com.artifex.solib.SODoc;
import com.artifex.solib.SOPage;

/**
 * The document viewer: it opens a document, lays its pages out in a DocView and keeps its host
 * (a DocViewListener) told of the page count, the reading position, taps and load errors. A small
 * page indicator ("3 / 12") can be shown over the pages.
 */
public class NUIDocView extends FrameLayout implements DocViewHost, View.OnClickListener
{
    /** Extra pixels rendered round a page on each side, so small moves need no new render. */
    public static int bitmapMargin;

    /**
     * mDoc is set from the session as soon as the session is shown, before loading has finished;
     * mLoaded says when it has.
     */
    protected SODoc mDoc;
    private DocView mDocView;
    private DocPageAdapter mAdapter;
    private DocViewListener listener;
    private TextView pageIndicator;
    private String mPath;
    /**
     * mCurrentPage and mStartPage are 0-based. mPageCount grows as pages load.
     */
    private int mPageCount;
    private int mCurrentPage;
    private int mStartPage;
    private boolean mLoaded;
    private boolean mFullscreen;
    /** Whether the document has changes not yet saved to the user's file. */
    private boolean mModified;
    /** Set while the view itself changes the document, so the change is not the user's. */
    protected boolean mInternalModification;

    /** The opened document as a session another screen (the slide show) can be handed. */
    protected SlideDocument slideDocument;
    /**
     * showSession sets both this field and slideDocument to the same session; getSession returns
     * slideDocument.
     */
    protected DocSession mSession;
    protected DocFileState mFileState;
    /** The content URI the document came from, when it was not a plain file. */
    protected Uri mStartUri;
    /** Parts of the subclass layout, where it has them: side panels, bars and undo / redo buttons. */
    protected View leftPanel;
    protected View rightPanel;
    protected View mTopBar;
    protected View mBottomBar;
    protected View undoButton;
    protected View redoButton;
    protected final DocCapabilities docCapabilities = new DocCapabilities();
    protected final EditorPolicy editorPolicy = new EditorPolicy();
    protected final DocumentHolder documentHolder = new DocumentHolder();
    /** The text formatting buttons of an editing toolbar, where the layout has them. */
    protected View boldButton;
    protected View italicButton;
    protected View underlineButton;
    protected View strikethroughButton;
    /** The toolbar row and the field that takes typed input, where the layout has them. */
    protected View toolbarContainer;
    protected View inputView;
    /** Whether the layout is squeezed above the keyboard. */
    protected boolean layoutModeEnabled;
    /**
     * A newer view replaces this value, and endDocument clears it only while it still points to
     * the view that is ending.
     */
    private static NUIDocView currentView;

    /** What may be changed in the document: nothing unless the view edits. */
    public class EditorPolicy
    {
        public boolean canDeleteSheets()
        {
            // isEditable is false here, so sheets can be deleted only in a subclass that edits.
            return isEditable();
        }

        /** Full screen is left by a tap; nothing locks it. */
        public boolean isFullscreenLocked()
        {
            return false;
        }
    }

    /** The document the view's tools act on. */
    public class DocumentHolder
    {
        public SODoc getCurrentDoc()
        {
            return mDoc;
        }
    }

    /** The document view last started. */
    public static NUIDocView currentView()
    {
        return currentView;
    }
    /**
     * Buttons registered through findTabButton; their clicks never toggle full screen.
     */
    private final java.util.Set<View> tabButtons = new java.util.HashSet<>();

    /** What the open document allows; the viewer keeps no edit history. */
    public class DocCapabilities
    {
        public boolean canUndo()
        {
            return false;
        }

        public boolean canRedo()
        {
            return false;
        }

        /** A loaded presentation with slides can be shown as a slide show. */
        public boolean canPresent()
        {
            // All of these must hold: a loaded document with at least one page, and a path that
            // the getSoLib library counts as a presentation.
            return mLoaded && mPageCount > 0 && mPath != null
                    && DocumentHelper.getSoLib(getHostActivity()).isDocTypePowerPoint(mPath);
        }
    }

    public NUIDocView(Context context)
    {
        super(context);
    }

    public NUIDocView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NUIDocView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /** A layout a subclass puts around the pages; 0 for none. */
    protected int getLayoutId()
    {
        return 0;
    }

    protected void setupMenu()
    {
    }

    protected DocPageAdapter createAdapter()
    {
        // The adapter's last argument is 2 for paths isMuPdfDocType accepts and 1 otherwise. This
        // reads mPath, so it must run after setupViews has set the path.
        return new DocPageAdapter(getHostActivity(), this, FileUtils.isMuPdfDocType(mPath) ? 2 : 1);
    }

    protected DocView createDocView(Activity activity)
    {
        return new DocView(activity);
    }

    public Activity getHostActivity()
    {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is reached. A chain ending in any other
        // context fails the cast with a ClassCastException.
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    public DocViewListener getListener()
    {
        return listener;
    }

    public void setListener(DocViewListener listener)
    {
        // A listener set before start is kept, and setupViews applies it again once the top bar
        // exists.
        this.listener = listener;
        // the top bar's menu asks the host for its menu: a host that listens has one
        if (mTopBar != null)
            showTopBar(listener != null);
    }

    /** Shows or hides the top bar; while it shows, the pages (and the layout round them) start below it. */
    private void showTopBar(boolean show)
    {
        mTopBar.setVisibility(show ? View.VISIBLE : View.GONE);
        View content = mDocView;
        // Climbs from the DocView to the child of this view that holds it: the DocView itself, or
        // the subclass layout with the doc_pages slot. That child's top margin becomes the bar's
        // layout height, so the content starts just below the bar rather than under it.
        while (content.getParent() != this)
            content = (View) content.getParent();
        ((LayoutParams) content.getLayoutParams()).topMargin = show ? mTopBar.getLayoutParams().height : 0;
        content.requestLayout();
    }

    /** Opens the document at path and shows its pages once it has loaded. */
    public void start(String path)
    {
        Activity activity = getHostActivity();
        // Paths isMuPdfDocType accepts open with the getDocLib library; all others open with the
        // getSoLib library.
        DocumentHelper library = FileUtils.isMuPdfDocType(path) ? DocumentHelper.getDocLib(activity)
                : DocumentHelper.getSoLib(activity);
        SlideDocument session = new SlideDocument(activity, library);
        // The hook runs before open, so a subclass can prepare before loading begins.
        onDocOpenHook();
        session.open(path);
        start(path, session);
    }

    /** Shows the pages of a document another screen has opened (or is still opening). */
    public void start(String path, SlideDocument session)
    {
        // The views are built before the session is shown, because showSession may call
        // onDocumentLoaded at once, and that needs the DocView and the adapter.
        setupViews(path);
        showSession(session);
    }

    /** Shows the pages of session's document once it has loaded. */
    private void showSession(SlideDocument session)
    {
        mDoc = session.getDoc();
        slideDocument = session;
        mSession = session;
        if (session.isComplete())
        {
            // A session that has already finished loading, as one handed over from another screen
            // may have, is shown at once with the document's own page count; otherwise a load
            // listener waits.
            setPageCount(mDoc.getNumPages());
            onDocumentLoaded();
            return;
        }
        session.addLoadListener(new SlideDocument.LoadListener()
        {
            @Override
            public void onPageLoad(int numPages)
            {
                // The count follows the pages as they load, but the DocView is only given it in
                // onDocumentLoaded.
                setPageCount(numPages);
            }

            @Override
            public void onDocComplete()
            {
                // A finished load that is not complete is an error. A zero error code is reported
                // as ERROR_BROKEN_DOCUMENT, so the host never gets 0.
                if (session.isComplete())
                    onDocumentLoaded();
                else if (listener != null)
                    listener.onDocumentError(session.getError() != 0 ? session.getError() : SODoc.ERROR_BROKEN_DOCUMENT);
            }

            @Override
            public void onPageRangeChanged(int first, int last)
            {
            }

            @Override
            public void onReset()
            {
            }

            @Override
            public void onLayoutCompleted()
            {
            }

            @Override
            public void onSelectionChanged(int start, int end)
            {
            }
        });
    }

    private void setupViews(String path)
    {
        // Order matters here. The path is set first because createAdapter reads it; the layouts
        // are inflated before findViews looks up their parts; and the DocView exists before
        // setListener, whose showTopBar walks up from it.
        currentView = this;
        mPath = path;
        mFileState = new DocFileState(path);
        Activity activity = getHostActivity();
        if (getLayoutId() != 0)
            inflate(getContext(), getLayoutId(), this);
        // The top bar layout goes in after the subclass layout, and findViews then finds
        // doc_top_bar in it.
        inflate(getContext(), pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.layout.document_view_top_bar, this);
        findViews();
        // The menu button is registered as a tab button, so its clicks reach onClick without
        // toggling full screen.
        findTabButton(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_menu_button);
        setupToolbar();
        setupTitle();
        setupPreview();
        setupMenu();
        mDocView = createDocView(activity);
        mDocView.setOnItemClickListener((parent, view, position, id) -> onClick(view));
        // a layout with a place for the pages gets them there, else they fill the view
        ViewGroup pages = findViewById(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_pages);
        (pages != null ? pages : this).addView(mDocView,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The indicator is added after the pages so it draws over them. It starts invisible until
        // showPageIndicator turns it on.
        pageIndicator = new TextView(getContext());
        pageIndicator.setTextColor(Color.WHITE);
        pageIndicator.setBackgroundColor(0x99000000);
        pageIndicator.setPadding(16, 8, 16, 8);
        pageIndicator.setVisibility(View.INVISIBLE);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        // below the top bar
        indicatorParams.topMargin = getResources().getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen.office_toolbar_height);
        addView(pageIndicator, indicatorParams);
        // the layout's bars stay over the pages
        if (mTopBar != null)
            mTopBar.bringToFront();
        if (mBottomBar != null)
            mBottomBar.bringToFront();
        // Applies the top bar for whatever listener was set before start, now that mTopBar and
        // mDocView exist.
        setListener(listener);
        mAdapter = createAdapter();
        setupListeners();
        onAttachedView();
    }

    /** Opens the file at the current path again and shows it in place of the open document. */
    public void reloadFile()
    {
        // The old document's pages are released first. Setting mLoaded to false keeps resume
        // redraws and printing away until the new session has loaded. The views are kept, and the
        // DocView is set up again once the new document is loaded.
        mDoc.releasePages();
        mLoaded = false;
        SlideDocument session = new SlideDocument(getHostActivity(), slideDocument.getLibrary());
        session.open(mPath);
        showSession(session);
    }

    /** A save has finished: the view shows the saved document's state. */
    protected void onSaveComplete()
    {
        onDocSaved();
    }

    public void updateUIState()
    {
        updateUIAppearance();
    }

    /**
     * These package-level accessors give other classes in the package the view's file state, a new
     * save handler, and write access to its path and modified flag.
     */
    static DocFileState getFileState(NUIDocView view)
    {
        return view.mFileState;
    }

    static DocSaveHandler getSaveHandler(NUIDocView view)
    {
        return new DocSaveHandler(view.getContext());
    }

    static void setCurrentPath(NUIDocView view, String path)
    {
        view.mPath = path;
    }

    static void setModifiedState(NUIDocView view, boolean modified)
    {
        // Each change of the modified flag refreshes the page indicator and the button states.
        view.mModified = modified;
        view.updateUIState();
    }

    /** Finds the parts of the subclass layout this view works with. */
    protected void findViews()
    {
        leftPanel = findViewById(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_left_panel);
        rightPanel = findViewById(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_right_panel);
        mTopBar = findViewById(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_top_bar);
        mBottomBar = findViewById(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_bottom_bar);
        undoButton = findViewById(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_undo_button);
        toolbarContainer = findViewById(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_toolbar);
        redoButton = findViewById(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_redo_button);
    }

    public View findViewInLayout(int id)
    {
        return findViewById(id);
    }

    /** A button of the tab bar; the view listens to its clicks. */
    protected View findTabButton(int id)
    {
        // Returns null when the layout has no such view. A found button sends its clicks to
        // onClick, which uses this set to tell tab buttons from page taps.
        View button = findViewById(id);
        if (button != null)
        {
            button.setOnClickListener(this);
            tabButtons.add(button);
        }
        return button;
    }

    protected View findToolbarButton(int id)
    {
        return findTabButton(id);
    }

    protected void setupToolbar()
    {
        initToolbar();
        initFormulaButton();
    }

    protected void initFormulaButton()
    {
    }

    protected boolean hasFloatingToolbar()
    {
        return false;
    }

    protected void onDocOpenHook()
    {
    }

    protected void onDocLoadHook()
    {
    }

    protected void onDocUnloadHook()
    {
    }

    public boolean isFullScreen()
    {
        return mFullscreen;
    }

    public boolean isReadOnly()
    {
        return !isEditable();
    }

    public void setFullscreenState(boolean fullscreen)
    {
        mFullscreen = fullscreen;
    }

    /** Whether the keyboard takes the whole screen over the document (as on a phone). */
    protected boolean isFullscreenOnKeyboard()
    {
        return EditorDialogs.isPhoneDevice(getContext());
    }

    /** The layout is squeezed above the keyboard, or given the whole screen back. */
    public void onLayoutModeChanged(boolean enabled)
    {
        // The flag is stored even before a DocView exists; the DocView is only told once it has
        // been created.
        layoutModeEnabled = enabled;
        if (mDocView != null)
            mDocView.applyLayoutMode(enabled);
    }

    /** Keeps the reading place while the layout changes. */
    protected void freezePlace()
    {
        if (mDocView != null)
            mDocView.setStartPage(mCurrentPage + 1);
    }

    protected void relayoutDocument()
    {
        if (mDocView != null)
            mDocView.refreshLayout();
    }

    public void releaseFocus()
    {
        clearFocus();
    }

    public void clearInputFocus()
    {
        releaseFocus();
    }

    public boolean supportsFreeScroll()
    {
        return true;
    }

    /** The document changed: pages and page count are shown afresh. */
    public void refreshOnUpdate()
    {
        refreshDocView();
        updatePageIndicator();
    }

    public void updateUIAppearance()
    {
        updatePageIndicator();
        updateSelectionState();
    }

    /** The text typed into the view's input field goes into the document. */
    public void commitEditText()
    {
    }

    /** Typed input is committed and the session told the document changed. */
    protected void saveEditAndSession()
    {
        commitEditText();
    }

    public void clearEditTextOnReset()
    {
    }

    public void syncEditTextFromSelection()
    {
    }

    public void onSelectionChangedDeferred()
    {
        updateSelectionState();
    }

    public void onSelectionResetDeferred()
    {
        updateSelectionState();
    }

    protected void checkSelectionLimits()
    {
    }

    protected void updateFormatButtons()
    {
    }

    protected void resetToolbarState()
    {
    }

    protected void onPauseDismissPopup()
    {
    }

    /** The screen is paused: popups go and typed input is kept. */
    public void onPause()
    {
        onPauseDismissPopup();
        saveEditAndSession();
    }

    protected void onPageChangedRebuild(int page)
    {
        updateUIAppearance();
    }

    protected void onPreLayoutSync()
    {
    }

    protected void onPostLayoutSync()
    {
    }

    /** The pages are laid out: the first page to show is brought into view. */
    protected void onLayoutCompleted()
    {
        onPreLayoutSync();
        applyStartPage();
        onPostLayoutSync();
    }

    protected void applyStartPage()
    {
        // Page 0 is where the pages start anyway, so only a later page is scrolled to; goToPage
        // ignores a page past the count.
        if (mStartPage > 0)
            goToPage(mStartPage);
    }

    public int getStartPage()
    {
        return mStartPage;
    }

    /** Page pageNum is shown; with rebuild, the view's page controls follow. */
    public void setCurrentPage(int pageNum, boolean rebuild)
    {
        setCurrentPage(pageNum);
        if (rebuild)
            onPageChangedRebuild(pageNum);
    }

    /** Search starts from the top of the page in view. */
    public void setSearchStart()
    {
        if (mDoc != null)
            mDoc.setSearchStart(mCurrentPage, 0.0f, 0.0f);
    }

    /** Search found a hit on page index: that page is shown. */
    public void selectTabForSearch(int index, boolean noSearchStartAnnotation)
    {
        goToPage(index);
        if (!noSearchStartAnnotation)
            setSearchStart();
    }

    protected String getPageNumberText()
    {
        // On the third page of twelve, mCurrentPage 2 gives "3 / 12".
        return (mCurrentPage + 1) + " / " + mPageCount;
    }

    protected void initToolbar()
    {
    }

    protected void setupTitle()
    {
    }

    protected void setupPreview()
    {
    }

    protected void setupListeners()
    {
    }

    /** The view has its layout and page column. */
    protected void onAttachedView()
    {
    }

    /** How long (ms) a subclass waits after a change before going back; 0 for none. */
    protected int getDelayTimeBeforeGoBack()
    {
        return 0;
    }

    public Activity getActivity()
    {
        return getHostActivity();
    }

    public SlideDocument getSession()
    {
        return slideDocument;
    }

    protected boolean isEditable()
    {
        return false;
    }

    protected boolean supportsPrint()
    {
        return true;
    }

    public boolean canShowSlideShow()
    {
        return false;
    }

    /** Shows the document as a slide show; only presentations have one. */
    public void startSlideShow()
    {
    }

    /** The page a text entry goes to: the page in view. */
    public int getTargetPageNumber()
    {
        return mCurrentPage;
    }

    /** Puts text (a stamp such as a date) on the target page. */
    public void applyTargetText(String text)
    {
        // Text starting with "@string/" is first replaced by the app string. The selection is
        // cleared before the insert, and the DocView is then moved to the target page.
        text = EditorDialogs.resolveText(getContext(), text);
        int page = getTargetPageNumber();
        mDoc.clearSelection();
        mDoc.insertText(page, text);
        mDocView.goToPage(page, false);
    }

    /** Drops the selection; true when there was one to drop. */
    public boolean tryDismissSelection()
    {
        // A DocView without selection limits means nothing is selected, so false is returned and
        // the document is not touched.
        if (mDocView == null || mDocView.getSelectionLimits() == null)
            return false;
        mDoc.clearSelection();
        return true;
    }

    protected void updateSelectionState()
    {
        updateButtonStates();
        checkSelectionLimits();
        // The format buttons are only updated when the layout has a bold button.
        if (boldButton != null)
            updateFormatButtons();
    }

    protected void updateButtonStates()
    {
        if (undoButton != null)
            undoButton.setEnabled(docCapabilities.canUndo());
        if (redoButton != null)
            redoButton.setEnabled(docCapabilities.canRedo());
    }

    protected void onViewUpdate()
    {
        refreshDocView();
    }

    protected void onLayoutContent()
    {
    }

    protected void hideToolbars()
    {
        if (mTopBar != null)
            mTopBar.setVisibility(View.GONE);
    }

    protected void hideBottomBars()
    {
        if (mBottomBar != null)
            mBottomBar.setVisibility(View.GONE);
    }

    public void onViewClick(View v)
    {
        onClick(v);
    }

    public void onViewTouch(View v)
    {
        // Any touch on the view is passed to the listener as the start of a scroll.
        if (listener != null)
            listener.onScrollStarted();
    }

    /** The screen came back: the view is brought up to date. */
    public void onResumeView()
    {
        onResumeDoc();
    }

    protected void onResumeDoc()
    {
        handleResumeDoc();
    }

    protected void handleResumeDoc()
    {
        // Before the document has loaded there is nothing to redraw.
        if (mLoaded)
            refreshDocView();
    }

    /** The document is about to be shown. */
    protected void onPrepareDoc()
    {
        updateDocState();
    }

    protected void updateDocState()
    {
        updateSelectionState();
    }

    public void onDocLoaded(boolean success)
    {
        if (success)
            onViewUpdate();
    }

    public void onDocSaved()
    {
        handleDocSaved();
    }

    protected void handleDocSaved()
    {
        updateDocState();
    }

    public void onDocClosed()
    {
        handleDocClosed();
    }

    protected void handleDocClosed()
    {
        // mDoc is null until a session has been shown.
        if (mDoc != null)
            mDoc.releasePages();
    }

    /** Prints every page of the document, each drawn as the pages are drawn on screen. */
    public void onPrintButton()
    {
        // The print job is named after the file name in the path, and nothing is printed before
        // the document has loaded.
        if (supportsPrint() && mLoaded)
            print(getHostActivity(), new java.io.File(mPath).getName(), mDoc);
    }

    /** Hands the print service one job: a PDF with a page for each of doc's pages, drawn by the page's own render. */
    public static void print(Activity activity, final String name, final SODoc doc)
    {
        PrintManager manager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        manager.print(name, new PrintDocumentAdapter()
        {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                                 LayoutResultCallback callback, Bundle extras)
            {
                // The page count is known up front; true tells the print framework that the layout
                // changed.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(doc.getNumPages()).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel, WriteResultCallback callback)
            {
                // Every page is written whatever range was asked for, in a chain that starts at
                // page 0.
                writePage(new PdfDocument(), 0, destination, callback);
            }

            /** Renders page number (at twice its size, for the printer) into pdf and goes on to the next; after the last writes pdf out. */
            private void writePage(PdfDocument pdf, int number, ParcelFileDescriptor destination, WriteResultCallback callback)
            {
                // Pages are drawn one after another: each page's render callback starts the next
                // one, so only one page bitmap exists at a time. With zero pages, the empty PDF is
                // written right away.
                if (number == doc.getNumPages())
                {
                    try (java.io.OutputStream out = new java.io.FileOutputStream(destination.getFileDescriptor()))
                    {
                        pdf.writeTo(out);
                        // PageRange.ALL_PAGES reports that every page was written.
                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    }
                    catch (java.io.IOException e)
                    {
                        callback.onWriteFailed(e.getMessage());
                    }
                    // The PDF is closed after the write, whether the write worked or failed.
                    pdf.close();
                    return;
                }
                SOPage page = doc.getPage(number, null);
                Point size = page.sizeAtZoom(1);
                // The bitmap is twice the page's size at zoom 1 and is drawn back into a page of
                // zoom-1 size. A 600 × 800 page renders at 1200 × 1600 and is scaled down into a
                // 600 × 800 PDF page.
                SOBitmap bitmap = new SOBitmap(size.x * 2, size.y * 2);
                page.render(2, new PointF(0, 0), bitmap, progress -> {
                    // PDF page numbers start at 1, hence number + 1.
                    PdfDocument.Page sheet = pdf.startPage(new PdfDocument.PageInfo.Builder(size.x, size.y, number + 1).create());
                    sheet.getCanvas().drawBitmap(bitmap.getBitmap(), null, new Rect(0, 0, size.x, size.y), null);
                    pdf.finishPage(sheet);
                    // The bitmap and the page are released before the next page is started.
                    bitmap.dispose();
                    page.releasePage();
                    writePage(pdf, number + 1, destination, callback);
                });
            }
        }, null);
    }

    private void onDocumentLoaded()
    {
        // Order matters here. mLoaded is set first so the hooks see a loaded document. The DocView
        // gets its adapter and page count before onLayoutCompleted scrolls to the start page,
        // since goToPage checks the page against mPageCount. The listener hears the final count
        // last.
        mLoaded = true;
        onPrepareDoc();
        mDocView.setup(this, mAdapter, mDoc);
        mDocView.setPageCount(mPageCount);
        updatePageIndicator();
        onDocLoadHook();
        onLayoutCompleted();
        onDocLoaded(true);
        onLayoutContent();
        if (listener != null)
            listener.onPageCountChanged(mPageCount);
    }

    /** The page (0-based) to show first once the document has loaded. */
    public void setStartPage(int page)
    {
        mStartPage = page;
    }

    public SODoc getDoc()
    {
        return mDoc;
    }

    @Override
    public DocView getDocView()
    {
        return mDocView;
    }

    public String getPath()
    {
        return mPath;
    }

    public boolean isDocumentLoaded()
    {
        return mLoaded;
    }

    public int getPageCount()
    {
        return mPageCount;
    }

    public void setPageCount(int count)
    {
        mPageCount = count;
    }

    /** The 0-based page shown. */
    public int getCurrentPage()
    {
        return mCurrentPage;
    }

    /** Brings page (0-based) into view. */
    public void goToPage(int page)
    {
        // Pages outside 0 to count - 1, and calls made before the DocView exists, are ignored.
        if (mDocView != null && page >= 0 && page < mPageCount)
            mDocView.scrollToPage(page);
    }

    /** Shows or hides the "page / count" indicator over the pages. */
    public void showPageIndicator(boolean show)
    {
        if (pageIndicator != null)
            pageIndicator.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void updatePageIndicator()
    {
        // pageIndicator exists only after setupViews, so this, and setCurrentPage which calls it,
        // must not run before start.
        pageIndicator.setText(getPageNumberText());
    }

    protected void refreshDocView()
    {
        if (mDocView != null)
            mDocView.refreshContent();
    }

    @Override
    public boolean isEditing()
    {
        return false;
    }

    @Override
    public int getBorderColor()
    {
        return Color.LTGRAY;
    }

    /** The viewer shows every page; no page is ever disabled. */
    @Override
    public void setPageEnabled(int pageNum, boolean enabled)
    {
    }

    @Override
    public void onEditingDone()
    {
    }

    @Override
    public void setCurrentPage(int pageNum)
    {
        mCurrentPage = pageNum;
        updatePageIndicator();
        if (listener != null)
        {
            // The listener hears a 1-based page: index 2 of 12 pages is reported as (3, 12).
            listener.onPageChanged(pageNum + 1, mPageCount);
            listener.onScrolling();
        }
    }

    /** The viewer takes no text input, so no keyboard covers it. */
    @Override
    public int getKeyboardHeight()
    {
        return 0;
    }

    /** A tap on a page switches full screen on or off. */
    @Override
    public void onClick(View v)
    {
        // the top bar's menu button asks the host for its menu; other buttons are the subclasses' business
        if (v.getId() == pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.doc_menu_button && listener != null)
            listener.onMenuRequested();
        // The menu button is also a tab button, so after asking for the menu the method returns
        // here without toggling full screen.
        if (tabButtons.contains(v))
            return;
        mFullscreen = !mFullscreen;
        // The bar comes back only when leaving full screen, and only when a listener is there to
        // serve its menu.
        if (mTopBar != null)
            showTopBar(!mFullscreen && listener != null);
        if (listener == null)
            return;
        if (mFullscreen)
        {
            // Entering full screen reports the toolbar hidden and then full screen entered;
            // leaving reports the toolbar shown and then full screen exited.
            listener.onToolbarHidden();
            listener.onFullscreenEntered();
        }
        else
        {
            listener.onToolbarShown();
            listener.onFullscreenExited();
        }
    }

    /** Closes the document and lets go of its pages. */
    public void endDocument()
    {
        // Typed input is saved before the unload hook runs and before the pages are released.
        saveEditAndSession();
        onDocUnloadHook();
        onDocClosed();
        // Another view may have started since this one, so only this view's own entry is cleared.
        if (currentView == this)
            currentView = null;
    }
}
