/*
 * Base fragment for the main host screen that wires Hilt injection into a BaseHostFragment. On
 * attach it builds a context wrapper tied to this fragment, then injects members once through the
 * component held by a lazily created FragmentComponentManager. getContext, the layout inflater and
 * the default ViewModel factory all route through that component, so inflated views and ViewModels
 * can reach injected objects.
 */
package melbenex.app.recoveryfilez.features.main.mainflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.recoveryfilez.fragment.BaseHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectUtils;
import util.check.Preconditions;

public abstract class HiltFragmentBase
        extends BaseHostFragment<MainHostAction, MainHostViewModel> implements GeneratedComponentManager {
  /**
   * Created lazily by getComponentManager under componentLock; volatile so the double-checked read
   * outside the lock sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set to true before injection runs, so the two onAttach overloads, and any later attach, inject
   * only once.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean hasBaseContext;

  HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only on the first call; later calls keep that first wrapper even if the
   * base context has changed.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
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

  /**
   * Casting this to MainHostFragment means the concrete subclass must be that fragment, or the
   * cast fails at the first attach.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MainHostInjector) generatedComponent())
              .inject((MainHostFragment) ObjectUtils.identity(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detach when the context fix is enabled, the base context
    // is null and null is returned; with the fix disabled the existing wrapper keeps being
    // returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context); initializeContext();
    injectIfNeeded();
  }

  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a component-aware wrapper lets views inflated by this fragment
    // look up the same injection component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivity = componentContext;
    // A repeated attach must come from the same activity that the existing wrapper wraps; a
    // fragment reattached to a different activity fails this check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                    "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }
}
