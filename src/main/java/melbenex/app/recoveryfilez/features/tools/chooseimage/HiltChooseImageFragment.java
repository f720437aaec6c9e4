/*
 * Adds Hilt support to the image chooser fragment. The fragment is its own component holder: it
 * builds a FragmentComponentManager lazily and exposes its component through generatedComponent.
 * On attach it wraps the host context and injects itself once through that component, cast to
 * ChooseImageFragmentInjector. getContext, the layout inflater and the default view model factory
 * all go through Hilt, so views and view models created here can be injected.
 */
package melbenex.app.recoveryfilez.features.tools.chooseimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.BaseSharedViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ui.UiAction;

public abstract class HiltChooseImageFragment<E extends UiAction, HVM extends BaseSharedViewModel<E>> extends BaseChooseImageFragment<E, HVM> implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {

        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach, or after detach when the Hilt context fix is
        // on; with the fix disabled, a detached fragment keeps returning the cached wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models resolve through the fragment's component
        // while the others fall back to that default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field: concurrent callers build the manager at most
        // once, and the lock is skipped once the manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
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


    protected void injectFragmentOnce() {
        // Fragment.onAttach(Context) also calls onAttach(Activity), so both overrides reach here
        // on one attach; the flag limits injection to the first call, and the runtime object must
        // be a ChooseImageFragment.
        if (!injected) {
            injected = true;
            ChooseImageFragmentInjector injector = ((ChooseImageFragmentInjector) generatedComponent());
            ChooseImageFragment self = ((ChooseImageFragment) UnsafeCasts.unsafeCast(this));
            injector.injectChooseImageFragment(self);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first, so super.getContext is already set when the wrapper is built
        // from it.
        initContextWrapper();
        injectFragmentOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to a different activity, because the cached
        // wrapper would still lead to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragmentOnce();
    }
}
