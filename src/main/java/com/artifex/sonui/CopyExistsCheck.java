/*
 * Receives whether the chosen copy destination already exists, then either copies at once or asks
 * the user before replacing it. It passes itself to the confirm and cancel actions so they can
 * reach the chooser's explorer, the source file and the target.
 */
package com.artifex.sonui;

import com.artifex.sonui.editor.EditorDialogs;
import resources.ResourceLookup;

class CopyExistsCheck implements AppFile.BooleanCallback {
    final CopyPathChooserListener chooser;
    final AppFile target;
    CopyExistsCheck(CopyPathChooserListener chooser, AppFile file) {
        this.chooser = chooser;
        this.target = file;
    }

    @Override
    public void onResult(boolean exists) {
        // The flag comes from the verifyAccess call made by CopyPathChooserListener. When it is
        // true, the copy waits for OverwriteConfirmAction, so nothing is written unless the user
        // answers yes.
        if (exists) {
            // file already exists, ask before overwriting
            EditorDialogs.yesNoMessage(chooser.activity, chooser.activity.getString(ResourceLookup.stringId("sodk_editor_replace_file_title")),
                    chooser.activity.getString(ResourceLookup.stringId("sodk_editor_replace_file_body")),
                    chooser.activity.getString(ResourceLookup.stringId("sodk_editor_yes")),
                    chooser.activity.getString(ResourceLookup.stringId("sodk_editor_no")),
                    new OverwriteConfirmAction(this),
                    new OverwriteCancelAction(this));

        } else {
            // file does not already exist
            chooser.explorer.copyFile(chooser.file, target);
        }
    }
}
