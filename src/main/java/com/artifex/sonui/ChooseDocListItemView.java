/*
 * A static helper that hides the controls panel of every row currently attached to a list, run
 * before a single row's controls are shown.
 */
package com.artifex.sonui;

import android.view.View;
import android.view.ViewGroup;

import resources.ResourceLookup;

/** The rows of the explorer's file list. */
final class ChooseDocListItemView
{
    private ChooseDocListItemView()
    {
    }

    /** Hides the controls of every row shown in list. */
    static void hideControls(View list)
    {
        // list must be a ViewGroup; only attached child rows are visited, and rows bound later
        // start hidden through FileListAdapter.
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++)
        {
            View controls = group.getChildAt(i).findViewById(ResourceLookup.id("list_item_controls"));
            if (controls != null)
                controls.setVisibility(View.GONE);
        }
    }
}
