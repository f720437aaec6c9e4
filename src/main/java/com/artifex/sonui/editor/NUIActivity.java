/*
 * Opens one document screen from its intent. onCreate inflates the view binding, takes either a
 * handed-over session or a file path, and starts the NUIView with it and a 0-based start page.
 * Back closes the screen through onBackRequested, pausing keeps the view's typed input, and
 * destroying the screen ends the document. A session passed through setSession is held statically
 * only until the next onCreate reads it.
 */
package com.artifex.sonui.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import app.ui.binding.SodkEditorDocViewBinding;
import melbenex.app.recoveryfilez.domain.file.PdfFile;

/**
 * The screen that shows one document. The file is the intent's "KEY_DATA" PdfFile or, failing
 * that, its file:// data; with the "SESSION" extra it is the document handed over by setSession,
 * already opened by the screen that started this one. "START_PAGE" (1-based, as the explorer passes it) is shown first. The
 * document view sits in the NUIView of the sodk_editor_doc_view_activity layout.
 */
public class NUIActivity extends BaseActivity
{
    /**
     * This field is static, so it outlives the starting screen. onCreate always clears it, whether
     * or not the "SESSION" extra asked for it, so a session is used at most once.
     */
    private static SlideDocument pendingSession;

    protected NUIView docContainer;

    /** The screen's views: the document, the office fast scroller, the banner and the navigation bar background. */
    public SodkEditorDocViewBinding binding;

    /** Hands an opened document to the next NUIActivity started with the "SESSION" extra. */
    public static void setSession(SlideDocument session)
    {
        pendingSession = session;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = SodkEditorDocViewBinding.inflate(getLayoutInflater());
        docContainer = binding.docView;
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // The 1-based extra becomes 0-based. A missing extra counts as page 1, which gives page 0.
        int startPage = intent.getIntExtra("START_PAGE", 1) - 1;
        SlideDocument session = intent.getBooleanExtra("SESSION", false) ? pendingSession : null;
        pendingSession = null;
        // A session whose document is already gone is dropped, and the path then comes from the
        // intent instead.
        if (session != null && session.getDoc() == null)
            session = null;
        String path = session != null ? session.getPath() : getDocumentPath(intent);
        if (path != null)
            docContainer.start(path, session, startPage);
        // The callback is enabled from the start and bound to this activity's lifecycle, so every
        // back press goes through onBackRequested.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                onBackRequested();
            }
        });
    }

    /** Back was pressed: the document is closed. Subclasses may first do something else. */
    protected void onBackRequested()
    {
        closeDocument();
    }

    /** Lets go of the document and leaves the screen. */
    protected void closeDocument()
    {
        finish();
    }

    @SuppressWarnings("deprecation")
    protected String getDocumentPath(Intent intent)
    {
        // From TIRAMISU on, the typed getParcelableExtra is used; older versions use the untyped
        // one.
        PdfFile file = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? intent.getParcelableExtra("KEY_DATA", PdfFile.class)
                : intent.getParcelableExtra("KEY_DATA");
        if (file != null)
            return file.getFilePath();
        Uri uri = intent.getData();
        if (uri != null && "file".equals(uri.getScheme()))
            return uri.getPath();
        return null;
    }

    public NUIDocView getDocView()
    {
        return docContainer.getDocView();
    }

    /** Run first in onResume: the pages are drawn again, as the file may have changed while away. */
    protected void beforeResume()
    {
        NUIDocView docView = getDocView();
        if (docView != null && docView.isDocumentLoaded())
            docView.refreshDocView();
    }

    /** Leaving the screen: the view's popups go and typed input is kept. */
    @Override
    protected void onPause()
    {
        NUIDocView docView = getDocView();
        if (docView != null)
            docView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        docContainer.endDocument();
        super.onDestroy();
    }
}
