/*
 * Callbacks from a two-thumb range seek bar: range changes and start or end of thumb drags.
 */
package com.example.document.customviews.seekbar;

public interface RangeSeekBarListener {

    void onValuesChanged(RangeSeekBar view, float minValue, float maxValue, boolean fromUser);

    void onStartTracking(RangeSeekBar view, boolean leftThumb);

    void onStopTracking(RangeSeekBar view, boolean leftThumb);

}
