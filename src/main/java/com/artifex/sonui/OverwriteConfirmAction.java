/*
 * Runs when the user agrees to replace an existing file, copying the chosen source onto the
 * target.
 */
package com.artifex.sonui;

class OverwriteConfirmAction implements Runnable {
    final CopyExistsCheck check;
    OverwriteConfirmAction(CopyExistsCheck check) {
        this.check = check;
    }

    @Override
    public void run() {
        check.chooser.explorer.copyFile(check.chooser.file, check.target);
    }
}
