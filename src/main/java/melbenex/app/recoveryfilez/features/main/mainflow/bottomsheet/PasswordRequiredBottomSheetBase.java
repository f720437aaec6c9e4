/*
 * Gives a bottom sheet dialog fragment its Hilt component and a context wrapped around that
 * component. On attach, either onAttach overload wraps the host context once, then gets the
 * component from a lazily built manager and injects this instance as a
 * PasswordRequiredBottomSheet. getContext and the layout inflater hand out wrappers, so views and
 * view models reach the same component. The wrapper and the injected flag are never reset.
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
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class PasswordRequiredBottomSheetBase extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never cleared, so after a detach it still wraps the first host.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the first wrap, so getContext returns null for a fragment that was never
   * attached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run during one attach.
   */
  private boolean injected = false;

  PasswordRequiredBottomSheetBase() {}

  private void injectIfNeeded() {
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
    // Example: after a detach super.getContext() is null. With the flag false this returns null;
    // with it true the stale wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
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
    // Fails if an earlier attach wrapped a different activity, because the stored wrapper and
    // component belong to that old host.
    Preconditions.checkState(wrappedContext == null
                    || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");

    injectIfNeeded();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The outer test skips locking once the manager exists. The inner test keeps two threads
      // that both saw null from each building a manager.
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
      // Set before the call, so a repeat from the other onAttach overload does nothing.
      injected = true;
      ((PasswordRequiredBottomSheetComponent) generatedComponent()).inject(
              ((PasswordRequiredBottomSheet) ObjectUtils.identity(this))
      );
    }
  }
}
