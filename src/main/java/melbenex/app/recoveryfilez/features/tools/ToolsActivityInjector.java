/*
 * A single void method; the call sets a ToolsActivity's injected fields from the activity
 * component.
 */
package melbenex.app.recoveryfilez.features.tools;

/**
 * Implemented by the activity component; Hilt_ToolsActivity injects the tools screen through it
 * once its context is available.
 */
public interface ToolsActivityInjector {
  void inject(ToolsActivity toolsActivity);
}
