/*
 * A plain holder with four public, mutable fields, filled in constructor order and open to reading
 * or changing by any caller.
 */
package com.artifex.sonui.editor;

/**
 * One tab of a document view's tab bar: its title, the id of the content it shows, the layout the
 * tab is drawn with, and its visibility.
 */
public class TabData
{
    public String name;
    public int contentId;
    public int layoutId;
    public int visibility;

    public TabData(String name, int contentId, int layoutId, int visibility)
    {
        this.name = name;
        this.contentId = contentId;
        this.layoutId = layoutId;
        this.visibility = visibility;
    }
}
