/*
 * Adds Hilt member injection and Hilt-wrapped contexts to a PdfProgressDialog subclass. On attach
 * it wraps the host context once, records the FragmentGetContextFix flag and injects through
 * ScanExportProgressDialogInjector a single time. getContext and onGetLayoutInflater then expose
 * the wrapped context, so lookups made from them reach the dialog's component.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.export;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfProgressDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ScanExportProgressDialogBase extends PdfProgressDialog {
  /**
   * Built once by initContextWrapper and never replaced afterwards.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when the get-context fix is disabled; getContext then keeps returning the wrapper after
   * the host context is gone.
   */
  private boolean contextInjected;

  /**
   * Set before injecting, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  /** @see androidx.fragment.app.Fragment#getContext() */
  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the fix is switched off
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** @see androidx.fragment.app.Fragment#onAttach(Context) */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  /** @see androidx.fragment.app.Fragment#onAttach(Activity) */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or the wrapper still leads to this same activity.
    boolean _alwaysTrue = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(_alwaysTrue, "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater see the wrapped context and can reach this
    // dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // The component must implement ScanExportProgressDialogInjector, or this cast throws
      // ClassCastException.
      ScanExportProgressDialogInjector injector = ((ScanExportProgressDialogInjector) ((GeneratedComponentManager) ObjectUtils.identity(this)).generatedComponent());
      injector.inject((ScanExportProgressDialog) ObjectUtils.identity(this));
    }
  }
}
