/*
 * Declares the one method a component uses to inject a GuidelineGrantPermissionActivity.
 */
package melbenex.app.recoveryfilez.features.guidelinepermission;

public interface GuidelineGrantPermissionActivityInjector {

    void injectGuidelineGrantPermissionActivity(GuidelineGrantPermissionActivity guidelineGrantPermissionActivity);
}
