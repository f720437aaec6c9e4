/*
 * Defines the set of actions the main screen emits as UiAction values, one nested subclass per
 * action. Actions without data are singletons reached through a static instance field. The rest
 * are small immutable values carrying an optional PdfFile or boolean flags. Every subclass reaches
 * the private base constructor through the public constructor that takes an ignored
 * DefaultConstructorMarker, always passing null. Equality is by value: singleton subclasses treat
 * any instance of the same class as equal and return a fixed hash, while data-carrying subclasses
 * compare and hash their fields so receivers can match actions by content.
 */
package melbenex.app.recoveryfilez.features.main;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.UiAction;

/**
 * Abstract root with no state; subclasses differ only by their type and their fields.
 */
public abstract class MainAction implements UiAction {
    /**
     * Kept private, so within this file the only way to it is the marker constructor below.
     */
    private MainAction() {
    }

    /**
     * The marker argument is never read, so null is accepted; it only keeps this signature
     * distinct from the private no-arg one.
     */
    public MainAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Stateless action: the constructor is private, so code refers to the shared instance.
     */
    public static final class OpenMainFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        /**
         * Created when the class loads; every reference to this action is this one object.
         */
        public static final melbenex.app.recoveryfilez.features.main.MainAction.OpenMainFlow instance = new melbenex.app.recoveryfilez.features.main.MainAction.OpenMainFlow();

        private OpenMainFlow() {
            super(null);
        }

        /**
         * The instanceof check alone decides, so null or any other action gives false and any
         * OpenMainFlow gives true.
         */
        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.OpenMainFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.OpenMainFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.OpenMainFlow) o;
            return true;
        }

        /**
         * A fixed constant; since all instances are equal, this agrees with equals.
         */
        @java.lang.Override
        public int hashCode() {
            return 956427631;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "OpenMainFlow";
        }
    }

    /**
     * Stateless singleton with the same pattern as OpenMainFlow: equality by class only, a fixed
     * hash and a bare name from toString.
     */
    public static final class ActionBack extends melbenex.app.recoveryfilez.features.main.MainAction {
        public static final melbenex.app.recoveryfilez.features.main.MainAction.ActionBack instance = new melbenex.app.recoveryfilez.features.main.MainAction.ActionBack();

        private ActionBack() {
            super(null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.ActionBack)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.ActionBack that = (melbenex.app.recoveryfilez.features.main.MainAction.ActionBack) o;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return 571525691;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "ActionBack";
        }
    }

    /**
     * Stateless singleton; equality by class only, so it never equals ActionBack or OpenMainFlow
     * even though none of them has fields.
     */
    public static final class BackToMainFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        public static final melbenex.app.recoveryfilez.features.main.MainAction.BackToMainFlow instance = new melbenex.app.recoveryfilez.features.main.MainAction.BackToMainFlow();

        private BackToMainFlow() {
            super(null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.BackToMainFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.BackToMainFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.BackToMainFlow) o;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return -1184130713;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "BackToMainFlow";
        }
    }

    /**
     * Stateless singleton following the same equals, hashCode and toString pattern as the other
     * field-less actions.
     */
    public static final class OpenUnlockFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        public static final melbenex.app.recoveryfilez.features.main.MainAction.OpenUnlockFlow instance = new melbenex.app.recoveryfilez.features.main.MainAction.OpenUnlockFlow();

        private OpenUnlockFlow() {
            super(null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.OpenUnlockFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.OpenUnlockFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.OpenUnlockFlow) o;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return -941166726;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "OpenUnlockFlow";
        }
    }

    /**
     * Stateless singleton; the instance field is the only way to get one because the constructor
     * is private.
     */
    public static final class OpenLockFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        public static final melbenex.app.recoveryfilez.features.main.MainAction.OpenLockFlow instance = new melbenex.app.recoveryfilez.features.main.MainAction.OpenLockFlow();

        private OpenLockFlow() {
            super(null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.OpenLockFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.OpenLockFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.OpenLockFlow) o;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return -1420778527;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "OpenLockFlow";
        }
    }

    /**
     * Action carrying an optional PdfFile; null is a valid value and is what the no-argument
     * constructor produces.
     */
    public static final class OpenMergeFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        public final melbenex.app.recoveryfilez.domain.file.PdfFile getPdfFile() {
            return pdfFile;
        }

        /**
         * May be null; equals, hashCode and toString each handle a null file.
         */
        private final melbenex.app.recoveryfilez.domain.file.PdfFile pdfFile;

        public OpenMergeFlow(melbenex.app.recoveryfilez.domain.file.PdfFile pdfFile) {
            super(null);
            this.pdfFile = pdfFile;
        }

        /**
         * Defaults constructor: when bit 1 of the mask is set, the pdfFile argument is discarded
         * and null is used. For example, mask 1 with a file gives a null file, while mask 0 keeps
         * the file.
         */
        public OpenMergeFlow(melbenex.app.recoveryfilez.domain.file.PdfFile pdfFile, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((((mask & 1) != 0) ? null : pdfFile));
        }

        /**
         * Same as new OpenMergeFlow(null): it passes mask 1 so the default applies and the passed
         * null is ignored.
         */
        public OpenMergeFlow() {
            this(null, 1, null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.OpenMergeFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.OpenMergeFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.OpenMergeFlow) o;
            // Intrinsics.areEqual is null-safe: two null files are equal, a null and a non-null
            // file are not, and otherwise PdfFile.equals decides.
            if (!Intrinsics.areEqual(pdfFile, that.pdfFile)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            melbenex.app.recoveryfilez.domain.file.PdfFile pdfFile = this.pdfFile;
            // A null file hashes to 0, so all file-less instances share one hash, consistent with
            // their being equal.
            return pdfFile == null ? 0 : pdfFile.hashCode();
        }

        @java.lang.Override
        public java.lang.String toString() {
            // String concatenation prints the file's own toString, or "null" when there is no
            // file.
            return "OpenMergeFlow(pdfFile=" + pdfFile + ")";
        }
    }

    /**
     * Same shape as OpenMergeFlow: an optional PdfFile, mask bit 1 defaulting it to null, and
     * null-safe equality and hashing, but a distinct class, so a merge and a split with the same
     * file are never equal.
     */
    public static final class OpenSplitFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        public final melbenex.app.recoveryfilez.domain.file.PdfFile getPdfFile() {
            return pdfFile;
        }

        private final melbenex.app.recoveryfilez.domain.file.PdfFile pdfFile;

        public OpenSplitFlow(melbenex.app.recoveryfilez.domain.file.PdfFile pdfFile) {
            super(null);
            this.pdfFile = pdfFile;
        }

        /**
         * With mask 1 the passed file is replaced by null; with mask 0 it is kept as given.
         */
        public OpenSplitFlow(melbenex.app.recoveryfilez.domain.file.PdfFile pdfFile, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((((mask & 1) != 0) ? null : pdfFile));
        }

        /**
         * Produces a split action with no file by passing mask 1.
         */
        public OpenSplitFlow() {
            this(null, 1, null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.OpenSplitFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.OpenSplitFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.OpenSplitFlow) o;
            if (!Intrinsics.areEqual(pdfFile, that.pdfFile)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            melbenex.app.recoveryfilez.domain.file.PdfFile pdfFile = this.pdfFile;
            return pdfFile == null ? 0 : pdfFile.hashCode();
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "OpenSplitFlow(pdfFile=" + pdfFile + ")";
        }
    }

    /**
     * Stateless singleton; compared by class only, with a fixed hash.
     */
    public static final class OpenPdfToImageFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        public static final melbenex.app.recoveryfilez.features.main.MainAction.OpenPdfToImageFlow instance = new melbenex.app.recoveryfilez.features.main.MainAction.OpenPdfToImageFlow();

        private OpenPdfToImageFlow() {
            super(null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.OpenPdfToImageFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.OpenPdfToImageFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.OpenPdfToImageFlow) o;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return 940808580;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "OpenPdfToImageFlow";
        }
    }

    /**
     * Stateless singleton; like the other field-less actions, use the instance field rather than
     * construct.
     */
    public static final class OpenScanFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        public static final melbenex.app.recoveryfilez.features.main.MainAction.OpenScanFlow instance = new melbenex.app.recoveryfilez.features.main.MainAction.OpenScanFlow();

        private OpenScanFlow() {
            super(null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.OpenScanFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.OpenScanFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.OpenScanFlow) o;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return 74361907;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "OpenScanFlow";
        }
    }

    /**
     * Stateless singleton with the same equality pattern as the other field-less actions.
     */
    public static final class OpenImageToPdfFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        public static final melbenex.app.recoveryfilez.features.main.MainAction.OpenImageToPdfFlow instance = new melbenex.app.recoveryfilez.features.main.MainAction.OpenImageToPdfFlow();

        private OpenImageToPdfFlow() {
            super(null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.OpenImageToPdfFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.OpenImageToPdfFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.OpenImageToPdfFlow) o;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return 1872342034;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "OpenImageToPdfFlow";
        }
    }

    /**
     * Stateless singleton; it carries no file or flag, so receivers get nothing beyond the
     * action's type.
     */
    public static final class ActionRemoveRecent extends melbenex.app.recoveryfilez.features.main.MainAction {
        public static final melbenex.app.recoveryfilez.features.main.MainAction.ActionRemoveRecent instance = new melbenex.app.recoveryfilez.features.main.MainAction.ActionRemoveRecent();

        private ActionRemoveRecent() {
            super(null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.ActionRemoveRecent)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.ActionRemoveRecent that = (melbenex.app.recoveryfilez.features.main.MainAction.ActionRemoveRecent) o;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return 978643283;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "ActionRemoveRecent";
        }
    }

    /**
     * Carries the outcome of a rename as one flag; there is no defaults constructor, so the flag
     * must always be given.
     */
    public static final class ActionRename extends melbenex.app.recoveryfilez.features.main.MainAction {
        public final boolean isSuccess() {
            return isSuccess;
        }

        private final boolean isSuccess;

        public ActionRename(boolean isSuccess) {
            super(null);
            this.isSuccess = isSuccess;
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.ActionRename)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.ActionRename that = (melbenex.app.recoveryfilez.features.main.MainAction.ActionRename) o;
            // Only the flag is compared, so two results with the same outcome are equal.
            if (isSuccess != that.isSuccess) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
            // hash differently.
            return java.lang.Boolean.hashCode(isSuccess);
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "ActionRename(isSuccess=" + isSuccess + ")";
        }
    }

    /**
     * Carries two independent flags, the new favorite state and whether the change came from a
     * bookmark; both take part in equality.
     */
    public static final class ActionFavorite extends melbenex.app.recoveryfilez.features.main.MainAction {
        public final boolean isFavorite() {
            return isFavorite;
        }

        public final boolean isFromBookmark() {
            return isFromBookmark;
        }

        private final boolean isFavorite;

        private final boolean isFromBookmark;

        /**
         * Arguments are stored in the same order as the parameters, with no defaults.
         */
        public ActionFavorite(boolean isFavorite, boolean isFromBookmark) {
            super(null);
            this.isFavorite = isFavorite;
            this.isFromBookmark = isFromBookmark;
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.ActionFavorite)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.ActionFavorite that = (melbenex.app.recoveryfilez.features.main.MainAction.ActionFavorite) o;
            if (isFavorite != that.isFavorite) return false;
            if (isFromBookmark != that.isFromBookmark) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // Weights the first flag by 31 so swapping the flags changes the hash: (true, false)
            // gives 1231*31+1237 = 39398, while (false, true) gives 1237*31+1231 = 39578.
            return java.lang.Boolean.hashCode(isFavorite) * 31 + java.lang.Boolean.hashCode(isFromBookmark);
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "ActionFavorite(isFavorite=" + isFavorite + ", isFromBookmark=" + isFromBookmark + ")";
        }
    }

    /**
     * Carries a delete outcome and where the delete came from; it is the only action here whose
     * defaults constructor fills in a boolean rather than null.
     */
    public static final class ActionDelete extends melbenex.app.recoveryfilez.features.main.MainAction {
        public final boolean isFromPdfList() {
            return isFromPdfList;
        }

        public final boolean isSuccess() {
            return isSuccess;
        }

        private final boolean isFromPdfList;

        private final boolean isSuccess;

        /**
         * Parameters come in the order (isSuccess, isFromPdfList), the reverse of the field and
         * getter order above, so callers must pass the outcome first.
         */
        public ActionDelete(boolean isSuccess, boolean isFromPdfList) {
            super(null);
            this.isSuccess = isSuccess;
            this.isFromPdfList = isFromPdfList;
        }

        // Bit 2 of the mask means isFromPdfList was omitted and defaults to true.
        public ActionDelete(boolean isSuccess, boolean isFromPdfList, int mask,
                DefaultConstructorMarker defaultConstructorMarker) {
            // Only bit 2 is checked, so isSuccess is always taken as passed. For example, mask 2
            // with (false, false) yields isSuccess false and isFromPdfList true, while mask 0
            // keeps both as given.
            this(isSuccess, (((mask & 2) != 0) ? true : isFromPdfList));
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.ActionDelete)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.ActionDelete that = (melbenex.app.recoveryfilez.features.main.MainAction.ActionDelete) o;
            // Both flags must match; an action with the same outcome from another source is a
            // different action.
            if (isSuccess != that.isSuccess) return false;
            if (isFromPdfList != that.isFromPdfList) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // isSuccess is weighted by 31, matching the argument order; for example, (true, true)
            // gives 1231*31+1231 = 39392.
            return java.lang.Boolean.hashCode(isSuccess) * 31 + java.lang.Boolean.hashCode(isFromPdfList);
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "ActionDelete(isSuccess=" + isSuccess + ", isFromPdfList=" + isFromPdfList + ")";
        }
    }

    /**
     * Stateless singleton, the last of the field-less actions, with class-only equality and a
     * fixed hash.
     */
    public static final class OpenDocxToPdfFlow extends melbenex.app.recoveryfilez.features.main.MainAction {
        public static final melbenex.app.recoveryfilez.features.main.MainAction.OpenDocxToPdfFlow instance = new melbenex.app.recoveryfilez.features.main.MainAction.OpenDocxToPdfFlow();

        private OpenDocxToPdfFlow() {
            super(null);
        }

        @java.lang.Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof melbenex.app.recoveryfilez.features.main.MainAction.OpenDocxToPdfFlow)) return false;
            
            melbenex.app.recoveryfilez.features.main.MainAction.OpenDocxToPdfFlow that = (melbenex.app.recoveryfilez.features.main.MainAction.OpenDocxToPdfFlow) o;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // A fixed constant like the other singletons; equal instances trivially share it.
            return 1359304189;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "OpenDocxToPdfFlow";
        }
    }
}
