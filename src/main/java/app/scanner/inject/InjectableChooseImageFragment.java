/*
 * Base fragment that plugs the choose-image screen into Hilt's fragment component. On attach it
 * wraps the host context in a component context wrapper once. It then injects itself a single time
 * by casting the generated component to ChooseScanImageInjector and itself to
 * ChooseScanImageFragment. The component manager is built lazily and can be shared across threads.
 * Both getContext and the layout inflater hand out the wrapper, so views and lookups see the
 * component, and view models come from Hilt's fragment factory.
 */
package app.scanner.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import ui.UiAction;
import melbenex.app.recoveryfilez.features.scanner.chooseimage.ChooseScanImageFragment;
import melbenex.app.recoveryfilez.features.tools.chooseimage.BaseChooseImageFragment;
import melbenex.recoveryfilez.BaseSharedViewModel;

import util.check.ObjectUtils;
import util.check.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableChooseImageFragment<E extends UiAction, HVM extends BaseSharedViewModel<E>> extends BaseChooseImageFragment<E, HVM> implements GeneratedComponentManager {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so injection happens at most once per instance even if onAttach
     * is called again.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean disableGetContext;

    @Override @SuppressWarnings("UnknownNullness")
    public Context getContext() {
        // Returns null whenever the base context is null, unless the fix flag is set. That flag is
        // only assigned together with the wrapper, so in that case the earlier wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    // Wraps the base context once so later lookups go through the component's context.
    private void initializeComponentContext() {
        // The wrapper is built only on the first call, so later attaches keep the first one;
        // onAttach(Activity) checks that it still belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory so that Hilt view models
        // can be created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a failing injection is not retried on a later
            // attach.
            this.injected = true;
            ((ChooseScanImageInjector) generatedComponent()).injectFragment(
                    (ChooseScanImageFragment) ObjectUtils.identity(
                            this));
        }
    }

    @Override
    @SuppressWarnings("UnknownNullness")
    public void onAttach(Context context) {
        // Super runs first so the base context exists before the wrapper is built from it;
        // injection comes last and uses the generated component.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the component wrapper so that views inflated by this fragment
        // get the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings({"UnknownNullness", "deprecation"})
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; re-attaching to
        // a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
