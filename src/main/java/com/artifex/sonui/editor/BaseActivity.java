/*
 * Keeps one static record of the editor activity most recently created or resumed, and sends every
 * permission result through a single static result listener. When that listener says it handled
 * the result, the separate request listener is told the request is finished. Both listeners are
 * shared by the whole process and replaced by each set call, so only the last one registered hears
 * anything.
 */
package com.artifex.sonui.editor;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the editor's activities. It remembers the activity in front, and hands permission
 * requests and their results to the one listener registered for them.
 */
public class BaseActivity extends AppCompatActivity
{
    /** Told the outcome of a permission request. */
    public interface PermissionResultListener
    {
        boolean onPermissionResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /** Told once a permission request has been answered and handled. */
    public interface PermissionRequestListener
    {
        void onPermissionRequestFinished();
    }

    /**
     * Set in onCreate and onResume, so it follows whichever editor activity came to the front
     * last.
     */
    private static Activity currentActivity;
    private static PermissionResultListener permissionResultListener;
    private static PermissionRequestListener permissionRequestListener;

    public static Activity getCurrentActivity()
    {
        return currentActivity;
    }

    public static void setPermissionResultListener(PermissionResultListener listener)
    {
        permissionResultListener = listener;
    }

    public static void setPermissionRequestListener(PermissionRequestListener listener)
    {
        permissionRequestListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        currentActivity = this;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        currentActivity = this;
    }

    @Override
    protected void onDestroy()
    {
        // A newer activity may already hold the slot from its own onResume; clearing only our own
        // entry keeps that one in place.
        if (currentActivity == this)
            currentActivity = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request listener is told only when a result listener exists and returns true; a
        // false return leaves it untold.
        if (permissionResultListener != null
                && permissionResultListener.onPermissionResult(requestCode, permissions, grantResults)
                && permissionRequestListener != null)
            permissionRequestListener.onPermissionRequestFinished();
    }
}
