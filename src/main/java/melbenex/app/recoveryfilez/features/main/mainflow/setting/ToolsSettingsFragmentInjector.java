/*
 * Implemented by the generated component; HiltToolsSettingsFragment casts to it before injecting.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.setting;

public interface ToolsSettingsFragmentInjector {
  void inject(ToolsSettingsFragment toolsSettingsFragment);
}
