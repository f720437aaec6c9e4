/*
 * Turns gestures on the sort menu's tab into calls to toggle. A right swipe only closes an open
 * menu, and a left swipe or tap only opens a closed one.
 */
package com.artifex.sonui;

import android.content.Context;

class SortOrderMenuSwipeListener extends SortOrderMenu.SwipeTouchListener
{
    private final SortOrderMenu sortOrderMenu;

    SortOrderMenuSwipeListener(SortOrderMenu sortOrderMenu, Context context) {
        sortOrderMenu.super(context);
        this.sortOrderMenu = sortOrderMenu;
    }
    @Override
    public void onSwipeRight() { if (sortOrderMenu.menuOpen) sortOrderMenu.toggle(); }
    @Override
    public void onSwipeLeft() { if (!sortOrderMenu.menuOpen) sortOrderMenu.toggle(); }
    @Override
    public void onTap() { if (!sortOrderMenu.menuOpen)sortOrderMenu.toggle();}
}
