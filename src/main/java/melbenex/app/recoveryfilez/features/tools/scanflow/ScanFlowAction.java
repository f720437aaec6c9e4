/*
 * Defines the scan flow's two navigation actions, going back and opening the camera, as stateless
 * singleton UiAction subclasses. Each compares by class alone and has a fixed hash and label.
 */
package melbenex.app.recoveryfilez.features.tools.scanflow;

import ui.UiAction;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Navigation actions of the scan flow.
public abstract class ScanFlowAction implements UiAction {
    /**
     * The only constructor open to subclasses. Both nested actions pass null, and the marker is
     * otherwise unused.
     */
    public ScanFlowAction(DefaultConstructorMarker marker) {
        this();
    }

    private ScanFlowAction() {

    }

    public final static class ScanFlowActionBack extends ScanFlowAction {
        public static final ScanFlowActionBack instance = new ScanFlowActionBack();

        private ScanFlowActionBack() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Equality is by class only, consistent with the constant hash below. Its label
            // "ActionBack" is shared with SplitFlowActionBack, but the two never compare equal
            // because their classes differ.
            if (!(o instanceof ScanFlowActionBack)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -414583300;
        }

        @Override
        public String toString() {
            return "ActionBack";
        }
    }

    public final static class ScanFlowOpenCamera extends ScanFlowAction {
        public static final ScanFlowOpenCamera instance = new ScanFlowOpenCamera();

        private ScanFlowOpenCamera() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // As with the back action, any ScanFlowOpenCamera equals this singleton, and the hash
            // is a fixed value.
            if (!(o instanceof ScanFlowOpenCamera)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -2029706197;
        }

        @Override
        public String toString() {
            return "OpenScanCamera";
        }
    }
}
