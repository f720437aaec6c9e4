/*
 * Gives a progress dialog a context that reaches its injection component and injects the dialog's
 * fields once it attaches. Both onAttach overloads lazily build the context wrapper and then call
 * the one-shot injectIfNeeded, so later getContext calls return that same wrapper. The layout
 * inflater is cloned onto a wrapper of itself, so inflated views resolve through the same
 * component.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfProgressDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class ConvertProgressDialogHiltBase extends PdfProgressDialog {
    private ContextWrapper contextWrapper;
    /**
     * Read from the framework flag when the wrapper is built; while false, getContext reports null
     * once the fragment is detached.
     */
    private boolean disableGetContext;
    private boolean injected = false;

    /**
     * The body runs only while no wrapper exists, so the first base context seen is the one kept.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void injectIfNeeded() {
        // Setting the flag before injecting means a repeat call from the other onAttach overload
        // does no second injection.
        if (!injected) {
            injected = true;
            ((ConvertProgressDialogEntryPoint) ((GeneratedComponentManager) ObjectUtils.identity(this)).generatedComponent())
                    .inject((ConvertProgressDialog) ObjectUtils.identity(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment re-attached to another activity would keep its old wrapper, so that
        // case throws here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        injectIfNeeded();
    }
}
