/*
 * Provides the base for the scan crop fragment and routes its dependency injection through Hilt.
 * onAttach wraps the host context in a component-aware ContextWrapper, then injects once through
 * the component, cast to ScanCropFragmentInjector. The same lazily built manager supplies
 * generatedComponent, the wrapped context from getContext, the cloned layout inflater and the Hilt
 * ViewModel factory.
 */
package melbenex.app.recoveryfilez.features.scanner.crop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class HiltScanCropFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Assigned only while it is null, so repeated initContext calls keep the first wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that the lock-free read in getComponentManager is safe once it is set.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set on the first inject so that later onAttach calls skip injecting.
     */
    private boolean injected = false;
    /**
     * Recorded with the wrapper; when set, getContext returns the wrapper even after detach.
     */
    private boolean isLegacyContext;

    HiltScanCropFragment(int i2) {
        super(i2);
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isLegacyContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking creates the manager exactly once, whichever thread asks first.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The flag goes up before the injector call; the cast requires this to be a
        // ScanCropFragment.
        if (!this.injected) {
            this.injected = true;
            ((ScanCropFragmentInjector) generatedComponent()).injectScanCropFragment(
                    (ScanCropFragment) ObjectUtils.identity(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned once the base context is gone, unless legacy mode was recorded.
        if (super.getContext() == null && !isLegacyContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The base context must exist before initContext wraps it, hence super first.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper points at a different activity from the one now
        // attaching.
        Preconditions.checkState(this.componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
