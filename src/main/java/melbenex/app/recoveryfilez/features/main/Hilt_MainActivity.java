/*
 * Wires MainActivity into Hilt dependency injection. The constructor registers a context-available
 * listener, and that listener injects the activity's members once through a lazily built activity
 * component manager. The same manager returns the component from generatedComponent(). The default
 * view model factory wraps the superclass factory so Hilt can supply injected view models.
 * onCreate sets up saved-state handle holders after super.onCreate has run, and onDestroy clears
 * them.
 */
package melbenex.app.recoveryfilez.features.main;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import melbenex.recoveryfilez.BaseActivity;
import melbenex.recoveryfilez.BaseSharedViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ui.UiAction;

public abstract class Hilt_MainActivity<E extends UiAction, VM extends BaseSharedViewModel<E>> extends BaseActivity<E,VM>implements GeneratedComponentManagerHolder{
  /**
   * Built at most once by componentManager(); it is volatile so the double-checked lock there
   * hands other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards injectActivity, so repeated context-available callbacks inject only once.
   */
  private boolean injected = false;
  Hilt_MainActivity(int layoutId) {
        super(layoutId);
        registerContextListener();
  }
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
        public void onContextAvailable(Context context) {
          injectActivity();
        }
      });
  }

  // Hands the view model creation extras to the holder while it still needs them.
  private void initRetainedManager() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the field is set, and the second
   * check inside the lock stops two threads from each building a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
 }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
 }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

 @Override
 protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedManager();
 }
 @Override
 protected void onDestroy() {
	super.onDestroy();
	// The manager skips holders that were never set (application not a GeneratedComponentManager).
	componentManager().clearSavedStateHandleHolders();
 }
}
