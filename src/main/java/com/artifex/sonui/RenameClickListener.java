/*
 * Handles the confirm button of the rename dialog. An invalid name shows a message, then reopens
 * the dialog through RenameRetryAction. A valid name gets the original extension appended and the
 * keyboard hidden, and is passed to the explorer's renameFile, with RenameResultListener handling
 * the outcome.
 */
package com.artifex.sonui;

import android.app.Activity;
import android.content.DialogInterface;

import com.artifex.sonui.editor.EditorDialogs;
import com.artifex.sonui.editor.SOEditText;
import resources.ResourceLookup;

class RenameClickListener implements DialogInterface.OnClickListener {
    final ExplorerActivity explorer;
    final SOEditText text;
    final Activity activity;
    final AppFile file;
    final String extension;
    final boolean openAfterRename;
    RenameClickListener(ExplorerActivity explorer, SOEditText text, Activity activity, AppFile file, boolean openAfterRename, String extension) {
        this.explorer = explorer;
        this.text = text;
        this.activity = activity;
        this.file = file;
        this.openAfterRename = openAfterRename;
        this.extension = extension;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String newName = text.getText().toString();

        if (!EditorDialogs.isValidFileName(newName)) {
            EditorDialogs.showMessageThen(activity, "",
                    explorer.getString(ResourceLookup.stringId("sodk_editor_invalid_file_name")),
                    new RenameRetryAction(this));
        } else {
            // A null or empty extension leaves the name as typed; for example, draft with
            // extension pdf becomes draft.pdf.
            if (extension != null && !extension.isEmpty())
                newName += "." + extension;

            EditorDialogs.hideKeyboard(activity, text);
            explorer.renameFile(file, newName, new RenameResultListener(this));
        }
    }
}
