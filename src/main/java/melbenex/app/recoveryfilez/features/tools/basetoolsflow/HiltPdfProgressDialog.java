/*
 * Gives a dialog fragment Hilt field injection. On attach it wraps the host context in a fragment
 * component context and injects the dialog once through the generated component, cast to
 * PdfProgressListener. getContext and the layout inflater hand out that wrapped context, so code
 * that uses them reaches the fragment's component.
 */
package melbenex.app.recoveryfilez.features.tools.basetoolsflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPdfProgressDialog extends BaseDialogFragment {

    private ContextWrapper componentContext;
    private boolean contextChecked;
    private boolean injected = false;

    HiltPdfProgressDialog(int contentLayoutId) {
        super(contentLayoutId);
    }


    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, and after detach unless the Hilt context fix is
        // disabled; with the fix disabled, a detached dialog keeps returning the cached wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            this.initComponentContext();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectIfNeeded();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    protected void injectIfNeeded() {
        // On a normal attach, Fragment.onAttach(Context) also calls onAttach(Activity), so both
        // overrides reach here and the flag keeps injection to one call; the runtime object must
        // implement GeneratedComponentManager and be a PdfProgressDialog for the casts to hold.
        if (!injected) {
            injected = true;
            PdfProgressListener injector = ((PdfProgressListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
            PdfProgressDialog self = ((PdfProgressDialog) UnsafeCasts.unsafeCast(this));
            injector.injectProgressDialog(self);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattaching to another activity, because the cached wrapper would still lead to
        // the first one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
