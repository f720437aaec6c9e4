/*
 * Implemented by the generated component; HiltRequestStorageFragment casts to it for injection.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.storagepermission;

public interface RequestStorageFragmentInjector {
  void inject(RequestStorageFragment requestStorageFragment);
}
