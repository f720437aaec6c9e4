/*
 * Connects the page-selection fragment to Hilt. A FragmentComponentManager is created lazily under
 * a lock and supplies the component. Each onAttach overload first wraps the host context in a
 * component-aware ContextWrapper and then injects the SplitPageFragment subclass once. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views reach the
 * fragment's component. getDefaultViewModelProviderFactory puts Hilt's factory in front of the
 * inherited one.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitpage;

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

public abstract class SplitPageFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked lock in componentManager() never exposes a half-built
     * manager to another thread.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Filled once by initializeComponentContext and returned by every later getContext call.
     */
    private ContextWrapper componentContext;
    /**
     * Records whether the library's getContext fix is disabled; if so, getContext keeps returning
     * the wrapper once the superclass context is null.
     */
    private boolean contextCheckPassed;
    /**
     * Guards inject() against running twice, since both attach paths call it.
     */
    private boolean injected = false;

    SplitPageFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call does work, so a later context never replaces the wrapper or the flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The first null check avoids locking on every call; the second, inside the lock, keeps two
     * racing threads from building two managers.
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

    /** Inject the Fragment when the Fragment is attached to an {@link Activity}. */
    protected void inject() {

        // Marked before the injector runs, so an injection that throws is not retried on a later
        // attach.
        if (!injected) {
            injected = true;

            ((SplitPageFragmentInjector) generatedComponent())
                    .injectSplitPageFragment((SplitPageFragment) ObjectUtils.identity(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), which builds the manager on first use.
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
        // Hilt's factory falls back to the inherited factory for ViewModels that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Inject the Fragment when the Fragment is attached to an {@link Activity}. */
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads any earlier wrapper; checkState fails if that wrapper's activity differs from the
        // one attaching now.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // Builds the wrapper before injection, reusing it if it already exists.
        initializeComponentContext();
        inject();
    }

    /** Inject the Fragment when the Fragment is attached to an {@link Context}. */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same ordering as the Activity overload, with no activity check.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of itself, so this fragment's views inflate through
        // its component.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
