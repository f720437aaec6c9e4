/*
 * Connects an image-to-PDF fragment to its injection component: it lazily creates one
 * FragmentComponentManager per instance, wraps the fragment's context so lookups reach that
 * component, and injects the fragment's fields once on attach. Either onAttach overload builds the
 * context wrapper before injecting, and the Activity overload first checks the fragment is not
 * being re-attached to a different activity. The default ViewModel factory is routed through Hilt
 * so injected ViewModels can be built.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class ImageToPdfFragmentHiltBase extends BaseFragment
        implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked lazy set-up in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper contextWrapper;

    /**
     * Taken from the framework flag alongside the wrapper; it decides whether getContext hides the
     * wrapper after detach.
     */
    private boolean disableGetContext;

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the layout id passes
     * straight to BaseFragment.
     */
    ImageToPdfFragmentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs only while no wrapper exists, so the first base context is the one kept for the
     * fragment's life.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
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
     * Overridable factory; since componentManager is final, this runs at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Flag set first, so whichever onAttach overload runs second skips injection.
        if (!injected) {
            injected = true;
            ((ImageToPdfFragmentEntryPoint) generatedComponent()).inject((ImageToPdfFragment) ObjectUtils.identity(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Building the manager here on demand means the component exists before inject needs it.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag off, a detached fragment reports no context, as a plain fragment would,
        // instead of the cached wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt's fragment factory so ViewModels obtained
        // the default way can receive injected dependencies.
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
        // Cloning the inflater onto a component-aware wrapper lets views inflated by this fragment
        // reach the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment would keep the wrapper of the first activity, so re-attaching to
        // another one throws here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
