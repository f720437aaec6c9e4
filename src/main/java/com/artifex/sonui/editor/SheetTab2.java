/*
 * Builds a horizontal row of two TextViews, the name and a delete mark, padded 12dp at the sides
 * and 6dp at top and bottom. Selection and drag highlight both feed updateLook, which recolours
 * the tab whenever either changes. The static editingEnabled flag is shared by every tab. It is
 * read when a tab is built and again by showDeleteButton, so changing it leaves tabs already shown
 * alone until showDeleteButton is called on them.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab of the sheet bar: the sheet's name and, while sheets may be edited, a delete button.
 * Clicks on the name and on the button go to their own listeners, with the tab as the view.
 */
public class SheetTab2 extends LinearLayout
{
    /**
     * Static, so one setting governs all tabs, and showDeleteButton cannot override it.
     */
    private static boolean editingEnabled;

    private final TextView name;
    private final TextView delete;
    private int sheetNumber;
    private boolean highlight;

    /** Whether the tabs made from now on offer a delete button. */
    public static void setEditingEnabled(boolean enabled)
    {
        editingEnabled = enabled;
    }

    public SheetTab2(Context context)
    {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp in pixels, truncated. At density 2.0 that is 24, giving 24 at the sides and 12 at
        // top and bottom.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        name = new TextView(context);
        addView(name);
        delete = new TextView(context);
        delete.setText("\u00d7");
        delete.setPadding(pad / 2, 0, 0, 0);
        addView(delete);
        showDeleteButton(editingEnabled);
        updateLook();
    }

    public void setText(String text)
    {
        name.setText(text);
    }

    public String getText()
    {
        return name.getText().toString();
    }

    public void setSheetNumber(int sheetNumber)
    {
        this.sheetNumber = sheetNumber;
    }

    public int getSheetNumber()
    {
        return sheetNumber;
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        updateLook();
    }

    /** Marks the tab as the place a dragged sheet would go. */
    public void setHighlight(boolean highlight)
    {
        this.highlight = highlight;
        updateLook();
    }

    public void showDeleteButton(boolean show)
    {
        // Both the argument and the static flag must be true, so with editing disabled
        // showDeleteButton(true) still hides the button.
        delete.setVisibility(show && editingEnabled ? View.VISIBLE : View.GONE);
    }

    public void setOnClickTab(final View.OnClickListener listener)
    {
        // The listener goes on both the name and the tab itself, so a click on the name or on the
        // tab's padding reaches it. Each time the tab is passed as the view.
        name.setOnClickListener(v -> listener.onClick(this));
        setOnClickListener(v -> listener.onClick(this));
    }

    public void setOnClickDelete(final View.OnClickListener listener)
    {
        delete.setOnClickListener(v -> listener.onClick(this));
    }

    private void updateLook()
    {
        // Highlight wins over selection: a selected tab under a drag shows the highlight colour,
        // and only its text colour still shows the selection.
        setBackgroundColor(highlight ? 0xFFBBDEFB : isSelected() ? Color.WHITE : 0xFFE0E0E0);
        name.setTextColor(isSelected() ? 0xFF217346 : Color.DKGRAY);
    }
}
