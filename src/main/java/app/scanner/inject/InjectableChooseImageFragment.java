package app.scanner.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.i0_2;

import dagger.hilt.android.internal.managers.g_2;

import context.ContextChecks;
import ui.UiAction;
import melbenex.app.recoveryfilez.features.scanner.chooseimage.ChooseScanImageFragment;
import melbenex.app.recoveryfilez.features.tools.chooseimage.BaseChooseImageFragment;
import melbenex.recoveryfilez.BaseSharedViewModel;

import check.Casts;
import check.Checks;
import check.ComponentHolder;

public abstract class InjectableChooseImageFragment<E extends UiAction, HVM extends BaseSharedViewModel> extends BaseChooseImageFragment<E, HVM> implements ComponentHolder {
    /**
     * Volatile so the double-checked read in getComponentManager never sees a partly constructed
     * instance.
     */
    private volatile g_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean disableGetContext;

    @Override @SuppressWarnings("UnknownNullness")
    public Context getContext() {
        // Returns null before attach. Once disableGetContext is set, the first wrapper keeps being
        // returned even after the base context is gone.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    // Wraps the base context once so later lookups go through the component's context.
    private void initializeComponentContext() {
        // The wrapper is built once and never reset, so a later attach reuses it. The check in
        // onAttach(Activity) depends on this.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContext = ContextChecks.disablesGetContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().g();
    }

    @Override
    public i0_2.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant or second onAttach call does not
            // inject again. If injection throws, it is not retried.
            this.injected = true;
            ((ChooseScanImageInjector) generatedComponent()).injectFragment(
                    (ChooseScanImageFragment) Casts.identity(
                            this));
        }
    }

    @Override
    @SuppressWarnings("UnknownNullness")
    public void onAttach(Context context) {
        // Runs first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment receive the component context instead of
        // the plain one.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    @SuppressWarnings({"UnknownNullness", "deprecation"})
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects reattaching to a different activity, because the kept wrapper still points at
        // the first one.
        Checks.checkState(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
