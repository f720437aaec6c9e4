/*
 * Models the camera screen's mode as a closed set of three cases, since the private constructor
 * lets only the nested classes extend it. Add and Normal are stateless singletons reached through
 * INSTANCE. Retake carries the index of the page being shot again.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan;

public abstract class ScanCameraAction {

    private ScanCameraAction() {
    }

    public static final class Add extends ScanCameraAction {
        /**
         * Any Add is equal to any other and shares one fixed hash, so INSTANCE is the only value
         * needed.
         */
        public static final Add INSTANCE = new Add();

        private Add() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Equality goes by type alone, because Add holds no state.
            if (!(other instanceof Add)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -639731873;
        }

        @Override
        public String toString() {
            return "Add";
        }
    }

    public static final class Normal extends ScanCameraAction {
        /**
         * Works like Add: a stateless singleton compared by type.
         */
        public static final Normal INSTANCE = new Normal();

        private Normal() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Normal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1099473559;
        }

        @Override
        public String toString() {
            return "Normal";
        }
    }

    public static final class Retake extends ScanCameraAction {
        /**
         * The index of the page to retake; no range is checked here.
         */
        private final int position;

        public Retake(int position) {
            super();
            this.position = position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Retake)) return false;
            Retake retake = (Retake) other;
            // Compared by position only, so new Retake(3) equals another new Retake(3) and both
            // share a hash.
            return this.position == retake.position;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.position);
        }

        @Override
        public String toString() {
            return "Retake(position=" + this.position + ")";
        }
    }
}
