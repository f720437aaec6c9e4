/*
 * Reacts to the result of storage permission request code 1. A grant builds the explorer views. On
 * a denial that still warrants a rationale, it asks again: yes retries the permission check, and
 * no leads to a final message and then finishing. Otherwise it closes the activity at once.
 */
package com.artifex.sonui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;

import com.artifex.sonui.editor.BaseActivity;
import com.artifex.sonui.editor.EditorDialogs;
import resources.ResourceLookup;

class PermissionResultHandler implements BaseActivity.PermissionResultListener {
    final ExplorerActivity explorer;
    final Activity activity;
    PermissionResultHandler(ExplorerActivity explorer, Activity activity) {
        this.explorer = explorer;
        this.activity = activity;
    }

    @Override
    public boolean onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // The listener is cleared before anything else, so this handler reacts to one result only.
        BaseActivity.setPermissionResultListener(null);
        // Any other request code returns false and is left unhandled here.
        if (requestCode == 1) {
            // An empty grantResults array, which Android gives when the request is interrupted,
            // counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                explorer.setupViews();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    EditorDialogs.yesNoMessage(activity,
                            explorer.getString(ResourceLookup.stringId("sodk_editor_permission_denied")),
                            explorer.getString(ResourceLookup.stringId("sodk_editor_permission_why")),
                            explorer.getString(ResourceLookup.stringId("sodk_editor_yes")),
                            explorer.getString(ResourceLookup.stringId("sodk_editor_no")),
                            new PermissionRetryAction(this),
                            new PermissionDeniedAction(this));
                }
                else {
                    activity.finish();
                }
            }
            return true;
        }
        return false;
    }
}
