/*
 * A static helper that assigns one injected dependency straight into the activity's field.
 */
package melbenex.app.recoveryfilez.features.tools;

import melbenex.recoveryfilez.data.RemoteConfigRepository;

/**
 * Sets ToolsActivity's own injected field; the activity component calls it after the BaseActivity
 * members.
 */
public final class ToolsActivity_MembersInjector {
  private ToolsActivity_MembersInjector() {
  }

  public static void injectRemoteConfigRepository(ToolsActivity instance,
      RemoteConfigRepository remoteConfigRepository) {
    // This is a direct field write, so remoteConfigRepository must stay non-private on
    // ToolsActivity.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
