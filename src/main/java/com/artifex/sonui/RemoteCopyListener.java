/*
 * Receives the outcome of fetching a tapped file through upload, and opens a preview of that file
 * on success.
 */
package com.artifex.sonui;

import com.artifex.sonui.editor.EditorDialogs;
import resources.ResourceLookup;

class RemoteCopyListener implements AppFile.ResultCallback {
    final FileItemClickListener parent;
    final AppFile file;
    RemoteCopyListener(FileItemClickListener parent, AppFile file) {
        this.parent = parent;
        this.file = file;
    }

    @Override
    public void onResult(AppFile.OperationResult result) {
        if (result == AppFile.OperationResult.Success) {
            parent.explorer.showPreview(file);
        }
        else if (result != AppFile.OperationResult.Cancel) {
            EditorDialogs.showMessage(parent.activity, parent.explorer.getString(ResourceLookup.stringId("sodk_editor_error")), parent.explorer.getString(ResourceLookup.stringId("sodk_editor_error_copying_from_remote")));
        }
    }
}
