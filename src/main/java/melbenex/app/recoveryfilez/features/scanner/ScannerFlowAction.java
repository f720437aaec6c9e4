/*
 * Two UI actions for the scanner flow: going back and opening the scan flow. Both are built like
 * ScannerAction's data-less variants, as singletons behind INSTANCE whose equals accepts any
 * instance of the same final type and whose hash is a fixed value.
 */
package melbenex.app.recoveryfilez.features.scanner;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.UiAction;

public abstract class ScannerFlowAction implements UiAction {
    private ScannerFlowAction() {
    }

    /**
     * The marker argument is ignored; each nested variant passes null to reach the private
     * constructor.
     */
    public ScannerFlowAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ScannerFlowActionBack extends ScannerFlowAction {
        public static final ScannerFlowActionBack INSTANCE = new ScannerFlowActionBack();

        private ScannerFlowActionBack() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // The class is final, so this matches only ScannerFlowActionBack and never
            // ScannerAction's back action.
            return this == obj || (obj instanceof ScannerFlowActionBack);
        }

        @Override
        public int hashCode() {
            return 1786371320;
        }

        @Override
        public String toString() {
            // Same text as ScannerAction's back action, so only the type tells them apart.
            return "ActionBack";
        }
    }

    public static final class ScannerFlowOpenScanFlow extends ScannerFlowAction {
        public static final ScannerFlowOpenScanFlow INSTANCE = new ScannerFlowOpenScanFlow();

        private ScannerFlowOpenScanFlow() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ScannerFlowOpenScanFlow);
        }

        @Override
        public int hashCode() {
            return -690093136;
        }

        @Override
        public String toString() {
            return "OpenScanFlow";
        }
    }
}
