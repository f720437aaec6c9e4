package melbenex.app.recoveryfilez.features.uninstall;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base for the uninstall screen; fields are injected when a context first becomes available.
 */
public abstract class Hilt_UninstallActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UninstallActivity() {
    // Registered from both constructors so injection never depends on which one is used.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder viewModelCleaner;
  private void injectIfNeeded() {
    // Holder setup is skipped unless the application implements dagger.hilt.internal.GeneratedComponentManager, leaving viewModelCleaner
    // null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      viewModelCleaner = componentManager().b();
      if (viewModelCleaner.b()) {
        viewModelCleaner.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking; volatile publishes the finished manager safely.
   */
  public final ActivityComponentManager componentManager() {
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
  public final Object g() {
    return componentManager().g();
  }

  protected void inject() {

    if (!injected) {
      // Flag first, so a second listener call cannot inject again.
      injected = true;
      UninstallActivityInjector injector = (UninstallActivityInjector) g();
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
    // Null check covers activities where holder setup was skipped.
    if (viewModelCleaner != null) {
      viewModelCleaner.a();
    }
  }

  Hilt_UninstallActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }
}
