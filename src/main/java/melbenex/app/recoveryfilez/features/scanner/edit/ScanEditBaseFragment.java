/*
 * Adds dependency-injection plumbing to a fragment built on BaseFragment with a content layout id:
 * a lazily built FragmentComponentManager, a host context wrapped by it, and a one-time injection
 * into ScanEditFragment. Either onAttach overload wraps the context first and then calls
 * injectIfNeeded. That method casts the generated component to ScanEditFragmentInjector and passes
 * it this fragment. getContext and onGetLayoutInflater hand out wrapped contexts. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package melbenex.app.recoveryfilez.features.scanner.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ScanEditBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once and never replaced, so later attaches reuse the wrapper made on the first one.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the FragmentGetContextFix flag when the wrapper is made; when true, getContext
     * keeps returning the wrapper after the base context becomes null.
     */
    private boolean useParentContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * Guards the double-checked creation in getComponentManager; together with the volatile field,
     * racing callers end up sharing a single manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so the second onAttach overload does not inject again, and an
     * injection that throws is not retried.
     */
    private boolean injectionDone = false;

    ScanEditBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        if (!injectionDone) {
            injectionDone = true;
            ((ScanEditFragmentInjector) generatedComponent()).injectScanEditFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }


    @Override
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The wrapper is never rebuilt, so any later attach must come from the activity it already
        // wraps, or this check throws.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
