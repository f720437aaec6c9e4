/*
 * Hilt base class for ScannerHostFragment, layered on BaseHostFragment. Either onAttach overload
 * first builds a Hilt context wrapper around the host context. It then has the lazily created
 * FragmentComponentManager's component fill the fragment's fields, at most once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so code and inflated views resolve bindings
 * through Hilt. Unlike the activities, there is no context listener; attaching is what triggers
 * injection.
 */
package melbenex.app.recoveryfilez.features.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import util.check.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import melbenex.recoveryfilez.fragment.BaseHostFragment;

public abstract class Hilt_ScannerHostFragment extends BaseHostFragment<ScannerAction, ScannerHostViewModel> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  private boolean contextValid;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_ScannerHostFragment(int i) {
    super(i);
  }

  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initContext() {
    // Built on the first call only and never reset here, so later attaches reuse the first
    // wrapper.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super context is null; with the flag false this returns null, and
    // with the flag true the stored wrapper is returned.
    if (super.getContext() == null && !contextValid) {
      return null;
    }
    initContext();
    return this.contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  protected void injectFragment() {
    // Both onAttach overloads call this, so the flag stops the second call from injecting again.
    if (!injected) {
      injected = true;
      ((ScannerHostFragmentInjector) generatedComponent()).inject((ScannerHostFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Clones rather than changes the superclass inflater, so only views inflated through the
    // returned copy get the wrapped context.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A first attach, when no wrapper exists yet, always passes. Later attaches must come from the
    // activity the wrapper was built on, or the state check fails with the message below.
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
