/*
 * Shows a small popup above an anchor view with two buttons that report to an ActionPopupListener.
 * A static field records the popup that is showing. show() inflates the layout and wires each
 * button to dismiss the popup before calling the listener. It can hide the primary button's
 * wrapper, then measures the content so it can offset the drop-down upward. Closing by a button or
 * by the window itself goes through dismiss(), which clears the static reference.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

public class ActionPopup implements PopupWindow.OnDismissListener
{
    private final Context context;
    private final View anchor;
    private ColorPopupWindow popup;
    private ActionPopupListener listener;
    private boolean showPrimary;

    /**
     * Set by show() and cleared by dismiss(), so it refers to the popup currently open, or null.
     */
    private static ActionPopup current;

    public interface ActionPopupListener
    {
        void onPrimaryAction();
        void onSecondaryAction();
    }

    public void show()
    {
        current = this;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View rootView = layoutInflater.inflate(LayoutIds.pageMenu, null);

        Button primary = (Button) rootView.findViewById(EditorIds.deleteButtonId);
        primary.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The popup is closed before the listener runs, so any action the listener takes
                // starts with no popup left open.
                ActionPopup.this.dismiss();
                ActionPopup.this.listener.onPrimaryAction();
            }
        });

        Button secondary = (Button) rootView.findViewById(EditorIds.duplicateButtonId);
        secondary.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ActionPopup.this.dismiss();
                ActionPopup.this.listener.onSecondaryAction();
            }
        });

        // Hiding the wrapper with GONE removes the primary button's space as well. If the layout
        // has no wrapper, the button stays visible.
        if (showPrimary == false)
        {
            View wrapper = rootView.findViewById(EditorIds.deleteButtonWrapperId);
            if (wrapper != null)
                wrapper.setVisibility(View.GONE);
        }

        popup = new ColorPopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setOnDismissListener(this);

        // Measuring with 0 specs (unspecified) gives the content's natural height before the
        // window is shown.
        rootView.measure(0, 0);
        int viewHeight = anchor.getHeight();
        int viewHeightMeasured = rootView.getMeasuredHeight();
        // showAsDropDown places the popup below the anchor's bottom, so subtracting both heights
        // lifts it above the anchor. For example, a 40 px anchor and a 100 px popup give an offset
        // of -140, so the popup's bottom meets the anchor's top.
        popup.showAsDropDown(anchor, 0, -viewHeightMeasured - viewHeight);
    }

    public ActionPopup(Context context, View anchor, boolean showPrimary, ActionPopupListener listener)
    {
        this.context = context;
        this.anchor = anchor;
        this.listener = listener;
        this.showPrimary = showPrimary;
    }

    private void dismiss()
    {
        popup.dismiss();
        current = null;
    }

    /**
     * Runs however the window closes, including outside touches, so the static reference is
     * cleared on every close.
     */
    @Override
    public void onDismiss()
    {
        this.dismiss();
    }
}
