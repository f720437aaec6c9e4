// Stand-in for the office engine library's DocumentLibFactory (the library for PDF-engine document
// types), used by DocumentHelper.getDocLib / getLibFor.
package com.artifex.solib;

import android.app.Activity;
import android.content.Context;

public class DocumentLibFactory extends DocumentHelper
{
    private static DocumentLibFactory instance;

    public static synchronized DocumentLibFactory getLib(Activity activity)
    {
        // SOLib.getLib sets up the shared clipboard once for both libraries
        SOLib.getLib(activity);
        if (instance == null)
            instance = new DocumentLibFactory();
        return instance;
    }

    @Override
    public SOBitmap newBitmap(int width, int height)
    {
        return new ArgbBitmap(width, height);
    }

    /** Loads as SOLib.openDocument does; the document is a PdfDocument. */
    @Override
    public SODoc openDocument(String filePath, RenderCallback callback, Context context)
    {
        return SOLib.open(new PdfDocument(filePath), callback);
    }
}
