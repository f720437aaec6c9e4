/*
 * Handles the result of a save-as started by DocOpenTask: a zero result points the doc view and
 * its file state at the returned path, reloads if asked, and clears the change flag, while any
 * other result drops the internal path.
 */
package com.artifex.sonui.editor;

class DocOpenCallback implements ResultListener
{
    final DocOpenTask task;
    DocOpenCallback(DocOpenTask task)
    {
        this.task = task;
    }

    @Override
    public void onResult(int fontsOK, String outOfTheWayPath) {
        // Only a zero fontsOK takes the success branch; any other value clears the internal path
        // instead.
        if (fontsOK == 0) {
            NUIDocView.setCurrentPath(this.task.docView, outOfTheWayPath);
            NUIDocView.getFileState(this.task.docView).setInternalPath(outOfTheWayPath);
            if (this.task.reload)
                this.task.docView.reloadFile();
            NUIDocView docView = this.task.docView;
            boolean isinternal_modification = docView.mInternalModification;
            // During an internal modification the method returns here, skipping both the
            // save-complete UI updates and the modified-state sync at the end.
            if (!isinternal_modification) {
                NUIDocView.getFileState(docView).setHasChanges(false);
                this.task.docView.onSaveComplete();
                this.task.docView.updateUIState();
            } else {
                return;
            }
        } else {
            NUIDocView.getFileState(this.task.docView).setInternalPath(null);
        }
        // Copies the file state's change flag to the view; after a success it is false, since
        // hasChanges was just cleared.
        NUIDocView.setModifiedState(this.task.docView, NUIDocView.getFileState(this.task.docView).hasChanges());

    }
}
