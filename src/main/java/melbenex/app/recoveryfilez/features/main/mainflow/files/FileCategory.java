/*
 * Models the home screen's file tabs as six singleton categories: all, pdf, word, excel, ppt and
 * tools. Each pairs fixed resource ids for title, colors, permission icons and tab icon with an ad
 * place, a screen type and its own filter over a PdfFile list. Callers get a category from an int
 * code through Companion.fromTypeCode or fromPosition, or from a file through fromFile, then read
 * its getters and pass the loaded files to filterFiles. The private base constructor keeps the set
 * closed to the nested classes, and each class's equals accepts any instance of that class.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.files;

import melbenex.app.recoveryfilez.domain.file.PdfFile;
import melbenex.recoveryfilez.domain.data.AdPlaceName;
import melbenex.recoveryfilez.fragment.ScreenType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public abstract class FileCategory {
    /**
     * Only instance of Companion; its private constructor stops any other from being made, so
     * every code lookup goes through this field.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Picks the category by typeCode alone; position is accepted but never read. The codes
         * match each subclass's typeCode field: for example, fromTypeCode(4, 2) returns
         * FileExcel.INSTANCE and fromTypeCode(0, -1) returns FileTools.INSTANCE.
         */
        public final FileCategory fromTypeCode(int position, int typeCode) {
            switch (typeCode) {
                // Integer.MIN_VALUE is FileAll's own code, listed explicitly even though default
                // would give the same result.
                case Integer.MIN_VALUE:
                    return FileAll.INSTANCE;
                case -1:
                    return FileTools.INSTANCE;
                case 0:
                    return FilePdf.INSTANCE;
                case 1:
                    return FileWord.INSTANCE;
                case 2:
                    return FileExcel.INSTANCE;
                case 3:
                    return FilePpt.INSTANCE;
                // Any unlisted code, such as 4 or 99, falls back to FileAll instead of failing, so
                // a bad code silently yields the all category.
                default:
                    return FileAll.INSTANCE;
            }
        }
    }

    /** Same as Companion.fromTypeCode, for callers that pick a category by tab position. */
    public static FileCategory fromPosition(int position, int typeCode) {
        // Position is handed on unchanged and ignored there too, so the same type code yields the
        // same category whatever the position.
        return Companion.fromTypeCode(position, typeCode);
    }

    /** The category a file belongs to, by its document type; any other file is FileAll. */
    public static FileCategory fromFile(melbenex.app.recoveryfilez.domain.file.PdfFile file) {
        // Checks run in a fixed order (pdf, word, excel, ppt), so a file reporting more than one
        // type gets the first match; FileTools is never returned here.
        if (file.isPdf()) return FilePdf.INSTANCE;
        if (file.isWord()) return FileWord.INSTANCE;
        if (file.isExcel()) return FileExcel.INSTANCE;
        if (file.isPpt()) return FilePpt.INSTANCE;
        return FileAll.INSTANCE;
    }

    /**
     * Every file-type category returns INLINE_HOME_FILE_ITEM_ALL here, and only FileTools returns
     * INLINE_TOOLS.
     */
    public abstract AdPlaceName getAdPlaceName();

    /**
     * The excel, pdf, ppt and word categories use their primary color as background, while FileAll
     * and FileTools use the system_light colors.
     */
    public abstract int getBackgroundColor();

    /**
     * Drawable id; the all, pdf, word, excel and ppt categories share ic_home_no_permission for
     * the no-permission icon, and FileTools returns -1 for every icon.
     */
    public abstract int getBrownPermissionIcon();

    public abstract int getFolderPermissionIcon();

    public abstract int getNoPermissionIcon();

    /**
     * Primary color resource; FileAll borrows the pdf color and FileTools returns -1.
     */
    public abstract int getPrimaryColor();

    /**
     * Screen type for this tab, one distinct value per category, from HomeFileAll through Tools.
     */
    public abstract ScreenType getScreenType();

    /**
     * Shield icon; FileAll and FilePdf return the same drawable.
     */
    public abstract int getShieldIcon();

    public abstract int getTabIcon();

    /**
     * String resource for the tab title; FileTools returns -1 here.
     */
    public abstract int getTitleRes();

    /**
     * Returns a new list of the files this category shows and only reads the input. favoritesOnly
     * wins over recentOnly when both are set, and recent means getLatestView() is not null. An
     * empty input gives an empty list.
     */
    public abstract List<PdfFile> filterFiles(List<PdfFile> files, boolean favoritesOnly, boolean recentOnly);

    /**
     * Private so only the nested categories below can extend this class; a new tab belongs here
     * and, if it has a code, needs a case in fromTypeCode.
     */
    private FileCategory() {
    }

    /**
     * Category for the all tab: its filter accepts files of every type, so only the favorite and
     * recent flags narrow the list.
     */
    public static final class FileAll extends FileCategory {
        public static final FileAll INSTANCE = new FileAll();
        /**
         * Reuses the pdf primary color; typeCode Integer.MIN_VALUE is the value fromTypeCode maps
         * back to this class.
         */
        private static final int primaryColor = R.color.primary_file_pdf;
        private static final int neutralColor = R.color.neutral_10;
        private static final int typeCode = Integer.MIN_VALUE;
        private static final int titleRes = R.string.all;
        private static final int backgroundColor = R.color.system_light_white;

        private FileAll() {
            super();
        }

        @Override
        public int getPrimaryColor() {
            return primaryColor;
        }

        @Override
        public int getBrownPermissionIcon() {
            return brownPermissionIcon;
        }

        @Override
        public int getTabIcon() {
            return tabIcon;
        }

        @Override
        public int getFolderPermissionIcon() {
            return folderPermissionIcon;
        }

        /**
         * These statics are declared after INSTANCE, so INSTANCE is built first during class
         * setup. That order is harmless only while the constructor reads none of them, as now; the
         * getters read them at call time.
         */
        private static final int folderPermissionIcon = R.drawable.ic_request_permission_above_10_folder_all;
        private static final int shieldIcon = R.drawable.ic_permission_shield_all;
        private static final int brownPermissionIcon = R.drawable.ic_brown_pdf_permission_all;
        private static final int tabIcon = R.drawable.ic_tab_pdf_selector;
        private static final AdPlaceName adPlaceName = AdPlaceName.INLINE_HOME_FILE_ITEM_ALL;
        private static final ScreenType screenType = ScreenType.HomeFileAll;

        @Override
        public int getShieldIcon() {
            return shieldIcon;
        }

        @Override
        public AdPlaceName getAdPlaceName() {
            return adPlaceName;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getNoPermissionIcon() {
            return noPermissionIcon;
        }

        private static final int noPermissionIcon = R.drawable.ic_home_no_permission;

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        @Override
        public ScreenType getScreenType() {
            return screenType;
        }

        /**
         * Example: with files a (favorite), b (viewed) and c, favoritesOnly true gives [a]
         * whatever recentOnly is, recentOnly alone gives [b], and both false gives a new list [a,
         * b, c] in input order.
         */
        @Override
        public List<PdfFile> filterFiles(List<PdfFile> files, boolean favoritesOnly, boolean recentOnly) {
            List list;
            if (favoritesOnly) {
                Iterable source = (Iterable) files;
                // The loop only appends matching elements, so it keeps input order and any
                // duplicates.
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    if (file.isFavorite()) {
                        filtered.add(element);
                    }
                }
                // The filtered ArrayList is copied once more by toMutableList, so the returned
                // list is separate from this buffer.
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else if (recentOnly) {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    // Recent here means only that getLatestView() returns a value; no time window
                    // is applied.
                    if (file.getLatestView() != null) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else {
                // Copies instead of returning files itself, so a caller changing the result never
                // changes the input list.
                list = CollectionsKt.toMutableList((Collection) files);
            }
            return list;
        }

        /**
         * Any FileAll equals this one; with the private constructor, INSTANCE is the only one, so
         * this matches identity.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FileAll)) {
                return false;
            }
            return true;
        }

        /**
         * Fixed value, consistent with equals since all FileAll objects are equal.
         */
        public int hashCode() {
            return -1357052936;
        }

        public String toString() {
            return "FileAll";
        }
    }

    /**
     * Category for the excel tab; every filter branch also requires isExcel(), so other types drop
     * out even with both flags false.
     */
    public static final class FileExcel extends FileCategory {
        public static final FileExcel INSTANCE = new FileExcel();
        private static final boolean enabled = true;
        private static final int primaryColor = R.color.primary_file_excel;
        private static final int neutralColor = R.color.neutral_dark_primary;
        private static final int typeCode = 2;
        /**
         * Unlike FileAll, background and primary color are the same excel color resource.
         */
        private static final int titleRes = R.string.all_excel;
        private static final int backgroundColor = R.color.primary_file_excel;

        private FileExcel() {
            super();
        }

        @Override
        public int getPrimaryColor() {
            return primaryColor;
        }

        @Override
        public int getBrownPermissionIcon() {
            return brownPermissionIcon;
        }

        @Override
        public int getTabIcon() {
            return tabIcon;
        }

        @Override
        public int getFolderPermissionIcon() {
            return folderPermissionIcon;
        }

        private static final int folderPermissionIcon = R.drawable.ic_request_permission_above_10_folder_excel;
        private static final int shieldIcon = R.drawable.ic_permission_shield_excel;
        private static final int brownPermissionIcon = R.drawable.ic_brown_pdf_permission_excel;
        private static final int tabIcon = R.drawable.ic_tab_excel_selector;
        private static final AdPlaceName adPlaceName = AdPlaceName.INLINE_HOME_FILE_ITEM_ALL;
        private static final ScreenType screenType = ScreenType.HomeFileExcel;

        @Override
        public int getShieldIcon() {
            return shieldIcon;
        }

        @Override
        public AdPlaceName getAdPlaceName() {
            return adPlaceName;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getNoPermissionIcon() {
            return noPermissionIcon;
        }

        private static final int noPermissionIcon = R.drawable.ic_home_no_permission;

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        @Override
        public ScreenType getScreenType() {
            return screenType;
        }

        /**
         * Example: with x (excel, favorite, never viewed), y (word, favorite) and z (excel,
         * viewed), favoritesOnly gives [x], recentOnly gives [z], and both false gives [x, z].
         */
        @Override
        public List<PdfFile> filterFiles(List<PdfFile> files, boolean favoritesOnly, boolean recentOnly) {
            List list;
            if (favoritesOnly) {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    // Both tests must pass, so a favorite pdf file is dropped here.
                    if (file.isExcel() && file.isFavorite()) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else if (recentOnly) {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    // No ordering by view time happens, so the output keeps input order.
                    if (file.isExcel() && file.getLatestView() != null) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else {
                // With neither flag set, the list still narrows to excel files, unlike FileAll's
                // plain copy.
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    if (((PdfFile) element).isExcel()) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            }
            return list;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FileExcel)) {
                return false;
            }
            return true;
        }

        /**
         * Constant hash, valid because all FileExcel objects are equal.
         */
        public int hashCode() {
            return 1546232654;
        }

        public String toString() {
            return "FileExcel";
        }
    }

    /**
     * Category for the pdf tab; like the other type tabs, it filters by isPdf() in every branch.
     */
    public static final class FilePdf extends FileCategory {
        public static final FilePdf INSTANCE = new FilePdf();
        private static final boolean enabled = true;
        private static final boolean pdfCategory = true;
        private static final int primaryColor = R.color.primary_file_pdf;
        private static final int neutralColor = R.color.neutral_dark_primary;
        private static final int typeCode = 0;
        private static final int titleRes = R.string.all_pdf;
        private static final int backgroundColor = R.color.primary_file_pdf;

        private FilePdf() {
            super();
        }

        @Override
        public int getPrimaryColor() {
            return primaryColor;
        }

        @Override
        public int getBrownPermissionIcon() {
            return brownPermissionIcon;
        }

        @Override
        public int getTabIcon() {
            return tabIcon;
        }

        @Override
        public int getFolderPermissionIcon() {
            return folderPermissionIcon;
        }

        /**
         * These four icons are the same drawables FileAll uses, so changing a resource name here
         * does not change the all tab, and the reverse.
         */
        private static final int folderPermissionIcon = R.drawable.ic_request_permission_above_10_folder_all;
        private static final int shieldIcon = R.drawable.ic_permission_shield_all;
        private static final int brownPermissionIcon = R.drawable.ic_brown_pdf_permission_all;
        private static final int tabIcon = R.drawable.ic_tab_pdf_selector;
        private static final AdPlaceName adPlaceName = AdPlaceName.INLINE_HOME_FILE_ITEM_ALL;
        private static final ScreenType screenType = ScreenType.HomeFilePdf;

        @Override
        public int getShieldIcon() {
            return shieldIcon;
        }

        @Override
        public AdPlaceName getAdPlaceName() {
            return adPlaceName;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getNoPermissionIcon() {
            return noPermissionIcon;
        }

        private static final int noPermissionIcon = R.drawable.ic_home_no_permission;

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        @Override
        public ScreenType getScreenType() {
            return screenType;
        }

        /**
         * Only FilePdf exposes its code; the base class has no such getter, so callers need a
         * FilePdf reference. It returns 0, the code fromTypeCode maps to FilePdf.
         */
        public int getTypeCode() {
            return typeCode;
        }

        /**
         * Same shape as the excel filter with isPdf() as the type test; favoritesOnly is checked
         * first, so both flags set behave as favoritesOnly alone.
         */
        @Override
        public List<PdfFile> filterFiles(List<PdfFile> files, boolean favoritesOnly, boolean recentOnly) {
            List list;
            if (favoritesOnly) {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    if (file.isPdf() && file.isFavorite()) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else if (recentOnly) {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    if (file.isPdf() && file.getLatestView() != null) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    if (((PdfFile) element).isPdf()) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            }
            return list;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilePdf)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fixed hash; any value works as long as equal FilePdf objects share it.
            return -1357038775;
        }

        public String toString() {
            return "FilePdf";
        }
    }

    /**
     * Category for the ppt tab, with ppt-specific colors and icons and an isPpt() type test in
     * every filter branch.
     */
    public static final class FilePpt extends FileCategory {
        public static final FilePpt INSTANCE = new FilePpt();
        private static final boolean enabled = true;
        private static final int primaryColor = R.color.primary_file_ppt;
        private static final int neutralColor = R.color.neutral_dark_primary;
        /**
         * Code 3 pairs with case 3 in fromTypeCode.
         */
        private static final int typeCode = 3;
        private static final int titleRes = R.string.all_ppt;
        private static final int backgroundColor = R.color.primary_file_ppt;

        private FilePpt() {
            super();
        }

        @Override
        public int getPrimaryColor() {
            return primaryColor;
        }

        @Override
        public int getBrownPermissionIcon() {
            return brownPermissionIcon;
        }

        @Override
        public int getTabIcon() {
            return tabIcon;
        }

        @Override
        public int getFolderPermissionIcon() {
            return folderPermissionIcon;
        }

        private static final int folderPermissionIcon = R.drawable.ic_request_permission_above_10_folder_ppt;
        private static final int shieldIcon = R.drawable.ic_permission_shield_ppt;
        private static final int brownPermissionIcon = R.drawable.ic_brown_pdf_permission_ppt;
        private static final int tabIcon = R.drawable.ic_tab_ppt_selector;
        private static final AdPlaceName adPlaceName = AdPlaceName.INLINE_HOME_FILE_ITEM_ALL;
        /**
         * HomeFilePpt tells this tab apart from the others that share the same ad place.
         */
        private static final ScreenType screenType = ScreenType.HomeFilePpt;

        @Override
        public int getShieldIcon() {
            return shieldIcon;
        }

        @Override
        public AdPlaceName getAdPlaceName() {
            return adPlaceName;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getNoPermissionIcon() {
            return noPermissionIcon;
        }

        private static final int noPermissionIcon = R.drawable.ic_home_no_permission;

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        @Override
        public ScreenType getScreenType() {
            return screenType;
        }

        /**
         * Example: from [p1 (ppt, favorite, viewed), p2 (ppt), w (word, viewed)], recentOnly gives
         * [p1], and both flags false gives [p1, p2].
         */
        @Override
        public List<PdfFile> filterFiles(List<PdfFile> files, boolean favoritesOnly, boolean recentOnly) {
            List list;
            if (favoritesOnly) {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    if (file.isPpt() && file.isFavorite()) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else if (recentOnly) {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    if (file.isPpt() && file.getLatestView() != null) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    if (((PdfFile) element).isPpt()) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            }
            return list;
        }

        /**
         * Accepts any FilePpt; with the private constructor, only INSTANCE exists.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilePpt)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1357038389;
        }

        public String toString() {
            return "FilePpt";
        }
    }

    /**
     * Category for the tools tab, which holds no files. It has -1 in place of the title, primary
     * color and every icon id, so code reading these for this category has to handle -1 before any
     * resource lookup.
     */
    public static final class FileTools extends FileCategory {
        public static final FileTools INSTANCE = new FileTools();
        /**
         * Code -1 is what fromTypeCode maps to this class; fromFile never yields it.
         */
        private static final int typeCode = -1;
        private static final int titleRes = -1;
        private static final int backgroundColor = R.color.system_light_background;
        private static final int primaryColor = -1;
        private static final int neutralColor = R.color.neutral_light_primary;
        private static final int noPermissionIcon = -1;
        private static final int folderPermissionIcon = -1;
        private static final int shieldIcon = -1;
        private static final int brownPermissionIcon = -1;
        private static final int tabIcon = -1;
        /**
         * The only category with its own ad place and a screen type outside the HomeFile group.
         */
        private static final AdPlaceName adPlaceName = AdPlaceName.INLINE_TOOLS;
        private static final ScreenType screenType = ScreenType.Tools;

        private FileTools() {
            super();
        }

        @Override
        public int getPrimaryColor() {
            return primaryColor;
        }

        @Override
        public int getBrownPermissionIcon() {
            return brownPermissionIcon;
        }

        @Override
        public int getTabIcon() {
            return tabIcon;
        }

        @Override
        public int getFolderPermissionIcon() {
            return folderPermissionIcon;
        }

        @Override
        public int getShieldIcon() {
            return shieldIcon;
        }

        @Override
        public AdPlaceName getAdPlaceName() {
            return adPlaceName;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getNoPermissionIcon() {
            return noPermissionIcon;
        }

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        @Override
        public ScreenType getScreenType() {
            return screenType;
        }

        /**
         * Always a new empty list: the input and both flags are ignored, so the result never holds
         * files whatever is passed.
         */
        @Override
        public List<PdfFile> filterFiles(List<PdfFile> files, boolean favoritesOnly, boolean recentOnly) {
            return new ArrayList();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FileTools)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant hash, consistent with equals since FileTools has one instance.
            return 1559829106;
        }

        public String toString() {
            return "FileTools";
        }
    }

    /**
     * Category for the word tab; each filter branch keeps only files whose isWord() is true.
     */
    public static final class FileWord extends FileCategory {
        public static final FileWord INSTANCE = new FileWord();
        private static final boolean enabled = true;
        private static final int primaryColor = R.color.primary_file_word;
        private static final int neutralColor = R.color.neutral_dark_primary;
        /**
         * Code 1 is the value fromTypeCode maps to FileWord.
         */
        private static final int typeCode = 1;
        private static final int titleRes = R.string.all_word;
        private static final int backgroundColor = R.color.primary_file_word;

        private FileWord() {
            super();
        }

        @Override
        public int getPrimaryColor() {
            return primaryColor;
        }

        @Override
        public int getBrownPermissionIcon() {
            return brownPermissionIcon;
        }

        @Override
        public int getTabIcon() {
            return tabIcon;
        }

        @Override
        public int getFolderPermissionIcon() {
            return folderPermissionIcon;
        }

        private static final int folderPermissionIcon = R.drawable.ic_request_permission_above_10_folder_word;
        /**
         * Word-specific drawables, unlike FilePdf, which borrows FileAll's.
         */
        private static final int shieldIcon = R.drawable.ic_permission_shield_word;
        private static final int brownPermissionIcon = R.drawable.ic_brown_pdf_permission_word;
        private static final int tabIcon = R.drawable.ic_tab_word_selector;
        private static final AdPlaceName adPlaceName = AdPlaceName.INLINE_HOME_FILE_ITEM_ALL;
        private static final ScreenType screenType = ScreenType.HomeFileWord;

        @Override
        public int getShieldIcon() {
            return shieldIcon;
        }

        @Override
        public AdPlaceName getAdPlaceName() {
            return adPlaceName;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getNoPermissionIcon() {
            return noPermissionIcon;
        }

        private static final int noPermissionIcon = R.drawable.ic_home_no_permission;

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        @Override
        public ScreenType getScreenType() {
            return screenType;
        }

        /**
         * Example: from [d (word, favorite), e (word, viewed), f (pdf, favorite)], favoritesOnly
         * gives [d] and recentOnly gives [e]; f never passes.
         */
        @Override
        public List<PdfFile> filterFiles(List<PdfFile> files, boolean favoritesOnly, boolean recentOnly) {
            List list;
            if (favoritesOnly) {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    if (file.isWord() && file.isFavorite()) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else if (recentOnly) {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    PdfFile file = (PdfFile) element;
                    // Needs isWord() and a non-null getLatestView(), so a viewed pdf does not
                    // pass.
                    if (file.isWord() && file.getLatestView() != null) {
                        filtered.add(element);
                    }
                }
                list = CollectionsKt.toMutableList((Collection) filtered);
            } else {
                Iterable source = (Iterable) files;
                Collection filtered = new ArrayList();
                for (Object element : source) {
                    if (((PdfFile) element).isWord()) {
                        filtered.add(element);
                    }
                }
                // With neither flag set, this returns all word files, copied in input order.
                list = CollectionsKt.toMutableList((Collection) filtered);
            }
            return list;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FileWord)) {
                return false;
            }
            return true;
        }

        /**
         * Constant hash, consistent with the class-based equals above.
         */
        public int hashCode() {
            return 881690515;
        }

        /**
         * Plain class name, matching the other categories' toString style.
         */
        public String toString() {
            return "FileWord";
        }
    }
}
