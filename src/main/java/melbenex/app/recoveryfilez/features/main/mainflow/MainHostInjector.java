/*
 * Injects a MainHostFragment's members; HiltFragmentBase casts its component to this.
 */
package melbenex.app.recoveryfilez.features.main.mainflow;

public interface MainHostInjector {
  void inject(MainHostFragment fragment);
}
