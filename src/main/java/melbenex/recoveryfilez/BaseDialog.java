/*
 * Base dialog that ties coroutine work to its own lifetime and runs a fixed setup sequence for
 * subclasses. Coroutines launched in this scope use the main dispatcher plus a per-dialog job, and
 * that job is cancelled on both dismiss and window detach. onCreate calls initViews before making
 * the window background transparent, then applies cancelability and calls setupContent. The
 * optional edge-to-edge mode hides the system bars at creation and again on every focus change.
 */
package melbenex.recoveryfilez;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class BaseDialog extends Dialog implements CoroutineScope {
    public static final Companion companion = new Companion(null);

    /**
     * Parent job for coroutines launched in this scope, so cancelling it cancels all of them
     * together.
     */
    private final CompletableJob job;

    /**
     * Set through setEdgeToEdgeEnabled before onCreate for it to affect creation; if set later, it
     * still takes effect on focus changes.
     */
    private boolean edgeToEdgeEnabled;

    protected abstract void initViews();

    protected abstract boolean isDialogCancelable();

    protected abstract void setupContent();

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CoroutineContext getCoroutineContext() {
        // All coroutines of this dialog run on the main dispatcher combined with its own job.
        return Dispatchers.getMain().plus(this.job);
    }

    public void dismiss() {
        super.dismiss();
        // Work is cancelled both here and in onDetachedFromWindow; cancelling a job that is
        // already cancelled has no further effect.
        JobKt.cancel(getCoroutineContext(), null);
    }

    public BaseDialog(Context context) {
        super(context);
        this.job = JobKt.Job(null);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before initViews adds
        // any content.
        requestWindowFeature(1);
        initViews();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelable(isDialogCancelable());
        setupContent();
        if (this.edgeToEdgeEnabled) {
            applyEdgeToEdge();
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        JobKt.cancel(getCoroutineContext(), null);
    }

    private final void applyEdgeToEdge() {
        Window window = getWindow();
        java.util.Objects.requireNonNull(window);
        Window window2 = getWindow();
        java.util.Objects.requireNonNull(window2);
        // Both arguments come from the same window; the controller acts on the decor view to hide
        // bars and set their behavior.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window2.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public final void setEdgeToEdgeEnabled(boolean enabled) {
        this.edgeToEdgeEnabled = enabled;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars shown by a swipe come back transiently, so they are hidden again whenever focus
        // changes.
        if (this.edgeToEdgeEnabled) {
            applyEdgeToEdge();
        }
    }
}
