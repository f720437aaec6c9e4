/*
 * Connects UninstallActivity to Hilt, built on AppCompatActivity. Both constructors register a
 * context-available listener that injects members through the activity component, cast to
 * UninstallActivityInjector. The lazily built ActivityComponentManager sets up saved-state holders
 * in onCreate and clears them in onDestroy. The default ViewModel factory is wrapped so Hilt can
 * provide view models, with the inherited one as the fallback.
 */
package melbenex.app.recoveryfilez.features.uninstall;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_UninstallActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UninstallActivity() {
    // A listener registered in the constructor is in place before the context becomes available
    // during onCreate, so fields are injected before subclass onCreate code.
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

  /**
   * Runs from onCreate after super.onCreate; it sets up saved-state holders and does not inject.
   */
  private void injectIfNeeded() {
    // Holder setup is skipped unless the application implements dagger.hilt.internal.GeneratedComponentManager, leaving the
    // holders unset.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  public final ActivityComponentManager componentManager() {
    // The volatile read avoids locking after the first call; the check under the lock keeps the
    // manager single.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {

    // The flag is marked before injecting, so later listener calls do nothing.
    if (!injected) {
      injected = true;
      UninstallActivityInjector injector = (UninstallActivityInjector) generatedComponent();
      // Valid only because the concrete activity is an UninstallActivity extending this class.
      UninstallActivity activity = (UninstallActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The manager skips holders whose setup was skipped.
    componentManager().clearSavedStateHandleHolders();
  }

  Hilt_UninstallActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    // The same listener registration as the no-argument constructor; the layout id is passed on to
    // AppCompatActivity.
    registerContextListener();
  }
}
