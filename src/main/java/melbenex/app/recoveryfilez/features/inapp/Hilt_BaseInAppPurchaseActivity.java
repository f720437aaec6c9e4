/*
 * Injects the in-app purchase base activity through Hilt's activity component manager. Both
 * constructors register a context-available listener, so inject runs when the androidx activity
 * dispatches that event at the start of onCreate. This comes before injectOnCreate sets up the
 * saved-state holders. The manager is built lazily once per instance, its component is cast to
 * BaseInAppPurchaseActivityInjector, and the injected flag limits injection to one call. The
 * default view model factory is wrapped so the component can supply view models.
 */
package melbenex.app.recoveryfilez.features.inapp;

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

public abstract class Hilt_BaseInAppPurchaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    
    /**
     * Volatile so a thread that sees it non-null without taking the lock also sees a complete
     * manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_BaseInAppPurchaseActivity() {
        this.registerContextListener();
    }

    /**
     * Passes the layout id to AppCompatActivity and still registers the listener, so both
     * constructors inject the same way.
     */
    Hilt_BaseInAppPurchaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BaseInAppPurchaseActivity.this.inject();
            }
        });
    }

    /**
     * Only when the application supplies components are the holders set up; otherwise they stay
     * unset and onDestroy does nothing.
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
                // The second check under the lock keeps concurrent first calls from building two
                // managers.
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
            // Marked first, so a second context event finds the flag set and skips injection.
            this.injected = true;
            ((BaseInAppPurchaseActivityInjector)this.generatedComponent()).injectBaseInAppPurchaseActivity((BaseInAppPurchaseActivity)ObjectUtils.identity(this));
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectOnCreate();
    }

    /**
     * Clears the holders only when injectOnCreate set them up.
     */
    protected void onDestroy() {
        super.onDestroy();
        this.componentManager().clearSavedStateHandleHolders();

    }
}
