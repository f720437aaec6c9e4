/*
 * Lets the activity component inject a StillUninstallActivity; Hilt_StillUninstallActivity casts
 * the component to this type.
 */
package melbenex.app.recoveryfilez.features.uninstall;

public interface StillUninstallActivityInjector {
  void inject(StillUninstallActivity activity);
}
