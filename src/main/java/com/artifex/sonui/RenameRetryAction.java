/*
 * Reopens the rename dialog for the same file, with the same open-after-rename choice, once the
 * invalid-name message is dismissed.
 */
package com.artifex.sonui;

class RenameRetryAction implements Runnable {
    final RenameClickListener listener;
    RenameRetryAction(RenameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.explorer.showRenameDialog(listener.file, listener.openAfterRename);
    }
}
