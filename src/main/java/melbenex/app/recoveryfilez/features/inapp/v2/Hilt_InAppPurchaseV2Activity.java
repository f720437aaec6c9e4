package melbenex.app.recoveryfilez.features.inapp.v2;

import android.content.Context;

import e0.b_2;

import melbenex.app.recoveryfilez.features.inapp.BaseInAppPurchaseActivity;

import inappv2.InAppPurchaseV2ActivityInjector;

/**
 * Injection base for InAppPurchaseV2Activity on top of BaseInAppPurchaseActivity.
 */
public abstract class Hilt_InAppPurchaseV2Activity extends BaseInAppPurchaseActivity {

    private boolean injected = false;

    Hilt_InAppPurchaseV2Activity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    // Injects the activity's members as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                Hilt_InAppPurchaseV2Activity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        // Replaces the inherited injectActivity with the V2 injector. This class's own flag limits
        // it to one run per instance.
        if (!injected) {
            injected = true;
            ((InAppPurchaseV2ActivityInjector) ((sa.c_2) sa.e_2.a(this)).g()).injectActivity((InAppPurchaseV2Activity) sa.e_2.a(this));
        }
    }
}
