/*
 * Finishes the handler's activity once the final permission-denied message is dismissed.
 */
package com.artifex.sonui;

class FinishActivityAction implements Runnable {
    final PermissionDeniedAction action;
    FinishActivityAction(PermissionDeniedAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.handler.activity.finish();
    }
}
