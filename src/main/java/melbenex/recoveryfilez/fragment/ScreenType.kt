/*
 * Defines the fixed set of screens as enum constants, each paired with a screenName string; it
 * holds no logic, so other code picks a constant and reads either that string or the enum's
 * built-in name.
 */
package melbenex.recoveryfilez.fragment

/**
 * screenName is set once per constant through the constructor and cannot change afterwards; it is
 * stored apart from the Kotlin name, so the two strings need not match.
 */
enum class ScreenType(val screenName: String) {
    None("None"),
    Uninstall("Uninstall"),
    ReasonUninstall("ReasonUninstall"),
    Main("Main"),
    MainPager("MainPager"),
    ChangeLanguage("ChangeLanguage"),
    RequestStoragePermission("RequestStoragePermission"),
    FileType("FileType"),
    Favorite("Favorite"),
    Home("Home"),
    HomeFileAll("HomeFileAll"),
    HomeFilePdf("HomeFilePdf"),
    HomeFileWord("HomeFileWord"),
    HomeFileExcel("HomeFileExcel"),
    HomeFilePpt("HomeFilePpt"),
    Search("Search"),
    Tools("Tools"),
    MergeSelect("MergeSelect"),
    Merge("Merge"),
    MergeSuccess("MerMergeSuccessge"),
    SplitSelect("SplitSelect"),
    SplitPage("SplitPage"),
    Split("Split"),
    SplitSuccess("SplitSuccess"),
    LockSelect("LockSelect"),
    LockSuccess("LockSuccess"),
    UnlockSelect("UnlockSelect"),
    UnlockSuccess("UnlockSuccess"),
    FeedBack("FeedBack"),
    Settings("Settings"),
    ConvertOptions("ConvertOptions"),
    ChooseImage("ChooseImage"),
    ImageToPdf("ImageToPdf"),
    ImageToPdfSuccess("ImageToPdfSuccess"),
    PdfToImage("PdfToImage"),
    DocxToPdf("DocxToPdf"),
    ScanDocument("ScanDocument"),
    /**
     * Here the two differ: name gives "ToolsAndSettings" while screenName gives "ToolsSettings",
     * so anything matched against screenName must use the shorter string.
     */
    ToolsAndSettings("ToolsSettings"),
    Scanner("Scanner"),
    Cropper("Cropper"),
    ScanEdit("ScanEdit"),
    ScanPreview("ScanPreview"),
    ScanSort("ScanSort"),
    ScanSuccess("ScanSuccess")

}
