package melbenex.app.recoveryfilez.features.guidelinepermission;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectSupplier;
import util.check.ObjectUtils;

public abstract class Hilt_GuidelineGrantPermissionActivity extends AppCompatActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder activityComponentManager;

    Hilt_GuidelineGrantPermissionActivity() {
        this.registerContextListener();
    }

    /**
     * Injection runs when a context first becomes available, which is during the activity's
     * onCreate before any subclass code that uses injected fields.
     */
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GuidelineGrantPermissionActivity.this.inject();
            }
        });
    }

    /**
     * Only when the application supplies components does the activity hold a saved-state holder;
     * otherwise the field stays null and onDestroy skips clearing it.
     */
    private void injectOnCreate() {
        if (this.getApplication() instanceof ObjectSupplier) {
            this.activityComponentManager = this.componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder is not already valid, so an existing valid
            // holder keeps its state.
            if (this.activityComponentManager.isInvalid()) {
                this.activityComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on a volatile field, so one manager exists per activity.
     */
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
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

    /**
     * Guarded by a flag so repeated context callbacks inject only once.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GuidelineGrantPermissionActivityInjector)this.generatedComponent()).injectGuidelineGrantPermissionActivity((GuidelineGrantPermissionActivity)ObjectUtils.identity(this));
        }
    }

    /**
     * super.onCreate runs first because it dispatches the context listener that performs
     * injection.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }
    
    /**
     * The holder is cleared after super.onDestroy and only if injectOnCreate set it.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (this.activityComponentManager != null) {
            this.activityComponentManager.clear();
        }

    }
}
