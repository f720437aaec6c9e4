/*
 * Defines the set of navigation and dialog commands the main host screen can send as UiAction
 * values. Each command is a nested final subclass: commands without data are singletons reached
 * through INSTANCE, and commands with data keep it in final fields with value-based equals,
 * hashCode and toString. Consumers distinguish commands by type and read the payload through the
 * getters. The private no-arg constructor is reached only through the public constructor taking a
 * DefaultConstructorMarker, which every subclass calls with null.
 */
package melbenex.app.recoveryfilez.features.main.mainflow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import melbenex.app.recoveryfilez.domain.file.PdfFile;
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory;
import ui.UiAction;

public abstract class MainHostAction implements UiAction {
    /**
     * The marker argument is ignored; passing null, as every subclass here does, is the expected
     * call.
     */
    public MainHostAction(DefaultConstructorMarker marker) {
        this();
    }

    private MainHostAction() {}

    /**
     * Asks for a file picker limited to one file category; fileType is never null once built.
     */
    public static final class OpenFilePickerLauncher extends MainHostAction {
        private final FileCategory fileType;

        public OpenFilePickerLauncher(FileCategory fileType) {
            super(null);
            // Rejecting a null fileType here is what lets hashCode below call fileType.hashCode
            // without a null check.
            Intrinsics.checkNotNullParameter(fileType, "fileType");
            this.fileType = fileType;
        }

        public final FileCategory getFileType() {
            return this.fileType;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenFilePickerLauncher)) return false;
            OpenFilePickerLauncher that = (OpenFilePickerLauncher) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals on
            // the first value.
            if (!Intrinsics.areEqual(this.fileType, that.fileType)) return false;
            return true;
        }

        public int hashCode() {
            return this.fileType.hashCode();
        }

        public String toString() {
            return "OpenFilePickerLauncher(fileType=" + this.fileType + ')';
        }
    }

    /**
     * Data-free singleton; equals accepts any instance of the type and hashCode is a fixed
     * constant, so the two stay consistent.
     */
    public static final class OpenRequestStoragePermission extends MainHostAction {
        public static final OpenRequestStoragePermission INSTANCE = new OpenRequestStoragePermission();

        private OpenRequestStoragePermission() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenRequestStoragePermission)) return false;
            OpenRequestStoragePermission that = (OpenRequestStoragePermission) other;
            return true;
        }

        public int hashCode() {
            return 942889190;
        }

        public String toString() {
            return "OpenRequestStoragePermission";
        }
    }

    /**
     * Feedback command with one flag; the no-argument constructor leaves isOpenSetting false.
     */
    public static final class OpenFeedback extends MainHostAction {
        private final boolean isOpenSetting;

        public final boolean isOpenSetting() {
            return this.isOpenSetting;
        }

        public OpenFeedback() {
            // Passes mask 1, so bit 0 is set and the boolean argument is replaced by the default
            // false.
            this(false, 1, (DefaultConstructorMarker) null);
        }

        public OpenFeedback(boolean isOpenSetting) {
            super(null);
            this.isOpenSetting = isOpenSetting;
        }

        // Bit 0 of the mask selects the default value for isOpenSetting.
        public OpenFeedback(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 0 keeps z, so (true, 0, null) yields isOpenSetting true, while mask 1
            // yields false whatever z is.
            this((i & 1) != 0 ? false : z);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenFeedback)) return false;
            OpenFeedback that = (OpenFeedback) other;
            if (this.isOpenSetting != that.isOpenSetting) return false;
            return true;
        }

        public int hashCode() {
            // Hashes only isOpenSetting, matching equals, which compares only that field.
            return Boolean.hashCode(this.isOpenSetting);
        }

        public String toString() {
            return "OpenFeedback(isOpenSetting=" + this.isOpenSetting + ')';
        }
    }

    /**
     * Rating dialog command with two independent flags, both false when built without arguments.
     */
    public static final class OpenRateDialog extends MainHostAction {
        private final boolean isFromFeedBack;
        private final boolean isOpenSetting;

        public final boolean isFromFeedBack() {
            return this.isFromFeedBack;
        }

        public final boolean isOpenSetting() {
            return this.isOpenSetting;
        }

        public OpenRateDialog() {
            // Mask 3 sets bits 0 and 1, so both flags fall back to false.
            this(false, false, 3, (DefaultConstructorMarker) null);
        }

        public OpenRateDialog(boolean isFromFeedBack, boolean isOpenSetting) {
            super(null);
            this.isFromFeedBack = isFromFeedBack;
            this.isOpenSetting = isOpenSetting;
        }

        // Bits 0 and 1 of the mask select the default values for the two flags.
        public OpenRateDialog(boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Each bit is tested on its own: mask 2 with (true, true) keeps isFromFeedBack true
            // and forces isOpenSetting false.
            this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenRateDialog)) return false;
            OpenRateDialog that = (OpenRateDialog) other;
            if (this.isFromFeedBack != that.isFromFeedBack) return false;
            if (this.isOpenSetting != that.isOpenSetting) return false;
            return true;
        }

        public int hashCode() {
            // Mixes both flags with the 31 multiplier so order matters; Boolean.hashCode gives
            // 1231 for true and 1237 for false, so (true, false) hashes to 1231 * 31 + 1237 =
            // 39398 and (false, true) to 1237 * 31 + 1231 = 39578.
            return (Boolean.hashCode(this.isFromFeedBack) * 31) + Boolean.hashCode(this.isOpenSetting);
        }

        public String toString() {
            return "OpenRateDialog(isFromFeedBack=" + this.isFromFeedBack + ", isOpenSetting=" + this.isOpenSetting + ')';
        }
    }

    /**
     * Data-free singleton; since the constructor is private, INSTANCE is the one value callers
     * use.
     */
    public static final class OpenSearch extends MainHostAction {
        public static final OpenSearch INSTANCE = new OpenSearch();

        private OpenSearch() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenSearch)) return false;
            OpenSearch that = (OpenSearch) other;
            return true;
        }

        public int hashCode() {
            // Fixed constant, different from each other singleton's constant in this file, so the
            // singletons do not collide in hashed collections.
            return -1959241869;
        }

        public String toString() {
            return "OpenSearch";
        }
    }

    /**
     * Data-free singleton kept in INSTANCE; equality is by type only.
     */
    public static final class OpenSettings extends MainHostAction {
        public static final OpenSettings INSTANCE = new OpenSettings();

        private OpenSettings() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenSettings)) return false;
            OpenSettings that = (OpenSettings) other;
            return true;
        }

        public int hashCode() {
            return -1089771730;
        }

        public String toString() {
            return "OpenSettings";
        }
    }

    /**
     * Data-free singleton with its own fixed hash constant; any two instances compare equal.
     */
    public static final class OpenMainPager extends MainHostAction {
        public static final OpenMainPager INSTANCE = new OpenMainPager();

        private OpenMainPager() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenMainPager)) return false;
            OpenMainPager that = (OpenMainPager) other;
            return true;
        }

        public int hashCode() {
            return -1212523553;
        }

        public String toString() {
            return "OpenMainPager";
        }
    }

    /**
     * Data-free singleton; compared by type, and its toString is just the class name.
     */
    public static final class OpenPrivacyPolicy extends MainHostAction {
        public static final OpenPrivacyPolicy INSTANCE = new OpenPrivacyPolicy();

        private OpenPrivacyPolicy() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenPrivacyPolicy)) return false;
            OpenPrivacyPolicy that = (OpenPrivacyPolicy) other;
            return true;
        }

        public int hashCode() {
            return -2035518801;
        }

        public String toString() {
            return "OpenPrivacyPolicy";
        }
    }

    /**
     * Data-free singleton; INSTANCE is the only value created by the code shown.
     */
    public static final class OpenTermsOfUse extends MainHostAction {
        public static final OpenTermsOfUse INSTANCE = new OpenTermsOfUse();

        private OpenTermsOfUse() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenTermsOfUse)) return false;
            OpenTermsOfUse that = (OpenTermsOfUse) other;
            return true;
        }

        public int hashCode() {
            return -345730252;
        }

        public String toString() {
            return "OpenTermsOfUse";
        }
    }

    /**
     * Back navigation as a data-free singleton, equal to any other instance of its type.
     */
    public static final class ActionBack extends MainHostAction {
        public static final ActionBack INSTANCE = new ActionBack();

        private ActionBack() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ActionBack)) return false;
            ActionBack that = (ActionBack) other;
            return true;
        }

        public int hashCode() {
            return -442160354;
        }

        public String toString() {
            return "ActionBack";
        }
    }

    /**
     * Carries isFromUser with no default constructor, so every caller must pass the flag
     * explicitly.
     */
    public static final class OpenIAP extends MainHostAction {
        private final boolean isFromUser;

        public final boolean isFromUser() {
            return this.isFromUser;
        }

        public OpenIAP(boolean isFromUser) {
            super(null);
            this.isFromUser = isFromUser;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenIAP)) return false;
            OpenIAP that = (OpenIAP) other;
            if (this.isFromUser != that.isFromUser) return false;
            return true;
        }

        public int hashCode() {
            // Hashes only isFromUser, matching equals.
            return Boolean.hashCode(this.isFromUser);
        }

        public String toString() {
            return "OpenIAP(isFromUser=" + this.isFromUser + ')';
        }
    }

    /**
     * Data-free singleton, separate from OpenPrivacyPolicy; the two never compare equal since
     * equals checks the exact nested type.
     */
    public static final class OpenPolicy extends MainHostAction {
        public static final OpenPolicy INSTANCE = new OpenPolicy();

        private OpenPolicy() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenPolicy)) return false;
            OpenPolicy that = (OpenPolicy) other;
            return true;
        }

        public int hashCode() {
            return -2035575043;
        }

        public String toString() {
            return "OpenPolicy";
        }
    }

    /**
     * Data-free singleton reached through INSTANCE; equality is by type only.
     */
    public static final class OpenChangeLanguage extends MainHostAction {
        public static final OpenChangeLanguage INSTANCE = new OpenChangeLanguage();

        private OpenChangeLanguage() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenChangeLanguage)) return false;
            OpenChangeLanguage that = (OpenChangeLanguage) other;
            return true;
        }

        public int hashCode() {
            return -1043443213;
        }

        public String toString() {
            return "OpenChangeLanguage";
        }
    }

    /**
     * Carries the PdfFile whose option sheet is shown; a null pdfFile is rejected at construction.
     */
    public static final class OpenPdfOptionBottomSheet extends MainHostAction {
        private final PdfFile pdfFile;

        public final PdfFile getPdfFile() {
            return this.pdfFile;
        }

        public OpenPdfOptionBottomSheet(PdfFile pdfFile) {
            super(null);
            Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
            this.pdfFile = pdfFile;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenPdfOptionBottomSheet)) return false;
            OpenPdfOptionBottomSheet that = (OpenPdfOptionBottomSheet) other;
            if (!Intrinsics.areEqual(this.pdfFile, that.pdfFile)) return false;
            return true;
        }

        public int hashCode() {
            // Delegates to PdfFile.hashCode, so equality and hashing follow PdfFile's own equals.
            return this.pdfFile.hashCode();
        }

        public String toString() {
            return "OpenPdfOptionBottomSheet(pdfFile=" + this.pdfFile + ')';
        }
    }

    /**
     * Carries the PdfFile handled by the lock step; equal to another instance only when the
     * PdfFile values are equal.
     */
    public static final class OpenLockSuccess extends MainHostAction {
        private final PdfFile pdfFile;

        public final PdfFile getPdfFile() {
            return this.pdfFile;
        }

        /**
         * Non-null pdfFile is required here, which hashCode relies on.
         */
        public OpenLockSuccess(PdfFile pdfFile) {
            super(null);
            Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
            this.pdfFile = pdfFile;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenLockSuccess)) return false;
            OpenLockSuccess that = (OpenLockSuccess) other;
            if (!Intrinsics.areEqual(this.pdfFile, that.pdfFile)) return false;
            return true;
        }

        public int hashCode() {
            return this.pdfFile.hashCode();
        }

        public String toString() {
            return "OpenLockSuccess(pdfFile=" + this.pdfFile + ')';
        }
    }

    /**
     * Carries the PdfFile handled by the unlock step; same null rule and value equality as
     * OpenLockSuccess, but the two types never compare equal.
     */
    public static final class OpenUnlockSuccess extends MainHostAction {
        private final PdfFile pdfFile;

        public final PdfFile getPdfFile() {
            return this.pdfFile;
        }

        public OpenUnlockSuccess(PdfFile pdfFile) {
            super(null);
            Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
            this.pdfFile = pdfFile;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenUnlockSuccess)) return false;
            OpenUnlockSuccess that = (OpenUnlockSuccess) other;
            if (!Intrinsics.areEqual(this.pdfFile, that.pdfFile)) return false;
            return true;
        }

        public int hashCode() {
            return this.pdfFile.hashCode();
        }

        public String toString() {
            return "OpenUnlockSuccess(pdfFile=" + this.pdfFile + ')';
        }
    }
}
