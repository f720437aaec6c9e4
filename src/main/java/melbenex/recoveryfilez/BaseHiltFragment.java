/*
 * Hilt dialog fragment base that builds its fragment component lazily and injects
 * BaseDialogFragment members once, on attach. Attaching creates a context wrapper tied to this
 * fragment, and both getContext and layout inflation use it so lookups see the component context.
 * componentManager uses double-checked locking over a volatile field. generatedComponent goes
 * through componentManager, and injectIfNeeded casts its result to DialogFragmentInjector. The
 * default ViewModel factory is wrapped so Hilt can supply view models.
 */
package melbenex.recoveryfilez;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first attach, then created once and kept for the fragment's lifetime.
     */
    private ContextWrapper componentContextWrapper;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Read from the Hilt flag when the wrapper is created; when true, getContext keeps returning
     * the wrapper after the fragment loses its host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents injecting twice, since both onAttach overloads call injectIfNeeded.
     */
    private boolean injected = false;

    BaseHiltFragment() {
    }

    BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Unless the fix is disabled, a detached fragment reports no context instead of a stale
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // A wrapper from an earlier attach must belong to this same activity, so a fragment
        // reattached to a new activity fails here.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone bound to a component wrapper, so views inflated through it get
        // the fragment's component context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The volatile read skips locking once the manager exists; the second check under the lock
        // stops two threads from each creating a manager.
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

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set first, so an injection that throws is not retried; the cast to
            // BaseDialogFragment fails unless this object is one.
            this.injected = true;
            ((DialogFragmentInjector) generatedComponent()).injectDialogFragment((BaseDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
