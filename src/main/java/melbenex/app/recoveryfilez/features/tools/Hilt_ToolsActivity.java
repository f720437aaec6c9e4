/*
 * Hilt-style base for ToolsActivity, layered over BaseActivity with its UI action and shared
 * ViewModel type parameters, that injects members once a context exists. A lazily created
 * ActivityComponentManager backs both generatedComponent and the componentManager holder method,
 * so callers reach one manager per activity. The constructor registers the listener that calls
 * inject; onCreate sets up saved-state handle holders when the Application is a
 * GeneratedComponentManager and onDestroy clears them. Injection casts the component to
 * ToolsActivityInjector.
 */
package melbenex.app.recoveryfilez.features.tools;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import util.check.ObjectSupplier;
import util.check.ObjectUtils;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import melbenex.recoveryfilez.BaseActivity;
import melbenex.recoveryfilez.BaseSharedViewModel;

import ui.UiAction;

public abstract class Hilt_ToolsActivity<E extends UiAction, VM extends BaseSharedViewModel<E>> extends BaseActivity<E, VM> implements GeneratedComponentManagerHolder {

  Hilt_ToolsActivity(int layoutResId) {
    // The layout id goes straight to BaseActivity before the context listener is registered.
    super(layoutResId);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  private void injectIfNeeded() {
    // The holders are set only when the Application is a GeneratedComponentManager. Otherwise
    // they stay unset and onDestroy skips them.
    if (getApplication() instanceof GeneratedComponentManager) {
      getComponentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getComponentManager().clearSavedStateHandleHolders();
  }

  /**
   * volatile so a thread reading a non-null reference outside the lock also sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Returns the component manager, creating it lazily under a lock.
   */
  public final ActivityComponentManager getComponentManager() {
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
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Hilt's fragments reach the activity's component through this holder method. */
  @Override
  public final ActivityComponentManager componentManager() {
    // Returns the same lazily built manager as getComponentManager, so fragments and this activity
    // share one component.
    return getComponentManager();
  }

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag keeps a repeated context-available callback from injecting a second time.
    if (!injected) {
      injected = true;
      ((ToolsActivityInjector) generatedComponent()).inject(
          (ToolsActivity) ObjectUtils.identity(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels for this activity are created through Hilt's
    // activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
