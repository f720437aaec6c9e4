/*
 * Hilt base class for ScannerActivity, layered on the generic BaseActivity with the same action
 * and ViewModel type parameters. The constructor passes its int to BaseActivity, then registers a
 * context-available listener that injects the activity once. Injection uses a lazily created
 * ActivityComponentManager. onCreate sets up saved-state holders after super.onCreate, and
 * onDestroy clears them after super.onDestroy. The default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package melbenex.app.recoveryfilez.features.scanner;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import melbenex.recoveryfilez.BaseActivity;
import melbenex.recoveryfilez.BaseSharedViewModel;

import ui.UiAction;

public abstract class Hilt_ScannerActivity<E extends UiAction, VM extends BaseSharedViewModel<E>> extends BaseActivity<E, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads that skip the lock in componentManager still see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * One-shot flag for injectActivity. It is set before the inject call, so a failed injection is
   * not attempted again.
   */
  private boolean injected = false;

  Hilt_ScannerActivity(int i) {
    super(i);
    // Registered in the constructor so the listener is in place when onCreate dispatches context
    // availability.
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still missing, and the
    // recheck prevents creating it twice.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The cast that follows needs the generated component to implement ScannerInjector and this
      // object to be a ScannerActivity; otherwise it fails at runtime.
      injected = true;
      ((ScannerInjector) generatedComponent()).inject((ScannerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Only when the application hosts a Hilt component; otherwise the holders stay unset and
   * onDestroy skips them.
   */
  private void initLifecycleHelper() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ScannerActivity.this.injectActivity();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Comes first because injection runs inside the superclass onCreate.
    super.onCreate(bundle);
    initLifecycleHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}
