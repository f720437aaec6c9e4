/*
 * Handles the destination picked in the copy path chooser. It checks the typed name, adds the
 * source file's extension, and resolves the result inside the chosen folder. It refuses to copy a
 * file onto itself, then asks the target to verify access with a CopyExistsCheck, which decides
 * whether to copy or to ask first.
 */
package com.artifex.sonui;

import android.app.Activity;

import com.artifex.sonui.editor.EditorDialogs;
import resources.ResourceLookup;

class CopyPathChooserListener implements ChoosePathActivity.PathSelectionListener {
    final ExplorerActivity explorer;
    final Activity activity;
    final AppFile file;
    CopyPathChooserListener(ExplorerActivity explorer, Activity activity, AppFile file) {
        this.explorer = explorer;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onPathChosen(FileBrowser browser) {
        String newName = browser.getFileName();
        if (!EditorDialogs.isValidFileName(newName)) {
            EditorDialogs.showMessage(activity, "",
                    explorer.getString(ResourceLookup.stringId("sodk_editor_invalid_file_name")));
        } else {
            // Only a base name is typed, so the source extension is added here; for example, a
            // source ending in docx and a typed name of notes become notes.docx.
            newName = newName + "." + com.artifex.solib.FileUtils.getExtension(file.getPath());
            AppFile folder = browser.getFolderAppFile();
            AppFile newFile = folder.resolveChild(newName);
            // Returning here stops a copy from targeting the very file it reads from.
            if (file.isSameAs(newFile)) {
                EditorDialogs.showMessage(activity, "",
                        explorer.getString(ResourceLookup.stringId("sodk_editor_copy_same_file")));
                return;
            }
            newFile.verifyAccess(new CopyExistsCheck(this, newFile));
        }
    }

    @Override
    public void onCancel() {
        // do nothing
    }
}
