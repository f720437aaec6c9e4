package melbenex.app.recoveryfilez.utils;

/**
 * Contract for injecting dependencies into a given RebootReceiver.
 */
public interface RebootReceiver_GeneratedInjector {
  void injectRebootReceiver(RebootReceiver rebootReceiver);
}
