/*
 * Declares the hooks an embedding host implements to hear about document loading, readiness, save
 * results, hiding and closing, view attach and detach and activity results, and to carry out
 * save-as and export.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.content.Intent;

import com.artifex.solib.SODoc;

import java.io.IOException;

public interface DocumentEditorCallbacks
{
    void onDocumentLoaded(final String path, final SODoc doc);

    void onDocumentSaveResult(final SODoc doc, final boolean success);

    void onDocumentClosed();

    /**
     * Returns nothing, so the outcome reaches the caller only through the given listener.
     */
    void saveDocumentAs(final String path, final SODoc doc, final ResultListener listener);

    void onDocumentReady(final SODoc doc);

    void exportDocument(final Activity activity) throws IOException;

    void onDocumentHidden();

    void setDocumentListener(final ResultListener listener);

    void onViewAttached(final NUIDocView view);

    void onViewDetached(final NUIDocView view);

    void onActivityResult(final int requestCode, final int resultCode, final Intent data);
}
