/*
 * Declares the one method a component uses to inject a BaseInAppPurchaseActivity.
 */
package melbenex.app.recoveryfilez.features.inapp;

public interface BaseInAppPurchaseActivityInjector {

    void injectBaseInAppPurchaseActivity(BaseInAppPurchaseActivity baseInAppPurchaseActivity);
}
