/*
 * Injects a bottom sheet fragment through Hilt's fragment component manager and can inflate a
 * fixed layout. The manager is created lazily once per instance, and its component is cast to
 * ExtendedBottomSheetFragmentInjector. onAttach builds a context wrapper for the fragment before
 * injecting, and the injected flag keeps injection to one call. getContext and onGetLayoutInflater
 * return contexts wrapped for this fragment, while onCreateView inflates the stored layout id when
 * one was given. The view model factory is wrapped so the component can supply view models.
 */
package melbenex.app.recoveryfilez.features.inapp.extendedtrial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class HiltExtendedBottomSheetFragment extends BottomSheetDialogFragment 
        implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean contextReady;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    // Material's BottomSheetDialogFragment on the class path has no layout-id constructor, so the
    // layout is kept here and inflated in onCreateView.
    private int contentLayoutId;

    HiltExtendedBottomSheetFragment() {
    }

    HiltExtendedBottomSheetFragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An id of 0 means the no-argument constructor was used, so the dialog fragment's own
        // onCreateView builds the view; attachToRoot is false because the fragment manager adds
        // the returned view itself.
        if (contentLayoutId != 0) {
            return inflater.inflate(contentLayoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag decides whether getContext still returns the wrapper once the fragment's
            // own context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public Context getContext() {
        // Before the first attach, contextReady is false and the base context is null, so null is
        // returned without creating a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Rejects a re-attach to a different activity, since the wrapper built earlier would still
        // point at the old one.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflations through the clone use a context wrapped for this fragment rather than the
        // dialog's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Fragment.onAttach(Context) also invokes the deprecated onAttach(Activity) overload,
            // so inject runs twice per attach; the flag set here makes the second call return at
            // once.
            this.injected = true;
            ((ExtendedBottomSheetFragmentInjector)this.generatedComponent()).injectExtendedBottomSheetFragment((ExtendedBottomSheetFragment)ObjectUtils.identity(this));
        }

    }
}
