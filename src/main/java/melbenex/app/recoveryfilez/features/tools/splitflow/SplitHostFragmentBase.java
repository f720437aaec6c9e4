/*
 * Gives the split host fragment, a BaseHostFragment driven by SplitFlowAction and
 * SplitHostViewModel, its Hilt component and field injection. Attaching wraps the host context
 * once, builds the component manager on first use, and injects the concrete SplitHostFragment
 * through SplitHostEntryPoint. The same wrapper and component then serve getContext, the cloned
 * layout inflater and the Hilt-aware view-model factory.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import splitinjection.SplitHostEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base: wraps the fragment context and injects the fragment on first attach.
public abstract class SplitHostFragmentBase extends BaseHostFragment<SplitFlowAction, SplitHostViewModel> implements GeneratedComponentManager {
    /**
     * Created on the first attach or getContext call, and never replaced afterwards.
     */
    private ContextWrapper contextWrapper;
    private boolean injected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injectionDone = false;

    SplitHostFragmentBase(int layoutId) {
        super(layoutId);
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking over the volatile field: fast once set, and only one manager is built
     * even when first calls race.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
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
     * Each onAttach overload calls this. Setting the flag before the inject call keeps injection
     * to a single run. The instance must be a SplitHostFragment or the cast throws.
     */
    protected void injectOnce() {
        if (!injectionDone) {
            injectionDone = true;
            ((SplitHostEntryPoint) generatedComponent()).inject((SplitHostFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override public Context getContext() {
        // Null comes back only when there is no host context and the fix flag is false. Otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory becomes Hilt's delegate, so both injected and plain view models
        // can be obtained.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone see the component-aware wrapper rather than the bare
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override  public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a wrapper already exists for a different activity, which keeps the fragment
        // bound to one activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
