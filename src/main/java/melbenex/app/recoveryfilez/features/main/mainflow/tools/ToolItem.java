/*
 * Defines a closed set of eight tool entries. Each entry is a singleton subclass that carries a
 * sort position from 1 to 8, a string resource for its label and a drawable resource for its icon.
 * Callers reach an entry through its INSTANCE field and read these three values through the
 * abstract getters. Only the selected flag can change, and because each subclass has one instance,
 * that flag is shared by every holder of the same INSTANCE. Equality goes by subclass, with a
 * constant hash per subclass to match.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.tools;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public abstract class ToolItem {

    /**
     * Mutable and per instance, starting false; since each subclass keeps a single INSTANCE,
     * setting it through one reference is seen through all others.
     */
    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        selected = value;
    }

    /**
     * Private, so only the nested subclasses in this file can call it, and no outside class can
     * add a tool type.
     */
    private ToolItem() {
    }

    /**
     * Positions run 1 to 8 in declaration order, from MergePdf first to ScanDocument last, and no
     * two entries share a value.
     */
    public abstract int getOrder();

    /**
     * An R.string resource id; resolve it through a Context's resources to get the text.
     */
    public abstract int getLabelRes();

    /**
     * An R.drawable resource id, resolved the same way.
     */
    public abstract int getIconRes();

    /**
     * Singleton entry at position 1, using the merge label and icon.
     */
    public static final class MergePdf extends ToolItem {

        /**
         * Created during class initialization, before the static block below assigns order,
         * labelRes and iconRes; this is harmless only because the constructor reads none of them.
         */
        public static final MergePdf INSTANCE = new MergePdf();

        /**
         * Static final and assigned only in the static block, so all three are fixed once the
         * class is loaded.
         */
        private static final int order;
        private static final int labelRes;
        private static final int iconRes;

        private MergePdf() {
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity short-circuits; otherwise any MergePdf counts as equal, and with the
            // private constructor that means the one INSTANCE. selected plays no part in equals or
            // hashCode.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MergePdf)) {
                return false;
            }
            MergePdf other = (MergePdf) obj;
            return true;
        }

        /**
         * A fixed value, consistent with equals because every MergePdf equals every other.
         */
        @Override
        public int hashCode() {
            return -51776490;
        }

        @Override
        public String toString() {
            return "MergePdf";
        }

        static {
            // 1 is the lowest of the eight positions, so this entry comes first when entries are
            // compared by getOrder.
            order = 1;
            labelRes = R.string.tools_label_merge_pdf;
            iconRes = R.drawable.ic_tools_merge_pdf;
        }
    }

    /**
     * Same singleton pattern as MergePdf, at position 2 with the split label and icon.
     */
    public static final class SplitPdf extends ToolItem {

        public static final SplitPdf INSTANCE = new SplitPdf();

        private static final int order;
        private static final int labelRes;
        private static final int iconRes;

        private SplitPdf() {
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object obj) {
            // As in MergePdf, the instanceof test makes all SplitPdf objects equal.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SplitPdf)) {
                return false;
            }
            SplitPdf other = (SplitPdf) obj;
            return true;
        }

        @Override
        public int hashCode() {
            return -1476691468;
        }

        @Override
        public String toString() {
            return "SplitPdf";
        }

        static {
            // 2 puts this entry right after MergePdf.
            order = 2;
            labelRes = R.string.tools_label_split_pdf;
            iconRes = R.drawable.ic_tools_split_pdf;
        }
    }

    /**
     * Position 3, labelled from the all_image_to_pdf string.
     */
    public static final class ImageToPdf extends ToolItem {

        public static final ImageToPdf INSTANCE = new ImageToPdf();

        private static final int order;
        private static final int labelRes;
        private static final int iconRes;

        private ImageToPdf() {
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageToPdf)) {
                return false;
            }
            ImageToPdf other = (ImageToPdf) obj;
            return true;
        }

        @Override
        public int hashCode() {
            return 1434720088;
        }

        @Override
        public String toString() {
            return "ImageToPdf";
        }

        static {
            // These run after INSTANCE exists; the getters read the fields at call time, so they
            // return the values set here.
            order = 3;
            labelRes = R.string.all_image_to_pdf;
            iconRes = R.drawable.ic_tools_image_to_pdf;
        }
    }

    /**
     * Position 4, labelled from the all_pdf_to_image string.
     */
    public static final class PdfToImage extends ToolItem {

        public static final PdfToImage INSTANCE = new PdfToImage();

        private static final int order;
        private static final int labelRes;
        private static final int iconRes;

        private PdfToImage() {
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PdfToImage)) {
                return false;
            }
            PdfToImage other = (PdfToImage) obj;
            return true;
        }

        @Override
        public int hashCode() {
            return -136147510;
        }

        @Override
        public String toString() {
            return "PdfToImage";
        }

        static {
            // 4 follows ImageToPdf at 3 and precedes WordToPdf at 5.
            order = 4;
            labelRes = R.string.all_pdf_to_image;
            iconRes = R.drawable.ic_tools_image_to_pdf;
        }
    }

    /**
     * Position 5, labelled from the all_docx_to_pdf string with the word icon.
     */
    public static final class WordToPdf extends ToolItem {

        public static final WordToPdf INSTANCE = new WordToPdf();

        private static final int order;
        private static final int labelRes;
        private static final int iconRes;

        private WordToPdf() {
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WordToPdf)) {
                return false;
            }
            WordToPdf other = (WordToPdf) obj;
            return true;
        }

        @Override
        public int hashCode() {
            return 1942771857;
        }

        @Override
        public String toString() {
            return "WordToPdf";
        }

        static {
            // Fixed when the class loads; changing it could collide with another entry's position.
            order = 5;
            labelRes = R.string.all_docx_to_pdf;
            iconRes = R.drawable.ic_tools_word_to_pdf;
        }
    }

    /**
     * Position 6, with the lock label and lock icon.
     */
    public static final class LockFile extends ToolItem {

        public static final LockFile INSTANCE = new LockFile();

        private static final int order;
        private static final int labelRes;
        private static final int iconRes;

        private LockFile() {
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LockFile)) {
                return false;
            }
            LockFile other = (LockFile) obj;
            return true;
        }

        /**
         * Any constant stays consistent with equals here, because equality reduces to a class
         * test.
         */
        @Override
        public int hashCode() {
            return -1936127037;
        }

        @Override
        public String toString() {
            return "LockFile";
        }

        static {
            order = 6;
            labelRes = R.string.tools_label_lock;
            iconRes = R.drawable.ic_tools_lock;
        }
    }

    /**
     * Position 7, right after LockFile, with the unlock resources.
     */
    public static final class UnlockFile extends ToolItem {

        public static final UnlockFile INSTANCE = new UnlockFile();

        private static final int order;
        private static final int labelRes;
        private static final int iconRes;

        private UnlockFile() {
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnlockFile)) {
                return false;
            }
            UnlockFile other = (UnlockFile) obj;
            return true;
        }

        @Override
        public int hashCode() {
            return 2027995740;
        }

        @Override
        public String toString() {
            return "UnlockFile";
        }

        static {
            // 7 keeps it adjacent to LockFile at 6 when compared by getOrder.
            order = 7;
            labelRes = R.string.tools_label_unlock;
            iconRes = R.drawable.ic_tools_unlock;
        }
    }

    /**
     * Position 8, the highest, so it comes after every other entry when compared by getOrder.
     */
    public static final class ScanDocument extends ToolItem {

        public static final ScanDocument INSTANCE = new ScanDocument();

        private static final int order;
        private static final int labelRes;
        private static final int iconRes;

        private ScanDocument() {
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScanDocument)) {
                return false;
            }
            ScanDocument other = (ScanDocument) obj;
            return true;
        }

        /**
         * Constant for this class, like the other hashes, so equal objects always share it.
         */
        @Override
        public int hashCode() {
            return -1399784652;
        }

        @Override
        public String toString() {
            return "ScanDocument";
        }

        static {
            // The last position in use; a new entry would need a value not in 1 to 8 to keep
            // positions unique.
            order = 8;
            labelRes = R.string.tools_label_scan_pdf;
            iconRes = R.drawable.ic_tools_scan_pdf;
        }
    }
}
