/*
 * Mutable holder for one interpolation step's frames, values and progress, read through getters.
 */
package app.animation;

public class KeyframeData {
    private float startFrame, endProgress, endFrame, progress, startProgress;
    private Object startValue, endValue;

    public float getEndFrame() {
        return endFrame;
    }

    public Object getEndValue() {
        return endValue;
    }

    public float getEndProgress() {
        return endProgress;
    }

    public float getStartProgress() {
        return startProgress;
    }

    public float getProgress() {
        return progress;
    }

    public float getStartFrame() {
        return startFrame;
    }

    public Object getStartValue() {
        return startValue;
    }

    /**
     * Overwrites every field and returns this, so BaseValueAnimator can refill one shared instance
     * and pass it straight to getValue without allocating. A caller must copy any field it needs
     * before the next set.
     */
    public KeyframeData set(float startFrame, float endFrame, Object startValue, Object endValue, float startProgress, float endProgress, float progress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.progress = progress;
        return this;
    }
}
