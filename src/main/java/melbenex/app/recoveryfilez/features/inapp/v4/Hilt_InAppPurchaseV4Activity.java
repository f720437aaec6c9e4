package melbenex.app.recoveryfilez.features.inapp.v4;

import android.content.Context;

import e0.b_2;

import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivity;

/**
 * Injection base for InAppPurchaseV4Activity on top of BaseInAppPurchaseActivity.
 */
public abstract class Hilt_InAppPurchaseV4Activity extends BaseInAppPurchaseActivity {

    private boolean injected = false;

    Hilt_InAppPurchaseV4Activity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    // Injects the activity's members as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                Hilt_InAppPurchaseV4Activity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        // Replaces the inherited injectActivity with the V4 injector. The flag limits it to one
        // run per instance.
        if (!injected) {
            injected = true;
            ((InAppPurchaseV4ActivityInjector) ((sa.c_2) sa.e_2.a(this)).g()).injectActivity((InAppPurchaseV4Activity) sa.e_2.a(this));
        }
    }
}
