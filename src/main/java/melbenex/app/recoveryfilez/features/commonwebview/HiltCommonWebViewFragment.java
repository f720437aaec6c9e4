/*
 * Sets up dependency injection for a web-view fragment through Hilt's fragment component manager.
 * The manager is created lazily once per instance and supplies the component that inject() casts
 * to CommonWebViewFragmentInjector. Both onAttach overloads first build a context wrapper and then
 * inject, and the injected flag stops a second attach callback from injecting again. getContext
 * and onGetLayoutInflater hand out contexts tied to this fragment. The view model factory is
 * wrapped so the component can create view models.
 */
package melbenex.app.recoveryfilez.features.commonwebview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltCommonWebViewFragment extends Fragment  implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean contextReady;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltCommonWebViewFragment() {
    }

    HiltCommonWebViewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager( this);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this flag is true, getContext keeps returning the wrapper even after the
            // fragment's own context has become null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A wrapper from an earlier attach must belong to the same activity; a fragment
        // re-attached to another activity fails this check instead of keeping a stale context.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override public Context getContext() {
        // Before the first attach, contextReady is still false, so this returns null rather than
        // building a wrapper around a null base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context wrapped for this fragment rather than the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        if (!this.injected) {
            // Fragment.onAttach(Context) also calls the deprecated onAttach(Activity) overload, so
            // inject runs twice per attach; setting the flag first makes the second call do
            // nothing.
            this.injected = true;
            ((CommonWebViewFragmentInjector)this.generatedComponent()).injectCommonWebViewFragment((CommonWebViewFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in so DefaultViewModelFactories can combine it with the
        // component's view model support.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
