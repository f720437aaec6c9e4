/*
 * Connects StillUninstallActivity to Hilt, built on AppCompatActivity. Each constructor registers
 * a context-available listener that injects members through the activity component, cast to
 * StillUninstallActivityInjector. onCreate then sets up saved-state holders and onDestroy clears
 * them, both through the lazily built ActivityComponentManager. The ViewModel factory is wrapped
 * so Hilt can supply view models, falling back to the inherited factory.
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

public abstract class Hilt_StillUninstallActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StillUninstallActivity() {
    // Registering here puts the listener in place before onCreate, when the context becomes
    // available, so injection happens before any subclass onCreate code runs.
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
   * Called from onCreate after super.onCreate; despite its name it only prepares saved-state
   * holders and never injects.
   */
  private void injectIfNeeded() {
    // Saved-state holder setup only runs when the application implements dagger.hilt.internal.GeneratedComponentManager; otherwise
    // the holders stay unset.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field, so that concurrent callers share one manager.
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

    if (!injected) {
      // The flag is set first, so a repeated listener call never injects twice.
      injected = true;
      StillUninstallActivityInjector injector = (StillUninstallActivityInjector) generatedComponent();
      // This holds only because the concrete activity is a StillUninstallActivity that extends
      // this class.
      StillUninstallActivity activity = (StillUninstallActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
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
    // Cleared only after super.onDestroy; the manager skips holders whose setup never ran.
    componentManager().clearSavedStateHandleHolders();
  }

  Hilt_StillUninstallActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    // Registers the same listener as the no-argument constructor; the layout id goes to
    // AppCompatActivity.
    registerContextListener();
  }
}
