/*
 * Keeps both thumbs as fractions of the track and turns them into values only on demand through
 * toValue, so a range change moves the values while the thumbs stay put. Every path that sets a
 * position (setValues, setStepSize and moveThumb) passes it through snap and keeps the left thumb
 * at or before the right one. A touch picks a thumb on down, moves it while dragging and releases
 * it on up or cancel. Drawing reads the same fractions against a track inset by the thumb radius.
 */
package com.example.document.customviews.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * A seek bar with two thumbs choosing a range between minValue and maxValue. The thumbs sit at
 * positions from 0 to 1 along the track; with a step size above 0 they snap to stepCount steps.
 * The listener hears of value changes and of the start and end of dragging a thumb; the range and
 * the thumbs survive recreation through {@link SavedState}.
 */
public class RangeSeekBar extends View {
    private float minValue = 0f;
    private float maxValue = 100f;
    private float stepSize = 0f;
    private int stepCount = 0;
    /**
     * Invariant: 0 <= leftThumbPosition <= rightThumbPosition <= 1.
     */
    private float leftThumbPosition = 0f;
    private float rightThumbPosition = 1f;
    private RangeSeekBarListener listener;
    /** The thumb being dragged: TRUE the left one, FALSE the right one, null none. */
    private Boolean draggingLeft;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 10dp in pixels. It also insets the track at both ends, so a thumb at either end is drawn
     * fully inside the view.
     */
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(0xFFD0D0D0);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        rangePaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setRangeSeekBarListener(RangeSeekBarListener listener) {
        this.listener = listener;
    }

    /** The values the two ends of the track stand for; the steps are counted again. */
    public void setRange(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        // Positions are kept and snapped again, so the values follow the range. A thumb at 0.5
        // reads 50 in 0 to 100 and 100 after setRange(0, 200).
        setStepSize(stepSize);
    }

    /** Steps of this size between minValue and maxValue; 0 moves the thumbs freely. */
    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
        // The count is rounded, so steps need not be stepSize apart. For 0 to 100 with stepSize
        // 15, 100 / 15 = 6.67 rounds to 7 steps of 14.29. A zero span gives 0 steps and free
        // movement.
        stepCount = stepSize > 0 ? Math.round((maxValue - minValue) / stepSize) : 0;
        leftThumbPosition = snap(leftThumbPosition);
        rightThumbPosition = snap(rightThumbPosition);
        invalidate();
    }

    /** Puts the thumbs on these values (kept in the range, the left one not past the right one). */
    public void setValues(float leftValue, float rightValue) {
        leftThumbPosition = snap(toPosition(leftValue));
        // If the right value is smaller, the right thumb is raised to the left one: setValues(70,
        // 30) on 0 to 100 puts both at 70.
        rightThumbPosition = Math.max(leftThumbPosition, snap(toPosition(rightValue)));
        invalidate();
        // Reported with fromUser false, even if neither value changed.
        notifyValues(false);
    }

    public float getLeftValue() {
        return toValue(leftThumbPosition);
    }

    public float getRightValue() {
        return toValue(rightThumbPosition);
    }

    private float toPosition(float value) {
        float span = maxValue - minValue;
        // Values outside the range clamp to the ends: with 0 to 100, 150 maps to 1. A zero span
        // maps every value to 0 instead of dividing by zero.
        return span == 0 ? 0f : Math.max(0f, Math.min(1f, (value - minValue) / span));
    }

    private float toValue(float position) {
        return minValue + position * (maxValue - minValue);
    }

    private float snap(float position) {
        // Rounds to the nearest step. With 4 steps, 0.3 gives round(1.2) = 1, so 0.25, and 0.4
        // gives round(1.6) = 2, so 0.5.
        return stepCount > 0 ? Math.round(position * stepCount) / (float) stepCount : position;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // Never below 1, so the touch position is never divided by zero, even before the view has
        // a width.
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private void notifyValues(boolean fromUser) {
        if (listener != null)
            listener.onValuesChanged(this, getLeftValue(), getRightValue(), fromUser);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for one thumb's diameter plus the vertical padding; the width takes the size
        // the parent gives.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float start = trackStart();
        float left = start + leftThumbPosition * trackWidth();
        float right = start + rightThumbPosition * trackWidth();
        // The grey full track is drawn first, then the chosen span over it, then both thumbs on
        // top in the range colour.
        canvas.drawLine(start, y, start + trackWidth(), y, trackPaint);
        canvas.drawLine(left, y, right, y, rangePaint);
        canvas.drawCircle(left, y, thumbRadius, rangePaint);
        canvas.drawCircle(right, y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;
        // Touches beyond either end clamp to 0 or 1, so dragging off the track pins the thumb at
        // that end.
        float position = Math.max(0f, Math.min(1f, (event.getX() - trackStart()) / trackWidth()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie, the left one unless the touch is past it.
                float toLeft = Math.abs(position - leftThumbPosition);
                float toRight = Math.abs(position - rightThumbPosition);
                draggingLeft = toLeft < toRight || (toLeft == toRight && position <= leftThumbPosition);
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null)
                    listener.onStartTracking(this, draggingLeft);
                // The chosen thumb jumps to the touch at once, not only on the first move.
                moveThumb(position);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move with no thumb picked, such as after a cancel, is ignored but still
                // consumed.
                if (draggingLeft != null)
                    moveThumb(position);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null && listener != null)
                    listener.onStopTracking(this, draggingLeft);
                // Clearing this ends the drag; onStopTracking has already named the thumb that was
                // dragged.
                draggingLeft = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the dragged thumb, never past the other one, and reports a change of value. */
    private void moveThumb(float position) {
        float snapped = snap(position);
        // Called only after a thumb is picked, so draggingLeft is never null when it is unboxed
        // here.
        if (draggingLeft) {
            // A left thumb dragged past the right one stops at it, so both thumbs can share one
            // spot.
            snapped = Math.min(snapped, rightThumbPosition);
            // A move that snaps to the current position returns early. With 10 steps and the thumb
            // at 0.3, a touch at 0.32 snaps to 0.3 again, so nothing is redrawn and nobody is
            // told.
            if (snapped == leftThumbPosition)
                return;
            leftThumbPosition = snapped;
        } else {
            snapped = Math.max(snapped, leftThumbPosition);
            if (snapped == rightThumbPosition)
                return;
            rightThumbPosition = snapped;
        }
        invalidate();
        notifyValues(true);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.minValue = minValue;
        state.maxValue = maxValue;
        state.stepSize = stepSize;
        // stepCount is saved as well as stepSize, so restoring takes it back without counting the
        // steps again.
        state.stepCount = stepCount;
        state.leftThumbPosition = leftThumbPosition;
        state.rightThumbPosition = rightThumbPosition;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // A state of another type goes to View unchanged, and the bar keeps its current settings.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        minValue = state.minValue;
        maxValue = state.maxValue;
        stepSize = state.stepSize;
        stepCount = state.stepCount;
        leftThumbPosition = state.leftThumbPosition;
        rightThumbPosition = state.rightThumbPosition;
        // Restoring redraws but reports nothing to the listener.
        invalidate();
    }
}
