/*
 * Injection entry point declaring a single inject method for FilesFragment.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.files;

public interface FilesFragmentInjector {
  void inject(FilesFragment fragment);
}
