/*
 * A plain holder whose public fields the button's drawing code reads and writes directly.
 */
package flash;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * State of AdsFlashButton's moving light band: the view it draws on, the band's paint and path,
 * its offset and step per frame, and the pause between passes. The runnable ends a pause and asks
 * for the next frame.
 */
public class FlashState {
    public View view;
    public Paint paint;
    public Path path;
    public int step;
    public int offset;
    public boolean enabled = true;
    public boolean waiting;
    public boolean first = true;
    /**
     * One runnable per state, so the same instance can be posted with a delay and removed again;
     * clearing waiting first lets the next draw see the pause as over, and a null view does
     * nothing.
     */
    public final Runnable runnable = () -> {
        waiting = false;
        if (view != null) {
            view.invalidate();
        }
    };
}
