/*
 * Gives the export bottom sheet Hilt member injection, a lazily built fragment component, a Hilt
 * view-model factory and an optional layout to inflate. Attaching wraps the host context once, and
 * inject then asks generatedComponent for a ScanExportSheetInjector and fills the
 * ScanExportSheetFragment a single time. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through that component, so views and view models
 * made later can draw on it.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.export;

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

public abstract class ScanExportSheetFragmentBase extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object>  {
  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * True when the get-context fix is disabled; getContext then keeps returning the wrapper after
   * the host context is gone.
   */
  private boolean contextInjected;

  /**
   * Set before injecting, so when both onAttach overloads run, members are injected only once.
   */
  private boolean injected = false;

  ScanExportSheetFragmentBase() {}

  ScanExportSheetFragmentBase(int contentLayoutId) {
    this.contentLayoutId = contentLayoutId;
  }

  /**
   * BottomSheetDialogFragment has no layout-id constructor, so the sheet inflates its layout here.
   */
  private int contentLayoutId;

  @Override
  public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
    // A layout id of 0, which the no-argument constructor leaves in place, falls back to the
    // default onCreateView.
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
    // The first check skips the lock once the manager exists; the second, made under the lock,
    // stops two threads from both creating one.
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
    // Passes when no wrapper exists yet or the wrapper still leads to this activity; a different
    // activity means the sheet was attached to another host.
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
      // The component must implement ScanExportSheetInjector, or this cast throws
      // ClassCastException.
      ScanExportSheetInjector injector = ((ScanExportSheetInjector) generatedComponent());
      injector.inject((ScanExportSheetFragment) ObjectUtils.identity(this));
    }
  }
}
