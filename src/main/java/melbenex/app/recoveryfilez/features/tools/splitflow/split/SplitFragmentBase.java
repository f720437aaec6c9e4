/*
 * Connects the split fragment to Hilt. On attach it wraps the host context in a component-aware
 * ContextWrapper and then injects the SplitFragment subclass once, through the component that a
 * lazily created FragmentComponentManager supplies. getContext and onGetLayoutInflater return that
 * wrapper, so lookups and inflated views go through the fragment's component.
 * getDefaultViewModelProviderFactory layers Hilt's factory over the inherited one. Both onAttach
 * overloads build the wrapper before calling inject(), so it already exists when injection asks
 * for the component.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.split;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class SplitFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Null until the first componentManager() call; volatile so the double-checked lock in
     * componentManager() publishes a fully built manager to other threads.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Built by initializeComponentContext from the context the superclass reports and then kept,
     * so every later getContext returns this same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * True when the library reports its getContext fix as disabled; getContext then keeps
     * returning the cached wrapper after the superclass context becomes null.
     */
    private boolean contextCheckPassed;
    /**
     * Set on the first inject() so that members are injected once per instance, even though both
     * onAttach overloads call inject().
     */
    private boolean injected = false;

    SplitFragmentBase(int contentLayoutId) {
        super(contentLayoutId);

    }

    /**
     * Runs its body only while no wrapper exists, so the first context seen wins and later calls
     * leave both the wrapper and the flag untouched.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked read skips synchronization once the manager exists, and
     * the second read inside the lock stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the creation behavior.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the injector runs, so if injection throws, a later attach will not
     * retry it.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            SplitFragmentInjector injector = (SplitFragmentInjector) generatedComponent();
            SplitFragmentInjector fragmentInjector = injector;
            // The component must implement SplitFragmentInjector, and this instance must be a
            // SplitFragment, or these casts throw ClassCastException.
            fragmentInjector.injectSplitFragment((SplitFragment) ObjectUtils.identity(this));
        }
    }


    @Override
    public final Object generatedComponent() {
        // Delegates to the cached manager, creating it on the first call through
        // componentManager().
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null while detached, unless the context check flag is set.
        if (super.getContext() == null && !contextCheckPassed) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to Hilt's fragment factory, which uses it as the fallback
        // for ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captures any wrapper from an earlier attach before it can be reused; checkState then
        // fails if that wrapper belongs to another activity, as when a retained fragment is
        // reattached to a recreated activity.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper must exist before inject(), and an existing wrapper is kept as it is.
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload, but without the activity comparison.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inherited inflater with a wrapper built around that inflater, so views
        // inflated for this fragment resolve through its component.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this)
        );
    }
}
