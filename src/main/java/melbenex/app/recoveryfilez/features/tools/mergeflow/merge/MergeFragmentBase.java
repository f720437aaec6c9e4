/*
 * Supplies injection for the merge screen fragment built on BaseFragment. Attaching builds and
 * caches a context wrapper for this fragment. It then passes the MergeFragment subclass once to
 * the MergeFragmentInjector obtained from the lazily created component manager. The cached wrapper
 * backs getContext, inflaters are cloned onto a fragment-bound wrapper, and ViewModels come from a
 * factory wrapped by DefaultViewModelFactories.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class MergeFragmentBase extends BaseFragment implements GeneratedComponentManager {
  private  ContextWrapper componentContext;

  private  boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  MergeFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

  /**
   * Hook called at most once per instance, under the lock in getComponentManager; a subclass can
   * override it to supply another manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The cast to MergeFragmentInjector requires the component to implement it, and the object
   * passed must be a MergeFragment.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MergeFragmentInjector) generatedComponent()).injectMergeFragment((MergeFragment) ObjectUtils.identity(this));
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, by which point super.getContext() returns the host context the
    // wrapper is built on.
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
    ContextWrapper wrappedContext = componentContext;
    // Example: attached to activity A, detached, then attached to activity B; componentContext
    // still wraps A, findActivity returns A, and the condition fails with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNecessary();
  }
}
