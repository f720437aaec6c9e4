/*
 * Hooks the lock flow's host fragment into dependency injection: it lazily creates one
 * FragmentComponentManager per instance, wraps the fragment's context so lookups reach that
 * component, and injects the fields of LockHostFragment once on attach. Either onAttach overload
 * sets up the wrapper before injecting, and the Activity overload first rejects re-attachment to a
 * different activity. ViewModels come from Hilt's fragment factory built over the superclass
 * default.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;
import lockinject.LockHostFragmentEntryPoint;

public abstract class LockFragmentHiltBase extends BaseHostFragment<LockAction, LockViewModel>
        implements GeneratedComponentManager {

    /**
     * Volatile so the manager stored under the lock in componentManager is fully visible to
     * threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper contextWrapper;

    /**
     * Captured from the framework flag along with the wrapper; while false, getContext yields null
     * once the fragment detaches.
     */
    private boolean disableGetContext;

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the layout id goes to
     * BaseHostFragment.
     */
    LockFragmentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call builds anything, so the wrapper stays bound to the first base context
     * seen.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Checked again inside the lock so two threads that both found null still create just one
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hook for subclasses to supply another manager; because componentManager is final, this runs
     * at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The flag goes up before injecting, so when both onAttach overloads run, the fields are
        // injected only once.
        if (!injected) {
            injected = true;
            ((LockHostFragmentEntryPoint) generatedComponent()).inject((LockHostFragment) ObjectUtils.identity(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Asking the lazily built manager means the component is created on first use, which here
        // is inject.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix flag off and the fragment detached, this reports null rather than handing
        // out the cached wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing the superclass factory to Hilt lets ViewModels for this host, such as
        // LockViewModel, receive their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-aware wrapper so views inflated by this host can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if the fragment already holds a wrapper from another activity, which would mean
        // it was retained across activities.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
