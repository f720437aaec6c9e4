/*
 * Component interface that injects dependencies into a ChooseScanImageFragment; the injectable
 * fragment base casts its generated component to this type.
 */
package app.scanner.inject;

import melbenex.app.recoveryfilez.features.scanner.chooseimage.ChooseScanImageFragment;

public interface ChooseScanImageInjector {

    void injectFragment(ChooseScanImageFragment fragment);
}
