/*
 * Hilt base class for OfficeReaderActivity, layered on AppNUIActivity. The constructor registers a
 * context-available listener that calls injectActivity. That method gets the activity's component
 * from a lazily created ActivityComponentManager and has it fill the subclass's fields once.
 * onCreate sets up the manager's saved-state holders after super.onCreate, and onDestroy clears
 * them after super.onDestroy. ViewModels from the default factory go through Hilt's activity
 * factory, which wraps the superclass factory.
 */
package melbenex.app.recoveryfilez.features.officereader;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.artifex.sonui.AppNUIActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfficeReaderActivity extends AppNUIActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager. It is volatile so that the unlocked read in the
   * double-checked path sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards injectActivity against a second context-available callback. It is set before inject
   * runs, so if inject throws, injection is not retried.
   */
  private boolean injected = false;

  Hilt_OfficeReaderActivity() {
    registerInjectionListener();
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((OfficeReaderInjector) generatedComponent()).inject((OfficeReaderActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The holder is only set up when the application hosts a Hilt component; otherwise
   * the holders stay unset and onDestroy skips clearing them.
   */
  private void initLifecycleHelper() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The unlocked check keeps the usual path free of the lock, and the
    // locked recheck stops two threads from each creating a manager.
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

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Fires during ComponentActivity's onCreate, before super.onCreate returns to this class.
        // Fields are therefore injected before initLifecycleHelper and any subclass setup run.
        Hilt_OfficeReaderActivity.this.injectActivity();
      }
    });
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initLifecycleHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Runs whether or not onCreate set the holders up. It also creates the manager here if nothing
    // asked for it earlier.
    componentManager().clearSavedStateHandleHolders();
  }
}
