/*
 * Adds dependency-injection plumbing to a plain AndroidX Fragment whose concrete type is
 * ScanFilterImageFragment. On either onAttach overload it wraps the host context once through
 * FragmentComponentManager. It then injects once by casting the lazily built generated component
 * to ScanFilterImageFragmentInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is wrapped by Hilt's fragment factory. Two
 * package-private constructors let subclasses be created with or without a content layout id.
 */
package melbenex.app.recoveryfilez.features.scanner.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ScanFilterImageBaseFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even after detaching, when the base context is
     * null; when false, it returns null then.
     */
    private boolean useParentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before injecting, so only the first of the attach callbacks performs injection.
     */
    private boolean injectionDone = false;

    ScanFilterImageBaseFragment() {
        super();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Runs at most once; both fields are fixed on the first call that reaches here.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    public final FragmentComponentManager getComponentManager() {
        // The unlocked read skips the lock once the volatile field is set. The locked re-check
        // stops two threads from each creating a manager.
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
            ((ScanFilterImageFragmentInjector) generatedComponent()).injectScanFilterImageFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    ScanFilterImageBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A second attach with a different activity fails here, because componentContext would
        // still wrap the first one.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
