/*
 * Writes a document to a named file in the app's temporary folder within the call itself, then
 * reports the outcome to a ResultListener.
 */
package com.artifex.sonui.editor;

import android.content.Context;

import com.artifex.solib.FileUtils;
import com.artifex.solib.SODoc;

/**
 * Saves a document out of the way, into the app's temporary folder under the name given; the
 * listener hears 0 and the saved file's path, or the engine's error code and null.
 */
public class DocSaveHandler
{
    private final Context context;

    public DocSaveHandler(Context context)
    {
        this.context = context;
    }

    public void saveAs(String fileName, SODoc doc, ResultListener listener)
    {
        String path = FileUtils.getTempPath(context) + fileName;
        int result = doc.saveTo(path);
        // The path is passed on only when saveTo returned 0; any other result goes to the listener
        // unchanged.
        listener.onResult(result, result == 0 ? path : null);
    }
}
