/*
 * Adds Hilt member injection to InAppPurchaseV2Activity on top of BaseInAppPurchaseActivity. The
 * constructor registers a context listener, and that listener calls inject(). inject() casts this
 * activity to GeneratedComponentManagerHolder to reach the component, casts the component to
 * InAppPurchaseV2ActivityInjector, and passes the activity in.
 */
package melbenex.app.recoveryfilez.features.inapp.v2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivity;

public abstract class Hilt_InAppPurchaseV2Activity extends BaseInAppPurchaseActivity {

    private boolean injected = false;

    Hilt_InAppPurchaseV2Activity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    // Injects the activity's members as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InAppPurchaseV2Activity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later call to inject() returns
            // without injecting again.
            injected = true;
            ((InAppPurchaseV2ActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((InAppPurchaseV2Activity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
