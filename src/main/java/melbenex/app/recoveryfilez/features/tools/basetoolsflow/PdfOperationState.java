/*
 * Models the states of a PDF operation as a closed set of value classes: progress as a percentage,
 * completion with one file or with a list, and an unknown failure. The private constructor lets
 * only the nested classes extend it, so an instanceof chain over the four covers every case. Each
 * class compares by its data, so two states with equal data are interchangeable.
 */
package melbenex.app.recoveryfilez.features.tools.basetoolsflow;

import kotlin.jvm.internal.Intrinsics;

import melbenex.app.recoveryfilez.domain.file.PdfFile;

import java.util.List;

public abstract class PdfOperationState {
    private PdfOperationState() {
    }

    public static final class CompleteMultiple extends PdfOperationState {

        private final List<PdfFile> pdfFiles;

        /**
         * The list is stored as passed, not copied, and equality compares it element by element in
         * order.
         */
        public CompleteMultiple(List<PdfFile> pdfFiles) {
            super();
            Intrinsics.checkNotNullParameter(pdfFiles, "pdfFiles");
            this.pdfFiles = pdfFiles;
        }

        public final List<PdfFile> getPdfFiles() {
            return pdfFiles;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CompleteMultiple)) {
                return false;
            }
            CompleteMultiple other = (CompleteMultiple) o;
            if (!Intrinsics.areEqual(pdfFiles, other.pdfFiles)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return pdfFiles.hashCode();
        }

        @Override
        public String toString() {
            return "CompleteMultiple(pdfFiles=" + pdfFiles + ")";
        }
    }

    public static final class CompleteSingle extends PdfOperationState {

        private final PdfFile pdfFile;

        /**
         * Null is rejected here, and the field is final, so getPdfFile, equals and hashCode never
         * meet a null file.
         */
        public CompleteSingle(PdfFile pdfFile) {
            super();
            Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
            this.pdfFile = pdfFile;
        }

        public final PdfFile getPdfFile() {
            return pdfFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CompleteSingle)) {
                return false;
            }
            CompleteSingle other = (CompleteSingle) o;
            if (!Intrinsics.areEqual(pdfFile, other.pdfFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return pdfFile.hashCode();
        }

        @Override
        public String toString() {
            return "CompleteSingle(pdfFile=" + pdfFile + ")";
        }
    }

    public static final class InProgress extends PdfOperationState {
        /**
         * No range is enforced: any double, including a negative value or NaN, is accepted.
         */
        private final double percent;

        public InProgress(double percent) {
            super();
            this.percent = percent;
        }

        public final double getPercent() {
            return percent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InProgress)) {
                return false;
            }
            InProgress other = (InProgress) o;
            // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==, which
            // keeps equals consistent with Double.hashCode.
            return Double.compare(percent, other.percent) == 0;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(percent);
        }

        @Override
        public String toString() {
            return "InProgress(percent=" + percent + ")";
        }
    }

    public static final class FailedUnknown extends PdfOperationState {
        /**
         * Single shared instance; the constructor is private, so callers use INSTANCE.
         */
        public static final FailedUnknown INSTANCE = new FailedUnknown();

        private FailedUnknown() {
            super();

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FailedUnknown)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value, so every FailedUnknown hashes alike, matching equals, which accepts any
            // FailedUnknown.
            return 827316584;
        }

        @Override
        public String toString() {
            return "FailedUnknown";
        }
    }
}
