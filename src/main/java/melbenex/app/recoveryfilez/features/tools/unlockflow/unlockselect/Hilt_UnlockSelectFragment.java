/*
 * Base for UnlockSelectFragment that connects it to Hilt injection, built on BaseSelectFragment.
 * When the fragment attaches, it wraps the host context with FragmentComponentManager, so
 * getContext and inflated views expose the fragment's component. It then injects members a single
 * time through the component cast to UnlockSelectFragmentInjector. The lazily built component
 * manager is shared by generatedComponent and inject. The default ViewModel factory is wrapped so
 * Hilt can supply view models, and the inherited factory is the fallback.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow.unlockselect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSelectFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnlockSelectFragment extends BaseSelectFragment implements GeneratedComponentManagerHolder {

  /** Context wrapper that exposes this fragment's component. */
  private ContextWrapper componentContext;
  /** Component manager and the lock guarding its lazy creation. */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /** Whether members injection has already run. */
  private boolean injected = false;

  /**
   * Recorded from FragmentGetContextFix when the wrapper is created. When it is true, getContext
   * still returns the cached wrapper after super.getContext() becomes null.
   */
  private boolean componentContextInjected;

  /** Constructor for subclasses. */
  Hilt_UnlockSelectFragment(int contentLayoutId) {
    // The layout id is handed to BaseSelectFragment unchanged; the constructor is package-private,
    // so only subclasses here can use it.
    super(contentLayoutId);

  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field is read without the lock once it is set; the repeated check inside the
    // lock keeps concurrent callers from creating two managers.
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
   * Overridable factory; componentManager invokes it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override public Context getContext() {
    // With no host context, meaning not yet attached, or detached while the flag is false, null is
    // returned rather than a wrapper built on null.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @NonNull @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Either onAttach overload may arrive here; because of the injected flag, only the first call
    // injects.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so views inflated by this fragment resolve the
    // fragment's component from their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If an earlier attach left a wrapper, its activity must be the one passed now; otherwise this
    // fails with the message below instead of reusing a component from another activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is flipped before injecting, so a call made again during injection cannot inject
      // twice.
      injected = true;
      UnlockSelectFragmentInjector injector = (UnlockSelectFragmentInjector) generatedComponent();
      // The cast is valid only because the runtime object is an UnlockSelectFragment that extends
      // this class.
      UnlockSelectFragment fragment = (UnlockSelectFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
