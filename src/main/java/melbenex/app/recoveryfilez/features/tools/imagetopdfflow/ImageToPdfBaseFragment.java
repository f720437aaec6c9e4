/*
 * Gives the image-to-PDF host fragment Hilt support. It holds its own lazily built
 * FragmentComponentManager. On attach it wraps the host context and injects itself once, casting
 * the component to ImageToPdfComponent and itself to ImageToPdfHostFragment. The wrapped context
 * is what getContext returns and what the cloned layout inflater carries, and the default view
 * model factory goes through Hilt so that injected view models can be created.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseHostFragment;

import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ImageToPdfBaseFragment extends BaseHostFragment<ImageToPdfHostEvent, ImageToPdfHostViewModel> implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    ImageToPdfBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * A volatile field plus a double-checked lock: the manager is created once even when several
     * threads ask for it at the same time.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    protected void injectOnce() {
        // Reached from both onAttach overloads on a single attach, so the flag stops a second
        // injection; the runtime object must be an ImageToPdfHostFragment or the cast fails.
        if (!this.injected) {
            this.injected = true;
            ImageToPdfComponent injector = (ImageToPdfComponent) this.generatedComponent();
            ImageToPdfHostFragment self = (ImageToPdfHostFragment) UnsafeCasts.unsafeCast(this);
            injector.injectImageToPdfHostFragment(self);
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before attach; after detach, null unless the Hilt context fix is disabled, in which
        // case the stale wrapper is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models bound in its component and defers to the default
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext is set before the wrapper is built from
        // it.
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the component context, so Hilt can inject them.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Blocks reuse across activities: a second attach must find the same activity as the
        // cached wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }
}
