// Stand-in for the native office engine's SOLib (the library that opens Word, Excel, PowerPoint
// and text documents), used by DocumentHelper, SlideShowPageLayout and FormulaAdapter. Documents are read by SODoc.
package com.artifex.solib;

import android.app.Activity;
import android.content.Context;

public class SOLib extends DocumentHelper
{
    private static SOLib instance;

    private SOLib(Context context)
    {
        initClipboard(context);
    }

    public static synchronized SOLib getLib(Activity activity)
    {
        if (instance == null)
            instance = new SOLib(activity.getApplicationContext());
        return instance;
    }

    /** The app's secure file store; the project registers none, so files are plain files. */
    public static SOSecureFS getSecureFS()
    {
        return null;
    }

    @Override
    public SOBitmap newBitmap(int width, int height)
    {
        return new SOBitmap(width, height);
    }

    /**
     * Starts loading the document on its render job and returns it at once. On the main thread the
     * callback then hears onRenderStart and, for a readable document, onSizeChanged (the page size at
     * zoom 1), onProgress with the count of pages loaded and onRenderEnd; for a missing or broken
     * file, onError with an SODoc.ERROR_* code.
     */
    @Override
    public SODoc openDocument(String filePath, RenderCallback callback, Context context)
    {
        return open(new SODoc(filePath), callback);
    }

    static SODoc open(final SODoc doc, final RenderCallback callback)
    {
        doc.getRenderJob().enqueue(new RenderJob.RenderTask()
        {
            private int error;

            @Override
            public void work()
            {
                error = doc.load();
            }

            @Override
            public void run()
            {
                callback.onRenderStart();
                if (error != 0)
                {
                    callback.onError(error, 0);
                    return;
                }
                callback.onSizeChanged(doc.pageWidth, doc.pageHeight);
                for (int i = 1; i <= doc.getNumPages(); i++)
                    callback.onProgress(i);
                callback.onRenderEnd();
            }
        });
        return doc;
    }

    /** The stand-in keeps no revision marks. */
    public boolean isTrackChangesEnabled()
    {
        return false;
    }

    /** The stand-in reads no slide animations (see SOPage.getAnimations). */
    public boolean isAnimationEnabled()
    {
        return false;
    }

    public boolean isDocTypeDoc(String path)
    {
        return hasAnyExtension(path, "doc", "docx", "docm", "dot", "dotx");
    }

    public boolean isDocTypeExcel(String path)
    {
        return hasAnyExtension(path, "xls", "xlsx", "xlsm", "xlt", "xltx", "csv");
    }

    public boolean isDocTypePowerPoint(String path)
    {
        return hasAnyExtension(path, "ppt", "pptx", "pps", "ppsx", "pot", "potx");
    }

    public boolean isDocTypeOther(String path)
    {
        return hasAnyExtension(path, "txt");
    }

    public String[] getVersionInfo()
    {
        return new String[] {"plain office stand-in", "1.0"};
    }

    private static boolean hasAnyExtension(String path, String... extensions)
    {
        for (String extension : extensions)
            if (FileUtils.hasExtension(path, extension))
                return true;
        return false;
    }

    /** Spreadsheet functions offered in the formula list, as "NAME|what it does". */
    private static final String[] FORMULAE = {
            "ABS|Absolute value of a number", "AVERAGE|Average of the arguments", "CONCATENATE|Joins texts",
            "COUNT|Counts the numbers among the arguments", "DATE|A date from year, month and day",
            "IF|One value if a condition holds, else another", "LEN|Length of a text", "MAX|Largest of the arguments",
            "MIN|Smallest of the arguments", "NOW|The current date and time", "ROUND|A number rounded to digits",
            "SUM|Sum of the arguments", "TODAY|The current date", "VLOOKUP|Looks a value up in a table's first column"};

    /** The functions whose names start with filter (any case; a leading "=" is ignored), or all. */
    public String[] getFormulae(String filter)
    {
        String prefix = filter == null ? "" : filter.replaceFirst("^=", "").toUpperCase(java.util.Locale.ROOT);
        java.util.List<String> found = new java.util.ArrayList<>();
        for (String formula : FORMULAE)
            if (formula.startsWith(prefix))
                found.add(formula);
        return found.toArray(new String[0]);
    }
}
