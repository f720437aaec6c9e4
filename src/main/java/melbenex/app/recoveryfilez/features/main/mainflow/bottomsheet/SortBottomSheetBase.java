/*
 * Hooks a bottom sheet dialog fragment into Hilt. On attach it creates a context wrapper once,
 * builds the component manager on demand, and injects this instance as a SortBottomSheetFragment
 * through injectSortBottomSheet. getContext, the layout inflater and the view model factory all go
 * through the same component. The injected flag keeps the two onAttach overloads from injecting
 * twice.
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

public abstract class SortBottomSheetBase extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused afterwards, even after a detach.
   */
  private ContextWrapper componentContext;

  /**
   * Until the first wrap sets it, it is false, so getContext returns null when the superclass
   * context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked read in componentManager sees a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  SortBottomSheetBase() {}

  private void injectIfNeeded() {
    // The check makes this a one-time step; a reattach keeps the wrapper for the first host.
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
    // Example: a detached fragment whose fix is not disabled gets null here, not the wrapper for
    // its former host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models can receive dependencies from this
    // component.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass call may reach onAttach(Activity), so injection can already be done on
    // return.
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone resolve dependencies from the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Requires any existing wrapper to belong to the same activity; a second host fails with the
    // message shown.
    Preconditions.checkState(wrappedContext == null
                    || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");

    injectIfNeeded();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked: only the first caller to take the lock creates the manager.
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
      // Set before injecting, so a repeated onAttach leaves the fields as they are.
      injected = true;
      ((SortBottomSheetComponent) generatedComponent()).injectSortBottomSheet(
              ((SortBottomSheetFragment) UnsafeCasts.unsafeCast(this))
      );
    }
  }
}
