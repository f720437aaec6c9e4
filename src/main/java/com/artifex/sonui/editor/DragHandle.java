/*
 * Turns raw touches on an image view into drag start, move and end calls on one listener. Without
 * a listener, the view handles touches as any image view would.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A handle the user drags (such as a selection end); its DragListener hears when the drag starts,
 * on each move, and when it ends.
 */
public class DragHandle extends ImageView
{
    private DragListener dragListener;

    public DragHandle(Context context)
    {
        super(context);
    }

    public void setDragListener(DragListener listener)
    {
        dragListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (dragListener == null)
            return super.onTouchEvent(event);
        // ACTION_CANCEL also ends the drag, so the listener hears an end even when a parent takes
        // the gesture away.
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                dragListener.onDragStart(this);
                break;
            case MotionEvent.ACTION_MOVE:
                dragListener.onDragMove(this);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragListener.onDragEnd(this);
                break;
        }
        // Returning true, including for the down event, keeps the following moves coming to this
        // view. Other actions, such as a second finger going down, are taken without any call.
        return true;
    }
}
