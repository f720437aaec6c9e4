/*
 * Wires dependency injection for a preview fragment built on BaseFragment with a content layout
 * id. The component manager is created lazily under a lock, and the host context is wrapped once.
 * injectIfNeeded passes the fragment to the generated component, cast as
 * ScanPreviewFragmentInjector. Both onAttach overloads wrap the context before injecting.
 * getContext, onGetLayoutInflater and the default ViewModel factory route through the wrapped
 * context or Hilt's fragment factory.
 */
package melbenex.app.recoveryfilez.features.scanner.preview;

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

public abstract class ScanPreviewBaseFragment extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    /**
     * Captured together with the wrapper; it decides whether getContext still answers after the
     * base context is gone.
     */
    private boolean useParentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injectionDone = false;

    ScanPreviewBaseFragment(int contentLayoutId) {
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

    /**
     * An overridable factory that getComponentManager calls at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set first, so a repeated attach or a failed injection never leads to a second
     * call.
     */
    protected void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            ((ScanPreviewFragmentInjector) generatedComponent()).injectScanPreviewFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null here unless the context-fix flag was disabled when the
        // wrapper was made.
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
        // Inflated views get a fresh wrapper around the base inflater, not the fragment's
        // componentContext.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, so the check sees the wrapper from an
        // earlier attach and not one made during this call.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
