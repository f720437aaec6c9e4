/*
 * Hilt-style base for the unlock host fragment, a BaseHostFragment typed on UnlockAction and
 * UnlockViewModel. It supplies a wrapped component context, a lazily created component manager and
 * a one-time injection of members. Attaching builds the wrapper and then injects through the
 * generated component, which creates the manager on first use. getContext hands out the wrapper,
 * the layout inflater is cloned around a wrapper, and the default ViewModel factory goes through
 * Hilt's fragment factory.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import util.check.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unlock.di.UnlockHostFragmentInjector;

import melbenex.recoveryfilez.fragment.BaseHostFragment;

public abstract class  UnlockHostFragmentBase
    extends BaseHostFragment<UnlockAction, UnlockViewModel>
        implements GeneratedComponentManager<Object> {
  /**
   * Package-private constructor; the layout id is passed to BaseHostFragment.
   */
  UnlockHostFragmentBase(int layoutId) {
    super(layoutId);
  }

  /**
   * Created on the first attach or getContext call and kept afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext still returns the wrapper after the fragment's own context is gone.
   */
  private boolean contextWrapped;

  /**
   * volatile pairs with the locked recheck in componentManager for safe lazy creation.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards against double injection, since both onAttach overloads call injectIfNeeded.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the {@link FragmentComponentManager} for this {@code Fragment}, creating it lazily.
   */
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager is set; the second, under the lock, keeps
    // creation to one thread.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager} instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the Fragment once. This method is safe to call multiple times.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before the inject call, so re-entry during injection is a no-op.
      injected = true;
      ((UnlockHostFragmentInjector) generatedComponent()).injectMembers(
          (UnlockHostFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Not attached and the flag false means null is returned.
    if (super.getContext() == null && !contextWrapped) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes inflated views resolve against this fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // A retained fragment must not be attached again to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Succeeds when no wrapper exists yet or when the wrapper belongs to the activity being
    // attached.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }
}
