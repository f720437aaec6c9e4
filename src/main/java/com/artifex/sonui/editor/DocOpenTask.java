/*
 * Runnable that saves the doc view's current document under the file name of its internal path, or
 * of its user path when no internal path is set. It passes the outcome to a DocOpenCallback that
 * carries this task's view and reload flag.
 */
package com.artifex.sonui.editor;

import java.io.File;

class DocOpenTask implements Runnable
{

    final NUIDocView docView;
    final boolean reload;
    DocOpenTask(NUIDocView docView, boolean reload)
    {
        this.docView = docView;
        this.reload = reload;
    }

    @Override
    public void run()
    {
        String outOfTheWayPath;
        // If the file state throws UnsupportedOperationException here or in the fallback below,
        // the run ends silently and no save is started.
        try {
            outOfTheWayPath = NUIDocView.getFileState(this.docView).getInternalPath();
        } catch (UnsupportedOperationException e) {
            return;
        }

        // without an internal path, fall back to the user path
        if (outOfTheWayPath == null) {
            try {
                outOfTheWayPath = NUIDocView.getFileState(docView).getUserPath();
            } catch (UnsupportedOperationException e) {
                return;
            }
        }

        try {
            // Only the name part of the path is passed, so /a/b/report.docx is saved as
            // report.docx.
            File file = new File(outOfTheWayPath);
            NUIDocView.getSaveHandler(docView).saveAs(
                    file.getName(),
                    docView.mSession.getDocument(),
                    new DocOpenCallback(DocOpenTask.this));
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }
    }
}
