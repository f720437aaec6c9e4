package com.artifex.sonui;

import android.app.Activity;

/**
 * Gives the document screens the activity whose toolbar they work with; registered once through
 * EditorDialogs.setToolbarProvider.
 */
public class ToolbarProvider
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
