/*
 * Connects a bottom sheet dialog fragment to Hilt. On the first attach it wraps the host context,
 * then injects this instance as a RenamePdfBottomSheetFragment through injectRenamePdfBottomSheet,
 * using the component held by a manager that is built on first use. getContext and
 * onGetLayoutInflater then serve wrappers around that component. The wrapper and the injection
 * flag persist across detach and reattach.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class RenamePdfBottomSheetBase extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Holds the wrapper from the first attach; it is never set back to null.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper. While it is false and the superclass context is null,
   * getContext returns null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, to make the double-checked creation in componentManager work across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  RenamePdfBottomSheetBase() {}

  private void injectIfNeeded() {
    // Only the first call wraps; every later call keeps the existing wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null, so with the fix enabled this returns
    // null rather than the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's factory in front of the default one so injected view models can be created.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass may call onAttach(Activity) from here, so injection may already have happened
    // by the next line.
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context tied to this fragment's component; a new wrapper is made on
    // each call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Passes on a first attach or on a reattach to the same activity; a different activity fails.
    Preconditions.checkState(wrappedContext == null
                    || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");

    injectIfNeeded();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    // Lock-free fast path once built; the inner check keeps racing threads from creating two
    // managers.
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
   * Creates the FragmentComponentManager for this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked first, so a repeat call from the other onAttach overload returns without injecting
      // again.
      injected = true;
      ((RenamePdfBottomSheetComponent) generatedComponent()).injectRenamePdfBottomSheet(
              ((RenamePdfBottomSheetFragment) UnsafeCasts.unsafeCast(this))
      );
    }
  }
}
