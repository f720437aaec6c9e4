/*
 * Sets the dialog's appPreferences field directly from the supplied AppPreferences, through a
 * static method, without any instance of this abstract class.
 */
package melbenex.app.recoveryfilez.features.scanner.crop;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AppPreferences;

public abstract class ScanCropSwipeManualDialog_MembersInjector implements MembersInjector<ScanCropSwipeManualDialog> {
    public static void injectPreferences(ScanCropSwipeManualDialog scanCropSwipeManualDialog,
            AppPreferences qualifierPreferences) {
        scanCropSwipeManualDialog.appPreferences = qualifierPreferences;
    }
}
