/*
 * Base for the feedback fragment that builds its Hilt component lazily and injects the fragment
 * once when it attaches. Either onAttach overload first builds a context wrapper through
 * initializeInjector and then calls injectFragment, which casts generatedComponent() to
 * FeedbackFragmentInjector and injects this as a FeedbackFragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default view-model factory is routed
 * through DefaultViewModelFactories.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFeedbackFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() never hands a partly built
   * manager to another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Set before injecting, so calling both onAttach overloads still injects only once.
   */
  private boolean injected = false;

  BaseHiltFeedbackFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Does work only while componentContext is null, so the wrapper and flag stay bound to the
   * context seen on the first call.
   */
  private void initializeInjector() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((FeedbackFragmentInjector) generatedComponent()).inject((FeedbackFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach, super is null and the flag false, so this returns null; after attach it
    // returns the wrapper; after detach, it returns the wrapper only if the flag is true.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeInjector();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initializeInjector();
    injectFragment();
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
    // If a wrapper already exists, the new activity must be the one it wraps; otherwise the state
    // check fails with the message below.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initializeInjector();
    injectFragment();
  }
}
