/*
 * Base for UnlockSuccessFragment that connects it to Hilt injection, built on
 * BaseSingleSuccessFragment. On attach it wraps the host context with FragmentComponentManager, so
 * the fragment's component can be reached through getContext and through inflated views. It then
 * injects members once, by casting the component to UnlockSuccessFragmentInjector. The component
 * manager is built lazily and shared by generatedComponent and inject. The default ViewModel
 * factory is wrapped so Hilt can supply view models, with the inherited factory as the fallback.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow.success;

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

import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseSingleSuccessFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnlockSuccessFragment extends BaseSingleSuccessFragment implements GeneratedComponentManagerHolder {

  /** Context wrapper that exposes this fragment's component. */
  private ContextWrapper componentContext;
  /** Component manager and the lock guarding its lazy creation. */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /** Whether members injection has already run. */
  private boolean injected = false;
  /** Constructor for subclasses. */
  Hilt_UnlockSuccessFragment(int contentLayoutId) {
    // The layout id goes straight to BaseSingleSuccessFragment; only subclasses in this package
    // can call this constructor.
    super(contentLayoutId);
  }


 /**
  * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
  * returning the wrapper even after super.getContext() turns null.
  */
 private boolean componentContextInjected;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under the lock stops two threads from each building one.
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
   * Overridable hook; componentManager calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override public Context getContext() {
    // Before attach, or after detach while the flag is false, there is no host context, so null is
    // returned instead of a wrapper.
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
    // Both onAttach overloads reach this point; the injected flag turns any second call into a
    // no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper gives every view this fragment inflates a context
    // through which the fragment's component can be found.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise the check
    // fails with the message below rather than keep a component tied to another activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call made again during injection does not inject a
      // second time.
      injected = true;
      UnlockSuccessFragmentInjector injector = (UnlockSuccessFragmentInjector) generatedComponent();
      // This cast holds only because the concrete fragment is an UnlockSuccessFragment that
      // extends this class.
      UnlockSuccessFragment fragment = (UnlockSuccessFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
