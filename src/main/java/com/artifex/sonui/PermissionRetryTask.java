/*
 * Runnable that restarts the Google Drive account-permission request with the activity, file and
 * callback kept by its PermissionRequestHandler.
 */
package com.artifex.sonui;

class PermissionRetryTask implements Runnable
{
    final PermissionRequestHandler owner;

    PermissionRetryTask(PermissionRequestHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        AppFile.requestGoogleDriveAccess(owner.activity, owner.file, owner.callback);
    }
}
