/*
 * Maps each sort option to the comparator that orders the PdfFile list; the when has no else
 * branch, so a new SortType entry fails to compile until it gets one here.
 */
package melbenex.app.recoveryfilez.utils

import melbenex.app.recoveryfilez.constant.SortType
import melbenex.app.recoveryfilez.domain.file.PdfFile

/**
 * The list order for each sort option; dates break their ties by name.
 */
fun SortType.comparator(): Comparator<PdfFile> = when (this) {
    SortType.SortNewFirst -> NameTieBreakComparator(LastModifiedDescComparator())
    SortType.SortOldFirst -> NameTieBreakComparator2(compareBy(LastModifiedKeySelector))
    SortType.SortAToZ -> compareBy(LowerNameKeySelector)
    SortType.SortZToA -> ReverseNameComparator()
    SortType.SortSizeAsc -> compareBy(FileSizeKeySelector)
    SortType.SortSizeDesc -> FileSizeDescComparator()
}
