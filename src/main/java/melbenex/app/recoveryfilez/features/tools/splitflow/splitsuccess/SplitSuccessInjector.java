/*
 * Injection entry point that fills a SplitSuccessFragment's members.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess;

public interface SplitSuccessInjector {
  void inject(SplitSuccessFragment fragment);
}
