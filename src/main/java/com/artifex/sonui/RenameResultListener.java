/*
 * Refreshes the explorer after a rename. When open-after-rename was requested and the callback
 * supplies a file, it also opens that file's preview; a null file only refreshes.
 */
package com.artifex.sonui;

class RenameResultListener implements ExplorerActivity.RenameCallback {
    final RenameClickListener listener;
    RenameResultListener(RenameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(AppFile file) {
        listener.explorer.requestRefresh();
        if (listener.openAfterRename && file != null) {
            listener.explorer.showPreview(file);
        }
    }
}
