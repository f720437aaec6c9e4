/*
 * Supplies dependency injection for a select screen built on BaseSelectFragment. On attach it
 * wraps the host context through FragmentComponentManager and caches the wrapper, then hands the
 * LockSelectFragment subclass once to the LockSelectFragmentInjector obtained from
 * generatedComponent(). The component manager is created lazily on first request, and both
 * injection and generatedComponent() use it. getContext and onGetLayoutInflater hand out the
 * wrapped context instead of the raw one, and the ViewModel factory is routed through
 * DefaultViewModelFactories. Order matters: the wrapper is built before injection, and a later
 * attach is checked against the cached wrapper's activity.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow.lockselect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSelectFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class LockSelectFragmentBase extends BaseSelectFragment implements GeneratedComponentManager {
  private  ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is first built; until then it is false, so getContext returns null
   * while no base context exists.
   */
  private  boolean disableGetContextFix;

  /**
   * volatile so that the double-checked creation in getComponentManager hands a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so injection is attempted at most once per instance even if
   * that call throws.
   */
  private boolean injected = false;

  LockSelectFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    // Guarded by the null check, so the wrapper and the flag reflect the first context seen and
    // are not rebuilt on later attaches.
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
      ((LockSelectFragmentInjector) generatedComponent()).injectLockSelectFragment((LockSelectFragment) ObjectUtils.identity(this));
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
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNecessary();
  }
}
