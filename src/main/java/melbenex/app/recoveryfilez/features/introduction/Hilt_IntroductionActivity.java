/*
 * Wires IntroductionActivity into Hilt dependency injection. Both constructors register a context
 * listener whose injectActivity call casts the component to IntroductionActivityInjector and fills
 * the activity's fields. The ActivityComponentManager is built on first request and then reused by
 * generatedComponent(), onCreate and onDestroy. Saved-state handle holders are set up after
 * super.onCreate and cleared after super.onDestroy. The default ViewModel factory is Hilt's,
 * wrapping the platform one.
 */
package melbenex.app.recoveryfilez.features.introduction;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_IntroductionActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created lazily under componentManagerLock. volatile makes the unlocked read in
     * componentManager() see a fully constructed manager.
     */
    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentManagerLock = new Object();


    /**
     * Keeps injectActivity from injecting more than once per instance.
     */
    private boolean injected = false;

    Hilt_IntroductionActivity() {
        registerContextListener();
    }

    Hilt_IntroductionActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    // Injects the activity's members as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_IntroductionActivity.this.injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        // Runs only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise the holders stay unset and
        // onDestroy clears nothing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    /**
     * Double-checked locking: the outer check avoids locking after the first build, and the inner
     * check keeps concurrent first callers from creating two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Overridable factory; componentManager() invokes it once at most.
     */
    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // Raising the flag before injection makes re-entrant calls return at once.
            injected = true;
            ((IntroductionActivityInjector) generatedComponent()).injectActivity((IntroductionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the platform factory, passed in as the wrapped default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager skips holders that injectIfNeeded never set.
        componentManager().clearSavedStateHandleHolders();
    }
}
