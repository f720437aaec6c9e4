/*
 * Implemented by the generated component; HiltToolsFragment casts to it before injecting.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.tools;

public interface ToolsFragmentInjector {
  void inject(ToolsFragment toolsFragment);
}
