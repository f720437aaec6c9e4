/*
 * Injection entry point on the generated component that Hilt_SplashActivity.inject calls for
 * SplashActivity.
 */
package melbenex.app.recoveryfilez.features.splash;

public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
