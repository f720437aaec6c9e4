package melbenex.recoveryfilez;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for dialog fragments: wraps the context, builds the component lazily and injects once
 * on attach.
 */
public abstract class BaseHiltFragment extends DialogFragment implements sa.c_2 {
    private ContextWrapper componentContextWrapper;
    private volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    BaseHiltFragment() {
    }

    BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Built only on the first attach; later attaches reuse it, which the check in
        // onAttach(Activity) depends on.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = dagger.hilt.android.internal.managers.g_2.b(super.getContext(), this);
            this.disableGetContextFix = pa.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so this returns null unless disableGetContextFix
        // was set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // A retained fragment reattached to another activity would keep the old wrapper; this
        // rejects that case.
        sa.d_2.d(wrapper == null || dagger.hilt.android.internal.managers.g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives this fragment its own inflater and leaves the parent's inflater
        // unchanged.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.g_2.c(inflater, this));
    }

    public final dagger.hilt.android.internal.managers.g_2 getComponentManager() {
        // Double-checked locking; the field is volatile so the unlocked read never sees a
        // half-built manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            Object localComponentManager = lock;
            synchronized (localComponentManager) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.g_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.g_2(this);
    }

    protected void injectIfNeeded() {
        // Set before injecting, so a second onAttach call injects nothing.
        if (!this.injected) {
            this.injected = true;
            ((DialogFragmentInjector) g()).injectDialogFragment((BaseDialogFragment) sa.e_2.a(this));
        }
    }
}
