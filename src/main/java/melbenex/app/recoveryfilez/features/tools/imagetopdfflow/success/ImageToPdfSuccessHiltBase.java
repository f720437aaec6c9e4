/*
 * Wires the image-to-PDF success fragment into dependency injection: one FragmentComponentManager
 * is created lazily per instance, the fragment's context is wrapped so lookups reach that
 * component, and fields are injected once when the fragment attaches. Both onAttach overloads
 * build the wrapper first, then inject; the Activity overload also checks that a fragment already
 * holding a wrapper is attaching to the same activity. ViewModel creation goes through Hilt's
 * fragment factory.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSingleSuccessFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class ImageToPdfSuccessHiltBase extends BaseSingleSuccessFragment
        implements GeneratedComponentManager {

    /**
     * Volatile so a manager published by the double-checked lock in componentManager is seen fully
     * built by other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper contextWrapper;

    /**
     * Set together with the wrapper from the framework flag; while false, getContext returns null
     * after detach.
     */
    private boolean disableGetContext;

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the layout id goes to
     * BaseSingleSuccessFragment.
     */
    ImageToPdfSuccessHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does work only on the first call, so the wrapper tied to the first base context is kept.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the inner null check makes sure only one manager is ever stored,
        // even if two threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may replace the manager; because componentManager is final, this is called at
     * most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Marking injected before the call keeps the second onAttach path from injecting the
        // fragment again.
        if (!injected) {
            injected = true;
            ((ImageToPdfSuccessEntryPoint) generatedComponent()).inject((ImageToPdfSuccessFragment) ObjectUtils.identity(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, so the component exists whenever inject asks for
        // it.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fix flag is off and the fragment is detached, this returns null like an
        // unwrapped fragment instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's factory so injected ViewModels can be created
        // for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so views inflated for this
        // fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if a fragment that already has a wrapper is attached to a different activity, as
        // happens when a fragment is retained.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
