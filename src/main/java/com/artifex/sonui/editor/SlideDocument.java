/*
 * Opens a file through the DocumentHelper and relays the engine's RenderCallback events to every
 * LoadListener, so listeners must be added before open to hear the first events. The aborted flag,
 * set by abort and destroy, silences all relaying, while complete, open and error still track the
 * load. destroy releases the pages, drops the document and clears the listeners, and close does
 * the same through destroy.
 */
package com.artifex.sonui.editor;

import android.app.Activity;

import com.artifex.solib.DocumentHelper;
import com.artifex.solib.RenderCallback;
import com.artifex.solib.SODoc;

import java.util.ArrayList;
import java.util.List;

/**
 * A document opened through a library for showing its slides or page previews. Its load is
 * reported to the LoadListeners: the running page count as pages load, the layout once the page
 * size is known, and the end of the load (also after a failed load, which leaves it not open).
 */
public class SlideDocument implements DocSession
{
    public interface LoadListener
    {
        void onPageLoad(int numPages);
        void onDocComplete();
        void onPageRangeChanged(int first, int last);
        void onReset();
        void onLayoutCompleted();
        void onSelectionChanged(int start, int end);
    }

    private final Activity activity;
    private final DocumentHelper library;
    /**
     * Every callback walks this list in the order listeners were added; destroy empties it.
     */
    private final List<LoadListener> listeners = new ArrayList<>();
    private SODoc doc;
    private String path;
    private boolean open;
    /**
     * open resets this to false, so a new load reports again after an abort.
     */
    private boolean aborted;
    /**
     * Set only in onRenderEnd, even when the load was aborted, and never reset by open.
     */
    private boolean complete;
    private int error;
    private SessionListener sessionListener;

    public SlideDocument(Activity activity, DocumentHelper library)
    {
        this.activity = activity;
        this.library = library;
    }

    public void addLoadListener(LoadListener listener)
    {
        listeners.add(listener);
    }

    public void open(String path)
    {
        // The path and the open flag are set before openDocument, so they are in place for any
        // callback.
        this.path = path;
        open = true;
        aborted = false;
        doc = library.openDocument(path, new RenderCallback()
        {
            @Override
            public void onRenderStart()
            {
                if (!aborted)
                    for (LoadListener listener : listeners)
                        listener.onReset();
            }

            @Override
            public void onRegion(int state, int totalItems)
            {
            }

            @Override
            public void onProgress(int currentItem)
            {
                if (!aborted)
                    for (LoadListener listener : listeners)
                    {
                        listener.onPageLoad(currentItem);
                        // The pages counted so far are 0 to currentItem - 1. After the third page
                        // loads, listeners get onPageLoad(3) and the range 0 to 2.
                        listener.onPageRangeChanged(0, currentItem - 1);
                    }
            }

            @Override
            public void onRenderEnd()
            {
                // complete is set before the aborted check, so isComplete follows the engine even
                // when nothing is reported.
                complete = true;
                if (!aborted)
                    for (LoadListener listener : listeners)
                        listener.onDocComplete();
            }

            @Override
            public void onSizeChanged(int pixWidth, int pixHeight)
            {
                if (!aborted)
                    for (LoadListener listener : listeners)
                        listener.onLayoutCompleted();
            }

            @Override
            public void onError(int error, int errorNum)
            {
                // A failed load is marked not open and reported with onDocComplete, the same call
                // as a finished load; listeners tell the two apart through isOpen and getError.
                open = false;
                SlideDocument.this.error = error;
                if (!aborted)
                    for (LoadListener listener : listeners)
                        listener.onDocComplete();
            }
        }, activity);
    }

    /** Whether the document has loaded all its pages. */
    public boolean isComplete()
    {
        return complete;
    }

    public boolean isOpen()
    {
        return open;
    }

    /** The file last opened. */
    public String getPath()
    {
        return path;
    }

    @Override
    public String getFilePath()
    {
        return path;
    }

    /** Told when the document is changed through the session. */
    public void setSessionListener(SessionListener listener)
    {
        sessionListener = listener;
    }

    public SessionListener getSessionListener()
    {
        return sessionListener;
    }

    /** The engine's error code when the document failed to open, else 0. */
    public int getError()
    {
        return error;
    }

    public SODoc getDoc()
    {
        return doc;
    }

    @Override
    public SODoc getDocument()
    {
        return doc;
    }

    public DocumentHelper getLibrary()
    {
        return library;
    }

    /** Stops reporting the load. */
    public void abort()
    {
        aborted = true;
    }

    /** Lets go of the document's pages. */
    public void destroy()
    {
        // Aborting first means no callback after this point reaches a listener.
        abort();
        if (doc != null)
            doc.releasePages();
        doc = null;
        open = false;
        listeners.clear();
    }

    private DocumentInfo documentInfo;

    /** The remembered properties of the document. */
    public void setDocumentInfo(DocumentInfo info)
    {
        documentInfo = info;
    }

    /** Closes the document so its file is no longer in use. */
    public void close()
    {
        destroy();
    }
}
