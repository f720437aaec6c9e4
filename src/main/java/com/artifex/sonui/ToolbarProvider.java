/*
 * Holds the Activity that print uses as a Context, so setActivity must be called before print.
 * print chooses its route by document type: types that isMuPdfDocType rejects go to
 * NUIDocView.print with the open SODoc, and the rest are streamed byte for byte from the file to
 * the print service.
 */
package com.artifex.sonui;

import android.app.Activity;

/**
 * Gives the document screens the activity whose toolbar they work with; registered once through
 * EditorDialogs.setToolbarProvider.
 */
public class ToolbarProvider
{
    private Activity activity;

    public void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    public Activity getActivity()
    {
        return activity;
    }

    /**
     * Hands the document at path to the system print service: a PDF file as it is, any other
     * document (doc, opened) as the pages the editor draws.
     */
    public void print(final String path, com.artifex.solib.SODoc doc)
    {
        final java.io.File file = new java.io.File(path);
        // The type check uses only the path; doc is used only on the route below.
        if (!com.artifex.solib.FileUtils.isMuPdfDocType(path))
        {
            com.artifex.sonui.editor.NUIDocView.print(activity, file.getName(), doc);
            return;
        }
        android.print.PrintManager manager = (android.print.PrintManager) activity.getSystemService(android.content.Context.PRINT_SERVICE);
        manager.print(file.getName(), new android.print.PrintDocumentAdapter()
        {
            @Override
            public void onLayout(android.print.PrintAttributes oldAttributes, android.print.PrintAttributes newAttributes,
                                 android.os.CancellationSignal cancel, LayoutResultCallback callback, android.os.Bundle extras)
            {
                // The page count is left unknown in the info; true marks the layout as changed, so
                // the service asks for a write.
                callback.onLayoutFinished(new android.print.PrintDocumentInfo.Builder(file.getName())
                        .setContentType(android.print.PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
            }

            @Override
            public void onWrite(android.print.PageRange[] pages, android.os.ParcelFileDescriptor destination,
                                android.os.CancellationSignal cancel, WriteResultCallback callback)
            {
                // Both streams close when the block ends; the whole file is copied whatever page
                // ranges were asked for, and ALL_PAGES reports that.
                try (java.io.InputStream in = new java.io.FileInputStream(file);
                     java.io.OutputStream out = new java.io.FileOutputStream(destination.getFileDescriptor()))
                {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0)
                        out.write(buf, 0, n);
                    callback.onWriteFinished(new android.print.PageRange[]{android.print.PageRange.ALL_PAGES});
                }
                catch (java.io.IOException e)
                {
                    // An I/O error fails the print job with the exception's message.
                    callback.onWriteFailed(e.getMessage());
                }
            }
        }, null);
    }
}
