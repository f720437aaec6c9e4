/*
 * A list adapter over FileListItem rows. addItem and removeAll change the backing list and notify
 * the list at once. getView binds one inflated row per position and reuses convertView when one is
 * given.
 */
package com.artifex.sonui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import resources.ResourceLookup;

/**
 * The rows of the explorer's file list: icon and name of each folder or document, and the row's
 * controls (hidden until a long press), whose buttons carry the row's FileListItem as their tag.
 */
class FileListAdapter extends BaseAdapter
{
    /**
     * Resource names of the four control buttons; each must exist in the row layout, since getView
     * tags every one of them.
     */
    private static final String[] CONTROLS = {"control_copy", "control_share", "control_rename", "control_delete"};

    private final LayoutInflater inflater;
    private final boolean showIcons;
    private final ArrayList<FileListItem> items = new ArrayList<>();

    FileListAdapter(LayoutInflater inflater, boolean showIcons)
    {
        this.inflater = inflater;
        this.showIcons = showIcons;
    }

    void addItem(FileListItem item)
    {
        items.add(item);
        notifyDataSetChanged();
    }

    void removeAll()
    {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are plain positions, so they are not stable across removeAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
            convertView = inflater.inflate(ResourceLookup.layout("sodk_explorer_list_item"), parent, false);

        FileListItem item = items.get(position);
        ((TextView) convertView.findViewById(ResourceLookup.id("file_name"))).setText(item.file.getName());

        ImageView icon = (ImageView) convertView.findViewById(ResourceLookup.id("file_icon"));
        icon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        // The icon comes from the file's getIconResource only when icons are shown; otherwise the
        // icon view takes no space.
        if (showIcons)
            icon.setImageResource(item.file.getIconResource());

        // Controls start hidden on every bind, so a recycled row never carries another row's open
        // controls. The tags let a control's handler find the item it belongs to.
        convertView.findViewById(ResourceLookup.id("list_item_controls")).setVisibility(View.GONE);
        for (String name : CONTROLS)
            convertView.findViewById(ResourceLookup.id(name)).setTag(item);
        return convertView;
    }
}
