/*
 * Connects a bottom-sheet dialog fragment to Hilt: attaching wraps the host context, creates the
 * fragment component on first need and injects the concrete option sheet once. getContext returns
 * that wrapper, the inflater is cloned around its own wrapper, and view models are produced by
 * Hilt's factory.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class OptionCommonBottomSheetBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and never replaced afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableContextFallback;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  OptionCommonBottomSheetBase() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFallback =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fallback active, a detached fragment returns null instead of the previous wrapper.
    if (super.getContext() == null && !disableContextFallback) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads may fire for a single attach, so setup and injection have to
    // tolerate a second run.
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when a wrapper from an earlier attach belongs to a different activity, as with an
    // instance kept across recreation; the wrapper is never rebuilt, so it would still reference
    // the old activity.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedActivity == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone gives views a fragment-level wrapper so they can reach the
    // fragment component.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /** Returns the component manager, creating it on first use. */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The outer check avoids locking after creation; the inner check under the lock keeps racing
    // threads from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** May be overridden to create custom component managers. */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /** Inject the fragment if it has not been injected. */
  protected void injectIfNecessary() {
    if (!injected) {
      // Set before the call so injection runs once; the casts throw if the component lacks the
      // injector interface or this is not an OptionCommonBottomSheet.
      injected = true;
      ((OptionCommonBottomSheetInjector) generatedComponent())
          .inject((OptionCommonBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
