/*
 * Starts the permission check again through the explorer when the user answers yes on the
 * rationale prompt.
 */
package com.artifex.sonui;

class PermissionRetryAction implements Runnable {
    final PermissionResultHandler handler;
    PermissionRetryAction(PermissionResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.explorer.checkPermissionsAndSetup();
    }
}
