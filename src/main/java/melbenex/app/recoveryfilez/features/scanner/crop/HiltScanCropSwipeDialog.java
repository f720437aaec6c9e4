/*
 * Provides the base for the manual crop swipe dialog and injects its dependencies on attach. Like
 * the fragment bases it supplies component-aware contexts from getContext and onGetLayoutInflater.
 * It holds no component manager or ViewModel factory of its own. Instead, injectDialog reaches the
 * component through the concrete dialog and calls ScanCropSwipeManualDialogInjector once.
 */
package melbenex.app.recoveryfilez.features.scanner.crop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class HiltScanCropSwipeDialog extends BaseDialogFragment {
    /**
     * Built from the first base context and then kept; the Activity attach check compares against
     * it.
     */
    private ContextWrapper componentContext;

    /**
     * Keeps injectDialog to one run across both onAttach overloads.
     */
    private boolean injected = false;
    /**
     * When set, getContext returns the kept wrapper after the base context is gone.
     */
    private boolean isLegacyContext;

    HiltScanCropSwipeDialog(int i2) {
        super(i2);
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isLegacyContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached, unless the legacy flag was recorded when the wrapper was
        // built.
        if (super.getContext() == null && !isLegacyContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Calls super first so the base context is available when initContext builds the wrapper.
        super.onAttach(context);
        initContext();
        injectDialog();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component wrapper so the dialog's inflated views see its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Injects once; the cast to GeneratedComponentManager needs the concrete dialog to implement it, or
     * the cast fails.
     */
    protected void injectDialog() {
        if (!this.injected) {
            // The flag is set before the injector call, and the second cast requires this to be a
            // ScanCropSwipeManualDialog.
            this.injected = true;
            ((ScanCropSwipeManualDialogInjector) ((GeneratedComponentManager) ObjectUtils.identity(
                    this)).generatedComponent()).injectScanCropSwipeManualDialog(
                    (ScanCropSwipeManualDialog) ObjectUtils.identity(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or on a reattach to the same activity found behind the
        // wrapper.
        Preconditions.checkState(this.componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        initContext();
        injectDialog();
    }
}
