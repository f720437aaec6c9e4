/*
 * Provides the base for the scanner camera fragment and connects Hilt injection to the fragment
 * lifecycle. On attach it wraps the host context in a component-aware ContextWrapper. It then
 * injects the fragment once, through the fragment component cast to ScannerCameraFragmentInjector.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through the same lazily
 * built component manager, so views, lookups and ViewModels resolve one component.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan;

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

public abstract class HiltScannerCameraFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once by initContext and never reset in this class, so every later call returns the
     * same wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps repeated onAttach calls, through either overload, from injecting more than once.
     */
    private boolean injected = false;
    /**
     * Read by getContext: when true, the wrapper is still returned after the base context has gone
     * null.
     */
    private boolean isLegacyContext;

    HiltScannerCameraFragment(int i2) {
        super(i2);
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isLegacyContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check stops two threads from each creating one.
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
        // The flag is set before injecting; the cast to ScannerCameraFragment fails for any other
        // subclass.
        if (!this.injected) {
            this.injected = true;
            ((ScannerCameraFragmentInjector) generatedComponent()).injectScannerCameraFragment(
                    (ScannerCameraFragment) ObjectUtils.identity(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached and not in legacy mode this returns null; otherwise it returns the
        // retained wrapper.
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
        // The super call comes first so that super.getContext is non-null when initContext builds
        // the wrapper.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component wrapper, so views inflated here resolve the same
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when the activity behind the existing wrapper is the same
        // activity; a fragment reattached to a different activity fails here.
        Preconditions.checkState(this.componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
