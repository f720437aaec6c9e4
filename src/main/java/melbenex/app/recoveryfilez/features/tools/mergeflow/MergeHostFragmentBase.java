/*
 * Injects dependencies into the merge flow's host fragment, a BaseHostFragment typed with
 * MergeAction and MergeHostViewModel. On attach the host context is wrapped once through
 * FragmentComponentManager and cached. Then the MergeHostFragment subclass is handed to
 * injectMergeHostFragment on the component from generatedComponent(), cast to
 * MergeHostFragmentComponent. The lazily built component manager is the single source for that
 * component. getContext, the layout inflater and the default ViewModel factory all route through
 * these wrappers.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseHostFragment;

import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostFragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class MergeHostFragmentBase extends BaseHostFragment<MergeAction, MergeHostViewModel> implements GeneratedComponentManager {
  private  ContextWrapper componentContext;

  private  boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  MergeHostFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured from the base context at the moment the wrapper is first built and is
      // not refreshed afterwards.
      this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MergeHostFragmentComponent) generatedComponent()).injectMergeHostFragment((MergeHostFragment) ObjectUtils.identity(this));
    }
  }

  /**
   * After detach super.getContext() is null: with the flag false this returns null, and with it
   * true the wrapper cached from the earlier attach is returned.
   */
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initComponentContext, so it holds the wrapper from any earlier attach; on a
    // first attach it is null and the condition holds.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNecessary();
  }
}
