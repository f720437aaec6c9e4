/*
 * Base activity that wires dependency injection into ChangeLanguageActivity. Both constructors
 * register a context-available listener, and that listener calls injectActivity. injectActivity
 * injects once, through a component obtained from a lazily created ActivityComponentManager.
 * onCreate sets up the manager's saved-state holders and onDestroy clears them. View models come
 * from Hilt's activity factory, built around the superclass factory.
 */
package melbenex.app.recoveryfilez.features.changelanguage;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import util.check.ObjectSupplier;
import util.check.ObjectUtils;

public abstract class Hilt_ChangeLanguageActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Makes injectActivity run once, even if the context listener fires more than once.
     */
    private boolean injected = false;

    Hilt_ChangeLanguageActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Skipped entirely when the application is not a GeneratedComponentManager, leaving the
     * saved-state holders unset.
     */
    private void injectIfNeeded() {
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        getComponentManager().initSavedStateHandleHolders();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager skips holders that injectIfNeeded never set.
        getComponentManager().clearSavedStateHandleHolders();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second null check, made inside the lock, stops two threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Overridable factory, reached at most once per activity through getComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (injected) {
            return;
        }

        // Set before injecting, so a call that throws inside inject is not retried later.
        injected = true;
        // Throws ClassCastException if the component does not implement ChangeLanguageInjector.
        ChangeLanguageInjector injector = ((ChangeLanguageInjector) generatedComponent());

        injector.inject((ChangeLanguageActivity) ObjectUtils.identity(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory into Hilt's activity factory rather than
        // replacing it outright.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This layout-taking constructor also has to register the listener, or activities built
     * through it would never be injected.
     */
    Hilt_ChangeLanguageActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }
}
