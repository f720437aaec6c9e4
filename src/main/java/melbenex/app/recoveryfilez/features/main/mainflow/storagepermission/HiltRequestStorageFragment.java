/*
 * Adds Hilt wiring on top of BaseRequestStorageFragment for RequestStorageFragment. Each attach
 * wraps the host context once, then has the generated component inject the fragment, at most once
 * per instance. The component manager behind generatedComponent is created lazily under a lock.
 * getContext returns the stored wrapper, while the inflater and the default view model factory are
 * both routed through Hilt. Both onAttach overloads run super first so the host context is
 * available when wrapping.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.storagepermission;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class HiltRequestStorageFragment extends BaseRequestStorageFragment
        implements GeneratedComponentManager {
    /**
     * Volatile, so the lock-free read in componentManager sees only a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set ahead of the inject call, so repeat attaches through either overload do nothing.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: only the first caller builds the manager under componentLock, and
     * later reads skip the lock.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    /**
     * Never cleared once set, so the wrapper stays bound to the first host activity.
     */
    private android.content.ContextWrapper componentContext;

    private boolean directBootAware;

    HiltRequestStorageFragment(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Runs its body only while componentContext is null, so both fields come from the same host
     * context.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // Once detached, returns null unless the first host context passed FragmentGetContextFix.isFragmentGetContextFixDisabled.
        if (super.getContext() == null && !directBootAware) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager
                .createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory in Hilt's fragment factory, which falls back to it for view
        // models Hilt does not create.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Succeeds when nothing is wrapped yet or the wrapper's activity is this one; a new
        // activity fails, because the wrapper is not rebuilt.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The component must implement RequestStorageFragmentInjector and this instance must
            // be a RequestStorageFragment, or a cast throws ClassCastException.
            injected = true;
            ((RequestStorageFragmentInjector) generatedComponent()).inject(
                    (RequestStorageFragment) ObjectUtils.identity(this));
        }
    }
}
