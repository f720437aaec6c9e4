/*
 * Models a PDF check as a closed set of two states: a shared Checking singleton, and Success
 * values holding the password flag and an optional page count, compared by value.
 */
package melbenex.app.recoveryfilez.utils;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of a PDF check: either Checking, or Success carrying whether the file
 * is password protected and its page count.
 */
public abstract class PdfCheckState {
    /**
     * Private, so only the nested classes can extend it.
     */
    private PdfCheckState() {}

    public static final class Checking extends PdfCheckState {
        public static final PdfCheckState.Checking INSTANCE = new PdfCheckState.Checking();

        private Checking() {
            super();
        }

        public String toString() {
            return "Checking";
        }

        public int hashCode() {
            // Fixed, so every Checking hashes alike, as equals treats them all as equal.
            return -851586024;
        }

        public boolean equals(Object other) {
            return this == other
                    || other instanceof PdfCheckState.Checking;
        }
    }

    public static final class Success extends PdfCheckState {
        private final boolean isPasswordProtected;
        /**
         * May be null; equals and hashCode both handle that case.
         */
        private final Integer pageCount;

        public Success(boolean isPasswordProtected, Integer pageCount) {
            super();
            this.isPasswordProtected = isPasswordProtected;
            this.pageCount = pageCount;
        }

        public final boolean isPasswordProtectedValue() {
            return this.isPasswordProtected;
        }

        public final Integer getPageCount() {
            return this.pageCount;
        }

        public String toString() {
            return "Success(isPasswordProtected=" + this.isPasswordProtected + ", pageCount=" + this.pageCount + ")";
        }

        /**
         * Combines both fields with a multiplier of 31: true with a null count gives 1231 × 31 + 0
         * = 38161.
         */
        public int hashCode() {
            int result = Boolean.hashCode(this.isPasswordProtected);

            result = result * 31;
            result += this.pageCount == null ? 0 : this.pageCount.hashCode();

            return result;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PdfCheckState.Success)) return false;

            PdfCheckState.Success that = (PdfCheckState.Success) other;
            if (this.isPasswordProtected != that.isPasswordProtected) return false;
            // areEqual treats two null counts as equal.
            if (!Intrinsics.areEqual(this.pageCount, that.pageCount)) return false;

            return true;
        }
    }
}
