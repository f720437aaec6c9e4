/*
 * Provides the base for the image crop fragment and connects Hilt injection to its lifecycle.
 * Attaching builds a component-aware ContextWrapper from the host context. It then injects once
 * through the fragment component, cast to ImageCropFragmentInjector. The lazily made component
 * manager backs generatedComponent, the wrapped contexts handed out by getContext and
 * onGetLayoutInflater, and the Hilt ViewModel factory.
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

public abstract class HiltImageCropFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created on first use by initContext and kept for the fragment's life, so getContext always
     * hands out the same wrapper.
     */
    private ContextWrapper componentContext2;

    /**
     * When true, getContext keeps returning the wrapper even after super.getContext has become
     * null.
     */
    private boolean isLegacyContext2;

    /**
     * Volatile so that a thread skipping the lock never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected2 = false;

    HiltImageCropFragment(int i2) {
        super(i2);
    }

    private void initContext2() {
        if (this.componentContext2 == null) {
            this.componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isLegacyContext2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Only the first caller, or callers racing with it, take the lock; the inner null check
        // makes sure a single manager is created.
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
        // The guard means only the first attach injects; the cast to ImageCropFragment requires
        // that concrete class.
        if (!this.injected2) {
            this.injected2 = true;
            ((ImageCropFragmentInjector) generatedComponent()).injectImageCropFragment(
                    (ImageCropFragment) ObjectUtils.identity(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached, non-legacy fragment reports no context rather than a stale wrapper.
        if (super.getContext() == null && !isLegacyContext2) {
            return null;
        }
        initContext2();
        return this.componentContext2;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The super call must come first so that the base context exists when the wrapper is built
        // from it.
        super.onAttach(context);
        initContext2();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning onto a wrapper lets inflated views find this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach, or when reattaching to the same activity; a retained fragment
        // moved to another activity trips it.
        Preconditions.checkState(this.componentContext2 == null
                        || FragmentComponentManager.findActivity(componentContext2) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        initContext2();
        inject();
    }
}
