/*
 * Holds a fixed value that getValue returns. computeValue packs its seven arguments into one
 * reused KeyframeData and passes it to getValue, so a subclass that overrides getValue can work
 * from frames, values and progress.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class BaseValueAnimator {
    private BaseKeyframeAnimation keyframe;
    private final KeyframeData keyframeData = new KeyframeData();
    protected Object value;

    public BaseValueAnimator() {
        this.value = null;
    }

    public Object getValue(KeyframeData keyframeData) {
        return this.value;
    }

    public final Object computeValue(float startFrame, float endFrame, Object startValue, Object endValue, float startProgress, float endProgress, float progress) {
        // The same KeyframeData is refilled on every call, so its contents hold only until the
        // next computeValue.
        return getValue(this.keyframeData.set(startFrame, endFrame, startValue, endValue, startProgress, endProgress, progress));
    }

    public final void setKeyframe(BaseKeyframeAnimation keyframe) {
        this.keyframe = keyframe;
    }

    public BaseValueAnimator(Object value) {
        this.value = value;
    }
}
