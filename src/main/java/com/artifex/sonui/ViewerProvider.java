/*
 * Holds one Activity reference set by setActivity; getActivity returns null until then.
 */
package com.artifex.sonui;

import android.app.Activity;

/**
 * Gives the document screens the activity that views documents; registered once through
 * EditorDialogs.setViewerProvider.
 */
public class ViewerProvider
{
    private Activity activity;

    public void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    public Activity getActivity()
    {
        return activity;
    }
}
