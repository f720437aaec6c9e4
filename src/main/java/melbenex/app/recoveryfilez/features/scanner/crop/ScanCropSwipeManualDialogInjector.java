package melbenex.app.recoveryfilez.features.scanner.crop;

/**
 * Implemented by the component that injects ScanCropSwipeManualDialog.
 */
public interface ScanCropSwipeManualDialogInjector {
    void injectScanCropSwipeManualDialog(ScanCropSwipeManualDialog scanCropSwipeManualDialog);
}
