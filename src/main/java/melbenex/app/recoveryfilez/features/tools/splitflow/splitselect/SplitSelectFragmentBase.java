/*
 * Connects the split selection fragment, built on BaseSelectFragment, to Hilt. Each onAttach
 * overload first wraps the host context in a component-aware ContextWrapper, then injects the
 * SplitSelectFragment subclass once through the component from a FragmentComponentManager created
 * lazily under a lock. getContext and onGetLayoutInflater return wrapped contexts, so lookups and
 * inflated views use the fragment's component. getDefaultViewModelProviderFactory places Hilt's
 * factory over the inherited one.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitselect;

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

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSelectFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class SplitSelectFragmentBase extends BaseSelectFragment implements GeneratedComponentManager {

    /**
     * Stays null until componentManager() first runs; volatile keeps the double-checked lock from
     * leaking a partly built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Set once by initializeComponentContext and then returned unchanged by getContext.
     */
    private ContextWrapper componentContext;
    /**
     * True when the library's getContext fix is disabled; getContext then keeps returning the
     * wrapper after the superclass context goes null.
     */
    private boolean contextCheckPassed;
    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    private boolean injected = false;

    SplitSelectFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {

        // The guard makes the first context final; later calls change neither the wrapper nor the
        // flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Lock-free fast path once the manager exists; the inner re-check stops two threads that
        // both saw null from creating two managers.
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

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use through componentManager().
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Marked before the injector call, so an injection that throws is not attempted again.
            injected = true;
            SplitSelectFragmentInjector injector = (SplitSelectFragmentInjector) generatedComponent();
            SplitSelectFragmentInjector selectFragmentInjector = injector;
            // Throws ClassCastException unless the component implements
            // SplitSelectFragmentInjector and this instance is a SplitSelectFragment.
            selectFragmentInjector.injectSplitSelectFragment((SplitSelectFragment) ObjectUtils.identity(this));
        }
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
        // The inherited factory serves as the fallback for ViewModels that Hilt's fragment factory
        // does not handle.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // checkState rejects a reattach to a different activity when a wrapper from an earlier
        // attach exists.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper must exist before inject(); an existing one is left as it is.
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Same order as the Activity overload, with no activity comparison.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of itself, so views inflated here see this
        // fragment's component.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this)
        );
    }
}
