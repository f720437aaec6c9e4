/*
 * Closed set of UI actions for the unlock flow: opening unlock select and going back. Each action
 * is a stateless singleton whose equals matches by type, whose hashCode is a fixed constant and
 * whose toString gives its name.
 */
package melbenex.app.recoveryfilez.features.tools.unlockflow;

import ui.UiAction;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UnlockAction implements UiAction {
    public static final class OpenUnlockSelect extends UnlockAction {

        /**
         * Single shared instance; equals accepts any OpenUnlockSelect, so comparisons match by
         * type.
         */
        public static final OpenUnlockSelect INSTANCE = new OpenUnlockSelect();

        private OpenUnlockSelect() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenUnlockSelect)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with the type-only equals.
            return -94872919;
        }

        @Override
        public String toString() {
            return "OpenUnlockSelect";
        }
    }

    public static final class ActionBack extends UnlockAction {

        /**
         * Single shared instance, compared by type like OpenUnlockSelect.
         */
        public static final ActionBack INSTANCE = new ActionBack();

        private ActionBack() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionBack)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1320353444;
        }

        @Override
        public String toString() {
            return "ActionBack";
        }
    }

    /**
     * The no-argument constructor is private; the nested actions reach it through the marker
     * constructor.
     */
    private UnlockAction() {
    }

    /**
     * The marker argument is ignored; it lets the nested actions call super(null).
     */
    public UnlockAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

}
