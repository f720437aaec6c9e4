/*
 * Provides a sliding panel with four sort buttons that turns clicks into a sort code from 1 to 8
 * and reports it to one listener. A click selects only that button. setNewState then either flips
 * that key between ascending and descending or switches to the new key's ascending code, swaps its
 * icon, and notifies the listener. slideOut moves the panel right until only its tab shows, and
 * slideIn returns it to zero offset; menuOpen records which one ran last. Swipes and taps on the
 * tab reach toggle through SwipeTouchListener and SortOrderMenuSwipeListener.
 */
package com.artifex.sonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.artifex.sonui.editor.ToolbarButton;

import resources.ResourceLookup;

/*
    This class interfaces with caller code and manages communication between
    the interface buttons and the menu state.
 */
public class SortOrderMenu extends LinearLayout
{
    // communication interface
    public interface SortOrderListener {
        /**
         * Receives the value of sortOrder right after a click has updated it.
         */
        void onSortOrderChanged(int sortOrder);
    }

    // communication listener
    private SortOrderListener sortOrderListener = null;

    // button views
    private ToolbarButton nameButton;
    private ToolbarButton dateButton;
    private ToolbarButton typeButton;
    private ToolbarButton sizeButton;
    /**
     * The tab stays visible when the panel is closed. Its width sets how far slideOut moves the
     * panel, and it is the only view that receives gestures.
     */
    private View sortTab;

    // sort state: 1/2 name, 3/4 date, 5/6 type, 7/8 size (ascending/descending)
    private int sortOrder = 1;

    /**
     * Set the moment an animation starts, not when it ends. The swipe listener in the same package
     * reads it to decide whether toggle may run.
     */
    boolean menuOpen = false;
    /**
     * Duration in milliseconds used by toggle; showSelection supplies its own duration.
     */
    int animationDuration = 300;

    // constructor
    public SortOrderMenu(final Context context, AttributeSet attrs)
    {

        // This is the constructor used when the view is inflated from XML, and the menu layout is
        // inflated into it straight away.
        super(context, attrs);
        initViews(context);
    }

    // initialize the views
    private void initViews(final Context context)
    {

        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing this as the root attaches the layout's views as children, so findViewById below
        // can find them. Any id missing from that layout leaves a null view, and calling methods
        // on it fails.
        inflater.inflate(ResourceLookup.layoutId("sodk_sort_order_menu"), this);

        // name button
        nameButton = (ToolbarButton) findViewById(ResourceLookup.viewId("sort_name_button"));
        nameButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                updateSelection(nameButton);
            }
        });
        // setNewState applies the same color again after every icon change.
        nameButton.setDrawableColor(getResources().getColor(ResourceLookup.colorId("sodk_sort_button_icon_color")));

        // date button
        dateButton = (ToolbarButton) findViewById(ResourceLookup.viewId("sort_date_button"));
        dateButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                updateSelection(dateButton);
            }
        });
        dateButton.setDrawableColor(getResources().getColor(ResourceLookup.colorId("sodk_sort_button_icon_color")));

        // type button
        typeButton = (ToolbarButton) findViewById(ResourceLookup.viewId("sort_type_button"));
        typeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                updateSelection(typeButton);
            }
        });
        typeButton.setDrawableColor(getResources().getColor(ResourceLookup.colorId("sodk_sort_button_icon_color")));

        // size button
        sizeButton = (ToolbarButton) findViewById(ResourceLookup.viewId("sort_size_button"));
        sizeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                updateSelection(sizeButton);
            }
        });
        sizeButton.setDrawableColor(getResources().getColor(ResourceLookup.colorId("sodk_sort_button_icon_color")));

        // show/hide menu
        sortTab = (View) findViewById(ResourceLookup.viewId("sort_tab"));
        // Only the tab listens for gestures, and the listener keeps this menu so it can call
        // toggle.
        sortTab.setOnTouchListener(new SortOrderMenuSwipeListener(this, context));

    }

    // buttons have exclusive selection, manage here.
    private void updateSelection(ToolbarButton button)
    {

        // Exactly one button ends up selected: the one that was clicked.
        nameButton.setSelected(button == nameButton);
        dateButton.setSelected(button == dateButton);
        typeButton.setSelected(button == typeButton);
        sizeButton.setSelected(button == sizeButton);

        // The code must change before the listener is called, so the listener gets the new value.
        // For example, with sortOrder 1, a name click sends 2, and with sortOrder 2, a date click
        // sends 3.
        setNewState(button);

        // notify main control when selected button changes
        if (sortOrderListener != null)
            sortOrderListener.onSortOrderChanged(sortOrder);

    }

    private void slideIn(int duration)
    {
        // Offset 0 returns the panel to its laid-out position, fully open. The animator starts by
        // itself, so menuOpen flips before the motion finishes.
        animate()
            .translationX(0)
            .setDuration(duration);
        menuOpen = true;
    }

    public void slideOut(int duration)
    {
        // With a width of 400 px and a tab 40 px wide, the panel moves 360 px right, leaving only
        // the tab visible. Before layout both widths are 0, so the panel stays in place while
        // menuOpen still becomes false.
        animate()
            .translationX(getWidth() - sortTab.getWidth())
            .setDuration(duration);
        menuOpen = false;
    }

    // open or close the menu
    final void toggle()
    {
        // Picks the opposite of the last recorded state.
        if (menuOpen)
            slideOut(animationDuration);
        else
            slideIn(animationDuration);
    }

    // each button toggles between ascending and descending order
    // when it is selected again.
    private void setNewState(ToolbarButton button)
    {

        int nameDrawable;
        int dateDrawable;
        int typeDrawable;
        int sizeDrawable;

        // The color is looked up on every call.
        int color = getResources().getColor(ResourceLookup.colorId("sodk_sort_button_icon_color"));

        if (button == nameButton) {
            // Only code 1 flips to 2; any other code, including 2, becomes 1. For example, after a
            // date-descending sort (4), a name click gives 1.
            if (sortOrder == 1) {
                sortOrder = 2;
                nameDrawable = ResourceLookup.drawableId("sodk_icon_sort_by_name_desc");
            } else {
                sortOrder = 1;
                nameDrawable = ResourceLookup.drawableId("sodk_icon_sort_by_name_asc");
            }
            nameButton.setImageResource(nameDrawable);
            nameButton.setDrawableColor(color);
        }
        else if (button == dateButton) {
            // Same rule for date: only 3 becomes 4, and every other code, 4 included, becomes 3.
            if (sortOrder == 3) {
                sortOrder = 4;
                dateDrawable = ResourceLookup.drawableId("sodk_icon_sort_by_date_desc");
            } else {
                sortOrder = 3;
                dateDrawable = ResourceLookup.drawableId("sodk_icon_sort_by_date_asc");
            }
            dateButton.setImageResource(dateDrawable);
            dateButton.setDrawableColor(color);
        }
        else if (button == typeButton) {
            // Type works the same way: 5 goes to 6, and anything else, 6 included, goes to 5.
            if (sortOrder == 5) {
                sortOrder = 6;
                typeDrawable = ResourceLookup.drawableId("sodk_icon_sort_by_type_desc");
            } else {
                sortOrder = 5;
                typeDrawable = ResourceLookup.drawableId("sodk_icon_sort_by_type_asc");
            }
            typeButton.setImageResource(typeDrawable);
            typeButton.setDrawableColor(color);
        }
        else if (button == sizeButton) {
            // Size follows suit: 7 goes to 8, and anything else, 8 included, goes to 7.
            if (sortOrder == 7) {
                sortOrder = 8;
                sizeDrawable = ResourceLookup.drawableId("sodk_icon_sort_by_size_desc");
            } else {
                sortOrder = 7;
                sizeDrawable = ResourceLookup.drawableId("sodk_icon_sort_by_size_asc");
            }
            sizeButton.setImageResource(sizeDrawable);
            sizeButton.setDrawableColor(color);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setSortOrderListener(SortOrderListener listener)
    {
        sortOrderListener = listener;
    }

    // GESTURE HANDLING

    public abstract class SwipeTouchListener implements View.OnTouchListener
    {

        private final GestureDetector gestureDetector;

        /**
         * Because this is an inner class, it needs an enclosing SortOrderMenu;
         * SortOrderMenuSwipeListener supplies one with a qualified super call.
         */
        public SwipeTouchListener(Context context)
        {
            // The adapter keeps this listener as its owner and calls its abstract methods when it
            // recognizes a gesture.
            gestureDetector = new GestureDetector(context, new SwipeGestureAdapter(this));
        }

        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            // Because the adapter's onDown returns true, the down event is consumed, so the view
            // keeps receiving the rest of the gesture.
            return gestureDetector.onTouchEvent(event);
        }

        public abstract void onSwipeLeft();

        public abstract void onSwipeRight();

        public abstract void onTap();
    }

    private final class SwipeGestureAdapter extends GestureDetector.SimpleOnGestureListener
    {

        /**
         * Minimum horizontal travel in pixels for a fling to count as a swipe.
         */
        private static final int SWIPE_THRESHOLD = 20;
        /**
         * Minimum horizontal speed in pixels per second.
         */
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        final SwipeTouchListener owner;

        private SwipeGestureAdapter(SwipeTouchListener owner)
        {
            this.owner = owner;
        }

        @Override
        public boolean onDown(MotionEvent e)
        {
            // Claiming the down event is what lets GestureDetector go on to report flings and
            // taps.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {

            boolean result = false;

            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();

            // Only flings that are mostly horizontal count. For example, dx=-50, dy=30 and vx=-400
            // is a left swipe, while dx=15 is too short and is ignored.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD
                    && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    // A positive dx is a rightward swipe, which the swipe listener uses to close
                    // the panel; a negative dx opens it.
                    if (diffX > 0)
                        owner.onSwipeRight();
                    else
                        owner.onSwipeLeft();

                    result = true;
                }
            }

            return result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            // Every tap is reported and consumed.
            owner.onTap();
            return true;
        }
    }


    /** Shows the menu closed to its tab, with the button of the current sort order selected. */
    public void showSelection(int duration)
    {
        // Maps the code back to its button: 1 to 2 is name, 3 to 4 is date, 5 to 6 is type, and
        // anything above 6 is size. For example, sortOrder 5 selects type. Icons are left as they
        // are.
        ToolbarButton current = sortOrder <= 2 ? nameButton : sortOrder <= 4 ? dateButton : sortOrder <= 6 ? typeButton : sizeButton;
        nameButton.setSelected(current == nameButton);
        dateButton.setSelected(current == dateButton);
        typeButton.setSelected(current == typeButton);
        sizeButton.setSelected(current == sizeButton);
        // Closes the panel with the caller's duration without notifying the listener.
        slideOut(duration);
    }
}
