/*
 * Finishes the GET_ACCOUNTS request begun in AppFile.requestGoogleDriveAccess by reading the
 * static AppFile.permissionGranted and answering the static AppFile.permissionCallback. On a grant
 * it passes true. On a denial that may still be re-asked, it shows a yes/no dialog: yes restarts
 * the request through PermissionRetryTask, and no shows a final message before passing false. On a
 * permanent denial it passes false at once. Each answer is posted through a Handler and then
 * clears permissionCallback, so the caller hears back once per request.
 */
package com.artifex.sonui;

import android.os.Handler;
import androidx.core.app.ActivityCompat;

import com.artifex.sonui.editor.BaseActivity;
import com.artifex.sonui.editor.EditorDialogs;

import resources.ResourceLookup;

final class PermissionRequestHandler implements BaseActivity.PermissionRequestListener {

    /**
     * Kept so PermissionRetryTask can repeat the request with the same activity, file and
     * callback.
     */
    final BaseActivity activity;
    final AppFile file;
    final AppFile.PermissionCallback callback;

    /**
     * Clears its own registration before acting, so a retry through PermissionRetryTask installs a
     * new handler rather than reusing this one.
     */
    @Override
    public void onPermissionRequestFinished() {

        // unregister myself
        BaseActivity.setPermissionRequestListener(null);

        if ( AppFile.permissionGranted == false )
        {
            // should we prompt for authorization
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.GET_ACCOUNTS"))
            {
                // show a dialog allowing permission again
                EditorDialogs.showYesNoDialog(activity,
                        activity.getString(ResourceLookup.getStringId("sodk_editor_permission_denied")),
                        activity.getString(ResourceLookup.getStringId("sodk_editor_permission_google_why")),
                        activity.getString(ResourceLookup.getStringId("sodk_editor_yes")),
                        activity.getString(ResourceLookup.getStringId("sodk_editor_no")),
                        new PermissionRetryTask(this), new Runnable() {
                            // The 'No' answer: false is reported only after the final message is
                            // dismissed.
                            public void run() {
                                EditorDialogs.showMessageDialog(activity,
                                        activity.getString(ResourceLookup.getStringId("sodk_editor_permission_denied")),
                                        activity.getString(ResourceLookup.getStringId("sodk_editor_permission_google_final")),
                                        new Runnable() {
                                            public void run() {
                                                // Checked again because another answer may already
                                                // have cleared the callback.
                                                if ( AppFile.permissionCallback != null )
                                                {
                                                    // Posting defers the callback to this thread's
                                                    // looper, so it runs after the dialog's own handling
                                                    // returns.
                                                    final Handler handler = new Handler();
                                                    handler.post(new Runnable() {
                                                        public void run() {
                                                            AppFile.permissionCallback.onResult(false);
                                                            AppFile.permissionCallback = null;
                                                        }
                                                    });
                                                }
                                            }
                                        });
                            }
                        });
            }

            else
            {
                // give up
                if (AppFile.permissionCallback == null)
                    return;
                final Handler handler = new Handler();
                handler.post(new Runnable() {
                    public void run() {
                        AppFile.permissionCallback.onResult(false);
                        AppFile.permissionCallback = null;
                    }
                });
            }
        }

        else
        {
            // send the result back
            if (AppFile.permissionCallback == null)
                return;
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                public void run() {
                    // On this branch permissionGranted is true, so the caller receives true.
                    AppFile.permissionCallback.onResult(AppFile.permissionGranted);
                    AppFile.permissionCallback = null;
                }
            });
        }

    }

    PermissionRequestHandler(BaseActivity _activity, AppFile _file, AppFile.PermissionCallback _callback) {
        activity = _activity;
        file = _file;
        callback = _callback;
    }
}
