/*
 * Closed set of UI actions for the scanner screens, each a nested final subclass. Variants without
 * data are singletons reached through INSTANCE; they equal any instance of their own type and have
 * a fixed hash. Variants with data compare, hash and print by their fields, and their constructors
 * reject null for object fields. Every variant reaches the private base constructor through the
 * public one that takes a DefaultConstructorMarker, passing null.
 */
package melbenex.app.recoveryfilez.features.scanner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import melbenex.app.recoveryfilez.domain.file.PdfFile;
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder;
import melbenex.app.recoveryfilez.features.scanner.camerascan.ScanCameraAction;

import ui.UiAction;

public abstract class ScannerAction implements UiAction {
    private ScannerAction() {
    }

    /**
     * The marker is only a signature tag; its value is never read, so null is accepted.
     */
    public ScannerAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ScannerActionBack extends ScannerAction {
        /**
         * The shared instance; the private constructor keeps code outside ScannerAction from
         * creating others.
         */
        public static final ScannerActionBack INSTANCE = new ScannerActionBack();

        private ScannerActionBack() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // The class is final, so instanceof matches only this exact type, and any two
            // instances compare equal.
            return this == obj || (obj instanceof ScannerActionBack);
        }

        @Override
        public int hashCode() {
            // A fixed value keeps equal instances hashing alike, as equals requires.
            return 1445976637;
        }

        @Override
        public String toString() {
            // Same text as ScannerFlowAction's back action, so log output alone does not tell the
            // two apart.
            return "ActionBack";
        }
    }

    public static final class ScannerOpenChooseImage extends ScannerAction {
        public static final ScannerOpenChooseImage INSTANCE = new ScannerOpenChooseImage();

        private ScannerOpenChooseImage() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Type-only equality, like the back action; any ScannerOpenChooseImage equals
            // INSTANCE.
            return this == obj || (obj instanceof ScannerOpenChooseImage);
        }

        @Override
        public int hashCode() {
            return -595797286;
        }

        @Override
        public String toString() {
            return "OpenChooseImage";
        }
    }

    public static final class ScannerAddPage extends ScannerAction {
        /**
         * Never null after construction, and the sole basis of equality, hashing and printing for
         * this action.
         */
        private final ScanFolder scanFolder;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScannerAddPage)) {
                return false;
            }
            ScannerAddPage scannerAddPage = (ScannerAddPage) obj;
            // A null-safe comparison that defers to ScanFolder.equals when both folders are
            // non-null.
            return Intrinsics.areEqual(this.scanFolder, scannerAddPage.scanFolder);
        }

        @Override
        public int hashCode() {
            // Consistent with equals as long as ScanFolder's own equals and hashCode agree, since
            // both delegate to the folder.
            return this.scanFolder.hashCode();
        }

        @Override
        public String toString() {
            return "AddPage(scanFolder=" + this.scanFolder + ")";
        }

        public ScannerAddPage(ScanFolder scanFolder) {
            super(null);
            // Checked before the field is set, so a null folder fails here rather than later
            // inside hashCode.
            Intrinsics.checkNotNullParameter(scanFolder, "scanFolder");
            this.scanFolder = scanFolder;
        }
    }

    public static final class ScannerOpenScanPreview extends ScannerAction {
        private final ScanFolder scanFolder;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScannerOpenScanPreview)) {
                return false;
            }
            ScannerOpenScanPreview scannerOpenScanPreview = (ScannerOpenScanPreview) obj;
            // Two previews built separately for equal folders compare equal, because no identity
            // check beyond the shortcut is required.
            return Intrinsics.areEqual(this.scanFolder, scannerOpenScanPreview.scanFolder);
        }

        @Override
        public int hashCode() {
            // Dereferences the folder directly; the constructor check guarantees it is not null.
            return this.scanFolder.hashCode();
        }

        @Override
        public String toString() {
            return "OpenScanPreview(scanFolder=" + this.scanFolder + ")";
        }

        public final ScanFolder getScanFolder() {
            return this.scanFolder;
        }

        public ScannerOpenScanPreview(ScanFolder scanFolder) {
            super(null);
            Intrinsics.checkNotNullParameter(scanFolder, "scanFolder");
            this.scanFolder = scanFolder;
        }
    }

    public static final class ScannerOpenExportSuccess extends ScannerAction {
        private final PdfFile pdfFile;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScannerOpenExportSuccess)) {
                return false;
            }
            ScannerOpenExportSuccess scannerOpenExportSuccess = (ScannerOpenExportSuccess) obj;
            // Equality rests wholly on PdfFile.equals.
            return Intrinsics.areEqual(this.pdfFile, scannerOpenExportSuccess.pdfFile);
        }

        @Override
        public int hashCode() {
            return this.pdfFile.hashCode();
        }

        @Override
        public String toString() {
            return "OpenExportSuccess(pdfFile=" + this.pdfFile + ")";
        }

        public final PdfFile getPdfFile() {
            return this.pdfFile;
        }

        public ScannerOpenExportSuccess(PdfFile pdfFile) {
            super(null);
            // Rejecting null here keeps hashCode and getPdfFile free of null.
            Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
            this.pdfFile = pdfFile;
        }
    }

    public static final class ScannerOpenPrivacyPolicy extends ScannerAction {
        public static final ScannerOpenPrivacyPolicy INSTANCE = new ScannerOpenPrivacyPolicy();

        private ScannerOpenPrivacyPolicy() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Type-only equality; INSTANCE is the only value the class itself creates.
            return this == obj || (obj instanceof ScannerOpenPrivacyPolicy);
        }

        @Override
        public int hashCode() {
            return -925674832;
        }

        @Override
        public String toString() {
            return "OpenPrivacyPolicy";
        }
    }

    public static final class ScannerOpenTermsOfUse extends ScannerAction {
        public static final ScannerOpenTermsOfUse INSTANCE = new ScannerOpenTermsOfUse();

        private ScannerOpenTermsOfUse() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Same singleton pattern: a final type, equality by type, and a fixed hash.
            return this == obj || (obj instanceof ScannerOpenTermsOfUse);
        }

        @Override
        public int hashCode() {
            return -1431004461;
        }

        @Override
        public String toString() {
            return "OpenTermsOfUse";
        }
    }

    public static final class ScannerEditScanImage extends ScannerAction {
        public static final ScannerEditScanImage INSTANCE = new ScannerEditScanImage();

        private ScannerEditScanImage() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Equality by type only, so this action carries no data about which image is edited.
            return this == obj || (obj instanceof ScannerEditScanImage);
        }

        @Override
        public int hashCode() {
            return 1412605940;
        }

        @Override
        public String toString() {
            return "EditScanImage";
        }
    }

    public static final class ScannerOpenCropper extends ScannerAction {
        private final boolean isFromChooseImage;
        private final boolean isSinglePage;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScannerOpenCropper)) {
                return false;
            }
            ScannerOpenCropper scannerOpenCropper = (ScannerOpenCropper) obj;
            // Both flags must match; checking them in a different order from the constructor does
            // not change the result.
            return this.isSinglePage == scannerOpenCropper.isSinglePage && this.isFromChooseImage == scannerOpenCropper.isFromChooseImage;
        }

        @Override
        public int hashCode() {
            // The usual 31-multiplier combination. Example: isSinglePage true and
            // isFromChooseImage false give 1231 * 31 + 1237 = 39398.
            return (Boolean.hashCode(this.isSinglePage) * 31) + Boolean.hashCode(this.isFromChooseImage);
        }

        @Override
        public String toString() {
            return "OpenCropper(isSinglePage=" + this.isSinglePage + ", isFromChooseImage=" + this.isFromChooseImage + ")";
        }

        public final boolean isFromChooseImage() {
            return this.isFromChooseImage;
        }

        public final boolean isSinglePage() {
            return this.isSinglePage;
        }

        // Bit 2 of the mask selects the default (false) for isFromChooseImage.
        public ScannerOpenCropper(boolean isSinglePage, boolean isFromChooseImage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: a mask of 2 turns (true, true) into (true, false); a mask of 1 leaves that
            // bit clear, so (true, true) passes through unchanged; a mask of 3 again forces false.
            this(isSinglePage, (mask & 2) != 0 ? false : isFromChooseImage);
        }

        public ScannerOpenCropper(boolean isSinglePage, boolean isFromChooseImage) {
            // Both arguments are primitives, so unlike the other data variants there is no null
            // check.
            super(null);
            this.isSinglePage = isSinglePage;
            this.isFromChooseImage = isFromChooseImage;
        }
    }

    public static final class ScannerOpenScanner extends ScannerAction {
        private final ScanCameraAction scannerCameraMode;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScannerOpenScanner)) {
                return false;
            }
            ScannerOpenScanner scannerOpenScanner = (ScannerOpenScanner) obj;
            // Uses the null-safe helper, although the constructor already guarantees a non-null
            // mode.
            return Intrinsics.areEqual(this.scannerCameraMode, scannerOpenScanner.scannerCameraMode);
        }

        @Override
        public int hashCode() {
            return this.scannerCameraMode.hashCode();
        }

        @Override
        public String toString() {
            return "OpenScanner(scannerCameraMode=" + this.scannerCameraMode + ")";
        }

        public final ScanCameraAction getScannerCameraMode() {
            return this.scannerCameraMode;
        }

        public ScannerOpenScanner(ScanCameraAction scannerCameraMode) {
            super(null);
            // Rejects null, so getScannerCameraMode never returns null.
            Intrinsics.checkNotNullParameter(scannerCameraMode, "scannerCameraMode");
            this.scannerCameraMode = scannerCameraMode;
        }
    }

    public static final class ScannerSortPages extends ScannerAction {
        public static final ScannerSortPages INSTANCE = new ScannerSortPages();

        private ScannerSortPages() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Type-only equality: every ScannerSortPages equals INSTANCE, and the hash below is
            // fixed to match.
            return this == obj || (obj instanceof ScannerSortPages);
        }

        @Override
        public int hashCode() {
            return 1761685190;
        }

        @Override
        public String toString() {
            return "SortPages";
        }
    }
}
