/*
 * Hilt base class for PdfViewerActivity, layered on AppCompatActivity. The constructor registers a
 * listener that injects once the context is available, using the component of a lazily created
 * ActivityComponentManager. onCreate sets up saved-state holders only when the application hosts a
 * Hilt component, and onDestroy asks the manager to clear them. The default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package melbenex.app.recoveryfilez.features.pdfview;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PdfViewerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before the inject call, so injection happens at most once per activity instance, even if
   * it throws.
   */
  private boolean injected = false;

  Hilt_PdfViewerActivity() {
    registerInjectionListener();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The first check avoids the lock once the manager exists, and the second check inside the
    // lock stops two threads from both creating one.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected void injectActivity() {
    // The cast only succeeds if the generated component implements PdfViewerInjector and this
    // object is a PdfViewerActivity.
    if (!injected) {
      injected = true;
      ((PdfViewerInjector) generatedComponent()).inject((PdfViewerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Only done when the application hosts a Hilt component; otherwise the holders stay unset.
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
        // Called during ComponentActivity's onCreate, so injected fields are set before
        // super.onCreate returns below.
        Hilt_PdfViewerActivity.this.injectActivity();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Must run first: injection happens inside the superclass onCreate, before the holders are set
    // up.
    super.onCreate(bundle);
    initLifecycleHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The manager skips holders never set up (application without a Hilt component).
    componentManager().clearSavedStateHandleHolders();
  }
}
