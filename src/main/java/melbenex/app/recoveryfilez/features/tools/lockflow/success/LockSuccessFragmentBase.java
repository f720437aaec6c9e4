/*
 * Wires dependency injection into a single-result success screen derived from
 * BaseSingleSuccessFragment. Both onAttach overloads build a context wrapper around the host
 * context and then call injectIfNecessary. That method hands the LockSuccessFragment subclass to
 * the LockSuccessFragmentInjector taken from the lazily created component manager. The wrapper is
 * cached in componentContext and returned by getContext, and layout inflaters are cloned onto a
 * wrapper as well. getContext returns null until a base context exists.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSingleSuccessFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class LockSuccessFragmentBase extends BaseSingleSuccessFragment implements GeneratedComponentManager {
  private  ContextWrapper componentContext;

  private  boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  LockSuccessFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once a manager exists, and the second
   * read under the lock stops two first callers from each creating one.
   */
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

  protected void injectIfNecessary() {
    if (!injected) {
      // Both onAttach overloads reach here during one attach, since Fragment.onAttach(Context)
      // calls onAttach(Activity); the flag lets only the first call inject.
      injected = true;
      ((LockSuccessFragmentInjector) generatedComponent()).injectLockSuccessFragment((LockSuccessFragment) ObjectUtils.identity(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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
    // The inflater is cloned rather than altered, and the clone gets a wrapper of the inflater's
    // own context tied to this fragment, so views inflated through it see that wrapper.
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
