package melbenex.app.recoveryfilez.features.inapp.v5;

import android.content.Context;

import e0.b_2;

import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivity;

import inappv5.InAppPurchaseV5ActivityInjector;

/**
 * Injection base for InAppPurchaseV5Activity on top of BaseInAppPurchaseActivity.
 */
public abstract class Hilt_InAppPurchaseV5Activity extends BaseInAppPurchaseActivity {

    private boolean injected = false;

    Hilt_InAppPurchaseV5Activity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    // Injects the activity's members as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                Hilt_InAppPurchaseV5Activity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        // Replaces the inherited injectActivity with the V5 injector. This class's own flag limits
        // it to one run per instance.
        if (!injected) {
            injected = true;
            ((InAppPurchaseV5ActivityInjector) ((sa.c_2) sa.e_2.a(this)).g()).injectActivity((InAppPurchaseV5Activity) sa.e_2.a(this));
        }
    }
}
