package com.artifex.sonui.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import melbenex.app.recoveryfilez.domain.file.PdfFile;

/**
 * The screen that shows one document. The file is the intent's "KEY_DATA" PdfFile or, failing
 * that, its file:// data; its document view sits in a NUIView filling the screen.
 */
public class NUIActivity extends BaseActivity
{
    protected NUIView docContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        docContainer = new NUIView(this);
        setContentView(docContainer);
        String path = getDocumentPath(getIntent());
        if (path != null)
            docContainer.start(path);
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

    @Override
    protected void onDestroy()
    {
        docContainer.endDocument();
        super.onDestroy();
    }
}
