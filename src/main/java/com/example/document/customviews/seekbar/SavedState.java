/*
 * Carries a range seek bar's range, step settings and both thumb positions through view state
 * saving, written after the base view state. writeToParcel and the private Parcel constructor must
 * handle the six fields in the same order and types, or every later value would be read from the
 * wrong bytes.
 */
package com.example.document.customviews.seekbar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {

    /**
     * The platform uses this to rebuild instances; createFromParcel goes through the private
     * constructor so the read order matches writeToParcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {

        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };

    public float minValue;

    public float maxValue;

    public float stepSize;

    public int stepCount;

    public float leftThumbPosition;

    public float rightThumbPosition;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(minValue);
        out.writeFloat(maxValue);
        out.writeFloat(stepSize);
        out.writeInt(stepCount);
        out.writeFloat(leftThumbPosition);
        out.writeFloat(rightThumbPosition);
    }


    /**
     * Wraps the parent view state; the six fields start at their zero defaults until assigned.
     */
    public SavedState(Parcelable parcel) {
        super(parcel);
    }

    private SavedState(Parcel in) {
        super(in);
        minValue = in.readFloat();
        maxValue = in.readFloat();
        stepSize = in.readFloat();
        stepCount = in.readInt();
        leftThumbPosition = in.readFloat();
        rightThumbPosition = in.readFloat();
    }

}
