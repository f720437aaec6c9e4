/*
 * Closed set of UI actions for the lock flow: the private constructor lets only the nested classes
 * extend it, and each nested class exposes a shared INSTANCE. Each subclass treats every instance
 * of its own type as equal and returns a fixed hash, so comparisons hold by type rather than by
 * reference.
 */
package melbenex.app.recoveryfilez.features.tools.lockflow;

import ui.UiAction;

public abstract class LockAction implements UiAction {
    private LockAction() {}

    public static final class OpenLockSelectAction extends LockAction {
        public static final OpenLockSelectAction INSTANCE = new OpenLockSelectAction();

        private OpenLockSelectAction() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any OpenLockSelectAction equals any other, since the class has no state to compare.
            if (!(o instanceof OpenLockSelectAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with equals, which treats all instances as
            // equal.
            return -1350656528;
        }

        @Override
        public String toString() {
            return "OpenLockSelect";
        }
    }

    public static final class BackAction extends LockAction {
        public static final BackAction INSTANCE = new BackAction();

        private BackAction() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality is by type alone; BackAction carries no fields.
            if (!(o instanceof BackAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value, matching an equals that treats every BackAction as equal.
            return 1655904700;
        }

        @Override
        public String toString() {
            return "ActionBack";
        }
    }
}
