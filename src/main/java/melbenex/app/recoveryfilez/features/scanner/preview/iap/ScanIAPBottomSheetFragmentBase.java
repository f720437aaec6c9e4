/*
 * Gives the in-app purchase bottom sheet Hilt member injection, a lazily built fragment component,
 * a Hilt view-model factory and an optional layout to inflate. On attach it wraps the host context
 * once, and inject then fetches a ScanIAPBottomSheetInjector from generatedComponent and fills the
 * ScanIAPBottomSheetFragment a single time. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all go through that component, so views and view models
 * created afterwards can use it.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.iap;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ScanIAPBottomSheetFragmentBase extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the double-checked creation in componentManager hands other threads a fully built
   * manager.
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

  ScanIAPBottomSheetFragmentBase() {}

  ScanIAPBottomSheetFragmentBase(int contentLayoutId) {
    this.contentLayoutId = contentLayoutId;
  }

  /**
   * BottomSheetDialogFragment has no layout-id constructor, so the sheet inflates its layout here.
   */
  private int contentLayoutId;

  @Override
  public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
    // A layout id of 0, as left by the no-argument constructor, falls back to the default
    // onCreateView.
    return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids synchronizing once the manager exists; the locked check keeps two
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
    // Hilt's factory serves Hilt view models and keeps the default factory as its delegate for the
    // rest.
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
    // Passes when no wrapper exists yet or the wrapper still leads to this activity; any other
    // activity means the sheet was attached to a different host.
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
      // The component must implement ScanIAPBottomSheetInjector, or this cast throws
      // ClassCastException.
      ScanIAPBottomSheetInjector injector = ((ScanIAPBottomSheetInjector) generatedComponent());
      injector.inject((ScanIAPBottomSheetFragment) ObjectUtils.identity(this));
    }
  }
}
