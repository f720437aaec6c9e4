/*
 * Answer to "no" on the replace-file prompt: the copy is skipped and the existing file kept.
 */
package com.artifex.sonui;

class OverwriteCancelAction implements Runnable {
    final CopyExistsCheck check;
    OverwriteCancelAction(CopyExistsCheck check) {
        this.check = check;
    }

    @Override
    public void run() {
        // do nothing
    }
}
