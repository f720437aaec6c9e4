/*
 * Injects a guideline permission activity through Hilt's activity component manager. The
 * constructor registers a context-available listener, so injection runs when the androidx activity
 * dispatches that event at the start of its onCreate. That happens before this class's onCreate
 * body calls injectOnCreate. The component manager is created lazily under a lock, its component
 * is cast to GuidelineGrantPermissionActivityInjector, and the injected flag limits this to one
 * call. The default view model factory is wrapped so the component can supply view models.
 */
package melbenex.app.recoveryfilez.features.guidelinepermission;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectSupplier;
import util.check.ObjectUtils;

public abstract class Hilt_GuidelineGrantPermissionActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_GuidelineGrantPermissionActivity() {
        // Registered in the constructor so the listener exists before onCreate dispatches the
        // context event.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GuidelineGrantPermissionActivity.this.inject();
            }
        });
    }

    /**
     * Only when the application supplies components does the activity set up its saved-state
     * holders; otherwise they stay unset and onDestroy skips clearing them.
     */
    private void injectOnCreate() {
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.componentManager().initSavedStateHandleHolders();
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so two threads that both pass the first check
                // still create only one manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a repeated context event does not inject a second time.
            this.injected = true;
            ((GuidelineGrantPermissionActivityInjector)this.generatedComponent()).injectGuidelineGrantPermissionActivity((GuidelineGrantPermissionActivity)ObjectUtils.identity(this));
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }
    
    /**
     * The holders are cleared after super.onDestroy and only if injectOnCreate set them.
     */
    protected void onDestroy() {
        super.onDestroy();
        this.componentManager().clearSavedStateHandleHolders();

    }
}
