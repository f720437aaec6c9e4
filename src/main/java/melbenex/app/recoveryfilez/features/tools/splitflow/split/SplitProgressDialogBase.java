/*
 * Connects the split progress dialog to Hilt. On either onAttach overload it wraps the host
 * context in a component-aware ContextWrapper and then injects the SplitProgressDialog subclass
 * once. It keeps no component manager of its own: injectIfNeeded reaches the component by casting
 * this instance to GeneratedComponentManager. getContext and onGetLayoutInflater return wrapped
 * contexts, so inflation and lookups go through that component.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.split;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfProgressDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class SplitProgressDialogBase extends PdfProgressDialog {

    /**
     * Created once by initializeComponentContext and reused; onAttach(Activity) compares its
     * activity with the one now attaching.
     */
    private ContextWrapper componentContext;
    /**
     * Holds whether the library's getContext fix is disabled; when true, getContext keeps
     * returning the wrapper after the superclass context becomes null.
     */
    private boolean contextCheckPassed;
    private boolean injected = false;

    public SplitProgressDialogBase() {
        super();
    }

    /**
     * Does nothing once a wrapper exists, so the first attached context is the one kept.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the context check flag is set.
        if (super.getContext() == null && !contextCheckPassed) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this)
        );
    }

    @Override
    protected void injectIfNeeded() {
        // The flag makes the injector run at most once, even though both onAttach overloads call
        // injectIfNeeded().
        if (!injected) {
            // Set before the injector runs, so an injection that throws is not attempted again on
            // a later attach.
            injected = true;
            ((SplitProgressDialogInjector) ((GeneratedComponentManager) ObjectUtils.identity(this))
                    .generatedComponent())
                    .injectSplitProgressDialog((SplitProgressDialog) ObjectUtils.identity(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // checkState fails when a wrapper from an earlier attach belongs to a different activity
        // than the one attaching now.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper is prepared before injection, in the same order as the Context overload.
        initializeComponentContext();
        injectIfNeeded();
    }
}
