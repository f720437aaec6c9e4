package melbenex.recoveryfilez;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.core.view.l1_2;
import androidx.core.view.m2_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.t1_2;
import kotlinx.coroutines.v0_2;

public abstract class BaseDialog extends Dialog implements CoroutineScope {
    public static final Companion companion = new Companion(null);

    private final a0_2 job;

    private boolean edgeToEdgeEnabled;

    protected abstract void initViews();

    protected abstract boolean isDialogCancelable();

    protected abstract void setupContent();

    public static final class Companion {
        private Companion() {
        }

        public Companion(ce.f_2 defaultConstructorMarker) {
            this();
        }
    }

    public CoroutineContext getCoroutineContext() {
        // All coroutines of this dialog run on v0_2.c() combined with its own job.
        return v0_2.c().W(this.job);
    }

    public void dismiss() {
        super.dismiss();
        // The same call also runs on detach from the window, so it may happen twice.
        t1_2.f(getCoroutineContext(), null, 1, null);
    }

    public BaseDialog(Context context) {
        ce.j_2.e(context, "context");
        super(context);
        this.job = t1_2.b(null, 1, null);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before content is added, so it comes
        // before initViews.
        requestWindowFeature(1);
        initViews();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelable(isDialogCancelable());
        setupContent();
        // Only takes effect here if enabled before onCreate; otherwise it first applies on the
        // next focus change.
        if (this.edgeToEdgeEnabled) {
            applyEdgeToEdge();
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        t1_2.f(getCoroutineContext(), null, 1, null);
    }

    private final void applyEdgeToEdge() {
        Window window = getWindow();
        ce.j_2.b(window);
        Window window2 = getWindow();
        ce.j_2.b(window2);
        m2_2 controller = new m2_2(window, window2.getDecorView());
        controller.a(l1_2.m_2.d());
        controller.e(2);
    }

    public final void setEdgeToEdgeEnabled(boolean enabled) {
        this.edgeToEdgeEnabled = enabled;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-applied on every focus gain or loss while enabled.
        super.onWindowFocusChanged(hasFocus);
        if (this.edgeToEdgeEnabled) {
            applyEdgeToEdge();
        }
    }
}
