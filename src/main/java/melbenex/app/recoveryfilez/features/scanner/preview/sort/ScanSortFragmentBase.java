/*
 * Gives the sort screen, a BaseFragment built with a layout id, Hilt member injection, a lazily
 * created fragment component and a Hilt view-model factory. Attaching wraps the host context once
 * and then injects the ScanSortFragment a single time through ScanSortFragmentInjector.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand that component to
 * views and view models made later.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.sort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ScanSortFragmentBase extends BaseFragment implements GeneratedComponentManager {
  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * True when the get-context fix is disabled; getContext then keeps returning the wrapper once
   * the host context is gone.
   */
  private boolean contextInjected;

  /**
   * Set before injecting, so when both onAttach overloads run, members are injected only once.
   */
  private boolean injected = false;

  ScanSortFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check skips synchronization once the manager exists; the locked one stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models and passes the default factory along as its
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** @see androidx.fragment.app.Fragment#onAttach(Context) */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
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
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see the wrapped context and can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement ScanSortFragmentInjector, or this cast throws
      // ClassCastException.
      ScanSortFragmentInjector injector = ((ScanSortFragmentInjector) generatedComponent());
      injector.inject((ScanSortFragment) ObjectUtils.identity(this));
    }
  }
}
