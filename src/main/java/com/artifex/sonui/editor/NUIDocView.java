package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.artifex.solib.DocumentHelper;
import com.artifex.solib.FileUtils;
import com.artifex.solib.RenderCallback;
import com.artifex.solib.SODoc;

/**
 * The document viewer: it opens a document, lays its pages out in a DocView and keeps its host
 * (a DocViewListener) told of the page count, the reading position, taps and load errors. A small
 * page indicator ("3 / 12") can be shown over the pages.
 */
public class NUIDocView extends FrameLayout implements DocViewHost, View.OnClickListener
{
    /** Extra pixels rendered round a page on each side, so small moves need no new render. */
    public static int bitmapMargin;

    protected SODoc mDoc;
    private DocView mDocView;
    private DocPageAdapter mAdapter;
    private DocViewListener listener;
    private TextView pageIndicator;
    private String mPath;
    private int mPageCount;
    private int mCurrentPage;
    private int mStartPage;
    private boolean mLoaded;
    private boolean mFullscreen;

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
        return new DocPageAdapter(getHostActivity(), this, FileUtils.isMuPdfDocType(mPath) ? 2 : 1);
    }

    protected DocView createDocView(Activity activity)
    {
        return new DocView(activity);
    }

    public Activity getHostActivity()
    {
        Context context = getContext();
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
        this.listener = listener;
    }

    /** Opens the document at path and shows its pages once it has loaded. */
    public void start(String path)
    {
        Activity activity = getHostActivity();
        setupViews(path);
        DocumentHelper library = FileUtils.isMuPdfDocType(path) ? DocumentHelper.getDocLib(activity)
                : DocumentHelper.getSoLib(activity);
        mDoc = library.openDocument(path, new RenderCallback()
        {
            @Override
            public void onRenderStart()
            {
            }

            @Override
            public void onRegion(int state, int totalItems)
            {
            }

            @Override
            public void onProgress(int currentItem)
            {
                setPageCount(currentItem);
            }

            @Override
            public void onRenderEnd()
            {
                onDocumentLoaded();
            }

            @Override
            public void onSizeChanged(int pixWidth, int pixHeight)
            {
            }

            @Override
            public void onError(int error, int errorNum)
            {
                if (listener != null)
                    listener.onDocumentError(error);
            }
        }, activity);
    }

    /** Shows the pages of a document another screen has opened (or is still opening). */
    public void start(String path, SlideDocument session)
    {
        setupViews(path);
        mDoc = session.getDoc();
        if (session.isComplete())
        {
            setPageCount(mDoc.getNumPages());
            onDocumentLoaded();
            return;
        }
        session.addLoadListener(new SlideDocument.LoadListener()
        {
            @Override
            public void onPageLoad(int numPages)
            {
                setPageCount(numPages);
            }

            @Override
            public void onDocComplete()
            {
                if (session.isComplete())
                    onDocumentLoaded();
                else if (listener != null)
                    listener.onDocumentError(SODoc.ERROR_BROKEN_DOCUMENT);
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
        mPath = path;
        Activity activity = getHostActivity();
        if (getLayoutId() != 0)
            inflate(getContext(), getLayoutId(), this);
        setupMenu();
        mDocView = createDocView(activity);
        mDocView.setOnItemClickListener((parent, view, position, id) -> onClick(view));
        addView(mDocView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageIndicator = new TextView(getContext());
        pageIndicator.setTextColor(Color.WHITE);
        pageIndicator.setBackgroundColor(0x99000000);
        pageIndicator.setPadding(16, 8, 16, 8);
        pageIndicator.setVisibility(View.INVISIBLE);
        addView(pageIndicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        mAdapter = createAdapter();
    }

    private void onDocumentLoaded()
    {
        mLoaded = true;
        mDocView.setup(this, mAdapter, mDoc);
        mDocView.setPageCount(mPageCount);
        updatePageIndicator();
        if (mStartPage > 0)
            goToPage(mStartPage);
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

    /** The 0-based page at the top of the view. */
    public int getCurrentPage()
    {
        return mCurrentPage;
    }

    /** Brings page (0-based) into view. */
    public void goToPage(int page)
    {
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
        pageIndicator.setText((mCurrentPage + 1) + " / " + mPageCount);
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
        mFullscreen = !mFullscreen;
        if (listener == null)
            return;
        if (mFullscreen)
        {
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
        if (mDoc != null)
            mDoc.releasePages();
    }
}
