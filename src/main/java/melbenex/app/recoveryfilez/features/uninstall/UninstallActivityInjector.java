/*
 * Lets the activity component inject an UninstallActivity; Hilt_UninstallActivity casts the
 * component to this type.
 */
package melbenex.app.recoveryfilez.features.uninstall;

public interface UninstallActivityInjector {
  void inject(UninstallActivity activity);
}
