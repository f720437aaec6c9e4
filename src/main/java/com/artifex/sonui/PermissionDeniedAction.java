/*
 * Runs when the user answers no on the permission rationale prompt. It shows a final
 * permission-denied message, then finishes the activity through FinishActivityAction once the
 * message is dismissed.
 */
package com.artifex.sonui;

import com.artifex.sonui.editor.EditorDialogs;
import resources.ResourceLookup;

class PermissionDeniedAction implements Runnable {
    final PermissionResultHandler handler;
    PermissionDeniedAction(PermissionResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // user did not give us permission, bail out
        EditorDialogs.showMessageThen(handler.activity,
                handler.explorer.getString(ResourceLookup.stringId("sodk_editor_permission_denied")),
                handler.explorer.getString(ResourceLookup.stringId("sodk_editor_permission_final")),
                new FinishActivityAction(this));
    }
}
