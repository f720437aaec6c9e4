/*
 * Defines the split flow's navigation actions as UiAction subclasses. There are two stateless
 * singletons, for going back and opening the select screen, and three value classes carrying the
 * PDF file or files the next screen needs. Value classes reject null arguments at construction and
 * compare, hash and print by their fields, so two actions built from equal data are
 * interchangeable.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow;

import ui.UiAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import melbenex.app.recoveryfilez.domain.file.PdfFile;

import java.util.List;

// Navigation actions of the split flow.
public abstract class SplitFlowAction implements UiAction {
    /**
     * Public entry for the nested subclasses, which all pass null; the marker only selects this
     * overload.
     */
    public SplitFlowAction(DefaultConstructorMarker marker) {
        this();
    }

    private SplitFlowAction() {

    }

    public final static class SplitFlowActionBack extends SplitFlowAction {
        public static final SplitFlowActionBack instance = new SplitFlowActionBack();

        private SplitFlowActionBack() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Equality is by class only, matching the constant hash below.
            if (!(o instanceof SplitFlowActionBack)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -929121648;
        }

        @Override
        public String toString() {
            return "ActionBack";
        }
    }

    public final static class SplitFlowOpenSplitSelect extends SplitFlowAction {
        public static final SplitFlowOpenSplitSelect instance = new SplitFlowOpenSplitSelect();

        private SplitFlowOpenSplitSelect() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SplitFlowOpenSplitSelect)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1714929049;
        }

        @Override
        public String toString() {
            return "OpenSplitSelect";
        }
    }

    public final static class SplitFlowOpenSplitSuccess extends SplitFlowAction {
        /**
         * Stored as passed, not copied, so equals and hashCode follow whatever the list holds when
         * they are called.
         */
        private final List<PdfFile> pdfFiles;

        public SplitFlowOpenSplitSuccess(List<PdfFile> pdfFiles) {
            super(null);

            // Throws for a null list before the field is set, so pdfFiles is never null afterwards
            // and hashCode can call it directly.
            Intrinsics.checkNotNullParameter(pdfFiles, "pdfFiles");

            this.pdfFiles = pdfFiles;
        }

        public final List<PdfFile> getPdfFiles() {
            return this.pdfFiles;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SplitFlowOpenSplitSuccess)) return false;

            SplitFlowOpenSplitSuccess splitFlowOpenSplitSuccess = (SplitFlowOpenSplitSuccess) o;
            // Intrinsics.areEqual is a null-tolerant equals. Lists compare element by element, so
            // two actions with equal files in the same order are equal.
            if (!Intrinsics.areEqual(pdfFiles, splitFlowOpenSplitSuccess.pdfFiles)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return pdfFiles.hashCode();
        }

        @Override
        public String toString() {
            return "OpenSplitSuccess(pdfFiles=" + pdfFiles + ")";
        }
    }

    public final static class SplitFlowOpenSplit extends SplitFlowAction {
        private final PdfFile pdfFile;

        public SplitFlowOpenSplit(PdfFile pdfFile) {
            super(null);

            // Null is rejected here, which is why hashCode below calls pdfFile.hashCode without a
            // check.
            Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");

            this.pdfFile = pdfFile;
        }

        public final PdfFile getPdfFile() {
            return this.pdfFile;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SplitFlowOpenSplit)) return false;

            SplitFlowOpenSplit splitFlowOpenSplit = (SplitFlowOpenSplit) o;
            if (!Intrinsics.areEqual(pdfFile, splitFlowOpenSplit.pdfFile)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return pdfFile.hashCode();
        }

        @Override
        public String toString() {
            return "OpenSplit(pdfFile=" + pdfFile + ")";
        }
    }

    public final static class SplitFlowOpenSplitPage extends SplitFlowAction {
        private final boolean openedFromSelect;
        private final PdfFile pdfFile;

        public SplitFlowOpenSplitPage(boolean openedFromSelect, PdfFile pdfFile) {
            super(null);

            Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");

            this.openedFromSelect = openedFromSelect;
            this.pdfFile = pdfFile;
        }

        public final PdfFile getPdfFile() {
            return this.pdfFile;
        }

        public final boolean isOpenedFromSelect() {
            return this.openedFromSelect;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SplitFlowOpenSplitPage)) return false;

            SplitFlowOpenSplitPage splitFlowOpenSplitPage = (SplitFlowOpenSplitPage) o;
            // The boolean is compared first, and the file is checked only when the flags match.
            if (openedFromSelect != splitFlowOpenSplitPage.openedFromSelect) return false;
            if (!Intrinsics.areEqual(pdfFile, splitFlowOpenSplitPage.pdfFile)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields. With openedFromSelect true, Boolean.hashCode gives 1231, so
            // the result is 1231 * 31 = 38161 plus pdfFile's hash. False gives 1237 * 31 = 38347
            // plus that hash.
            return (Boolean.hashCode(openedFromSelect) * 31) + pdfFile.hashCode();
        }

        @Override
        public String toString() {
            // Prints the flag under the label isOpenFromSelect rather than the field name.
            return "OpenSplitPage(isOpenFromSelect=" + openedFromSelect + ", pdfFile=" + pdfFile + ")";
        }
    }
}
