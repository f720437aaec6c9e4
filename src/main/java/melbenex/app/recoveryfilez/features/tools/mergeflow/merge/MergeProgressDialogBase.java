/*
 * Adds injection to a PdfProgressDialog used by the merge flow. On attach it wraps and caches the
 * host context through FragmentComponentManager, then injects the MergeProgressDialog subclass
 * once via injectIfNeeded. It keeps no component manager of its own; the component is fetched by
 * treating the object as a GeneratedComponentManager. getContext and the layout inflater both
 * expose the wrapper.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfProgressDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class MergeProgressDialogBase extends PdfProgressDialog {
  private  ContextWrapper componentContext;

  private  boolean disableGetContextFix;

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, report none unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Overrides the superclass hook; the GeneratedComponentManager cast requires the runtime object
   * to implement that interface, which this class itself does not declare.
   */
  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MergeProgressDialogInjector) ((GeneratedComponentManager) ObjectUtils.identity(this)).generatedComponent()).injectMergeProgressDialog((MergeProgressDialog) ObjectUtils.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Compares against the wrapper left by any earlier attach, before initComponentContext could
    // build a new one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
