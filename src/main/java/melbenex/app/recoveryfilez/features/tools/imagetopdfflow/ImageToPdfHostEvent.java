/*
 * Defines the events of the image-to-PDF host as a closed set of UiAction classes; the private
 * constructor lets only the nested classes extend it. Two events are stateless singletons, one
 * carries a boolean flag and one carries a PdfFile. Every class implements value equality, so two
 * events with the same data are equal and hash alike.
 */
package melbenex.app.recoveryfilez.features.tools.imagetopdfflow;

import ce.Intrinsics;

import melbenex.app.recoveryfilez.domain.file.PdfFile;

import tc.UiAction;

public abstract class ImageToPdfHostEvent implements UiAction {
    private ImageToPdfHostEvent() {
    }

    public static final class ActionBack extends ImageToPdfHostEvent {

        /**
         * Only instance; the private constructor prevents others, though equals still accepts any
         * ActionBack.
         */
        public static final ActionBack INSTANCE = new ActionBack();

        private ActionBack() {
            super();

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
            // Constant hash, consistent with equals treating every ActionBack as equal.
            return -69860068;
        }

        @Override
        public String toString() {
            return "ActionBack";
        }
    }

    public static final class OpenChooseImage extends ImageToPdfHostEvent {

        private final boolean isOpenFromTools;

        /**
         * Equality and hashing use only this flag, so OpenChooseImage(true) equals another
         * OpenChooseImage(true) but not OpenChooseImage(false).
         */
        public OpenChooseImage(boolean isOpenFromTools) {
            super();
            this.isOpenFromTools = isOpenFromTools;
        }

        public final boolean isOpenFromTools() {
            return isOpenFromTools;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenChooseImage)) {
                return false;
            }
            OpenChooseImage other = (OpenChooseImage) o;
            return isOpenFromTools == other.isOpenFromTools;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isOpenFromTools);
        }

        @Override
        public String toString() {
            return "OpenChooseImage(isOpenFromTools=" + isOpenFromTools + ")";
        }
    }

    public static final class OpenConvertSuccess extends ImageToPdfHostEvent {

        private final PdfFile pdfFile;

        public OpenConvertSuccess(PdfFile pdfFile) {
            super();
            // Rejects null at construction, so getPdfFile, equals and hashCode never meet a null
            // file.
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
            if (!(o instanceof OpenConvertSuccess)) {
                return false;
            }
            OpenConvertSuccess other = (OpenConvertSuccess) o;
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
            return "OpenConvertSuccess(pdfFile=" + pdfFile + ")";
        }
    }

    public static final class OpenImageToPdf extends ImageToPdfHostEvent {

        /**
         * Shared instance; the constructor is private, so callers use INSTANCE.
         */
        public static final OpenImageToPdf INSTANCE = new OpenImageToPdf();

        private OpenImageToPdf() {
            super();

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenImageToPdf)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, matching equals, which accepts any OpenImageToPdf.
            return 1367677733;
        }

        @Override
        public String toString() {
            return "OpenImageToPdf";
        }
    }
}
