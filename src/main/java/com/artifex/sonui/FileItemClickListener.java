package com.artifex.sonui;

import android.app.Activity;

/**
 * Opens a tapped recent file by fetching its local copy first; RemoteCopyListener decides what follows.
 */
class FileItemClickListener implements SOFileGrid.OnFileClickListener {
    final ExplorerActivity explorer;
    final Activity activity;
    FileItemClickListener(ExplorerActivity explorer, Activity activity) {
        this.explorer = explorer;
        this.activity = activity;
    }

    @Override
    public void onFileClick(int position) {
        // Position indexes recentAdapter, so its items must be ExplorerFileEntry.
        ExplorerFileEntry entry = (ExplorerFileEntry) explorer.recentAdapter.getItem(position);
        AppFile file = entry.file;
        file.upload(activity, new RemoteCopyListener(this, file));
    }
}
