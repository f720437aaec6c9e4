/*
 * Installs its long-press handler in the constructor: ChooseDocListItemView first hides the
 * controls of every attached row, then the pressed row's controls are shown.
 */
package com.artifex.sonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import resources.ResourceLookup;

/**
 * The explorer's file list. A long press on a row shows that row's controls (copy, share,
 * rename, delete) and hides those of every other row.
 */
public class ExplorerListView extends ListView
{
    public ExplorerListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
            {
                ChooseDocListItemView.hideControls(ExplorerListView.this);
                View controls = view.findViewById(ResourceLookup.id("list_item_controls"));
                // Returning false for a row without controls leaves the long press unconsumed, so
                // the list's other long-press handling, such as a context menu, can still run.
                if (controls == null)
                    return false;
                controls.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }
}
