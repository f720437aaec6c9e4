/*
 * Hilt-style base for ScanSuccessFragment that supplies a component-backed context and injects
 * members when the fragment attaches. A FragmentComponentManager, built lazily with double-checked
 * locking, provides the generated component, which is cast to ScanSuccessInjector to inject the
 * fragment. getContext and onGetLayoutInflater both return wrappers tied to this fragment's
 * component. Each onAttach overload builds the wrapper before injecting.
 */
package melbenex.app.recoveryfilez.features.scanner.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSingleSuccessFragment;

public abstract class BaseSuccessFragment extends BaseSingleSuccessFragment implements GeneratedComponentManager {

    private boolean injected = false;

    BaseSuccessFragment(int layoutResId) {
        super(layoutResId);
    }

    private ContextWrapper componentContext;
    private boolean contextReady;
    /**
     * Builds the wrapper only on the first call; contextReady stores the FragmentGetContextFix
     * flag read from the same base context.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    // Lazily creates the component manager under a lock
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * volatile so a thread that reads a non-null reference outside the lock also sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    protected void inject() {
        // Both onAttach overloads reach this, so the flag makes injection happen at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((ScanSuccessInjector) generatedComponent()).inject((ScanSuccessFragment) ObjectUtils.identity(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // While the base context is null and the fix flag was not set, returns null instead of a
        // wrapper; otherwise builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels for this fragment are created through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-backed wrapper, so views inflated from it see
        // this fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // A wrapper already built for a different activity means the fragment outlived its first
        // activity, which fails this check with the message shown.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
