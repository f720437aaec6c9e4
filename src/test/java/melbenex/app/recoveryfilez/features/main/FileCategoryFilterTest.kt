/*
 * Checks FileCategory.filterFiles on four fixed files, one of each type. a.pdf and c.xlsx are
 * favourites, and b.docx and c.xlsx have a last view.
 */
package melbenex.app.recoveryfilez.features.main

import java.util.Date
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileCategoryFilterTest {
    private val pdf = PdfFile("a.pdf", "/d/a.pdf", isFavorite = true)
    private val doc = PdfFile("b.docx", "/d/b.docx", latestView = Date())
    private val xls = PdfFile("c.xlsx", "/d/c.xlsx", isFavorite = true, latestView = Date())
    private val ppt = PdfFile("d.pptx", "/d/d.pptx")
    private val files = listOf(pdf, doc, xls, ppt)

    /**
     * filterFiles keeps the input order, so the expected lists follow pdf, doc, xls, ppt.
     */
    private fun names(category: FileCategory, favorites: Boolean = false, recent: Boolean = false) =
        category.filterFiles(files, favorites, recent).map { it.fileName }

    @Test
    fun categoriesKeepTheirTypeAndFlagsNarrowToFavouritesOrRecent() {
        val companion = FileCategory.Companion
        // fromTypeCode(0, Int.MIN_VALUE) yields every type, while second codes 0 to 3 yield PDF,
        // Word, Excel and slides on their own.
        assertEquals(listOf("a.pdf", "b.docx", "c.xlsx", "d.pptx"), names(companion.fromTypeCode(0, Int.MIN_VALUE)))
        assertEquals(listOf("a.pdf"), names(companion.fromTypeCode(0, 0)))
        assertEquals(listOf("b.docx"), names(companion.fromTypeCode(0, 1)))
        assertEquals(listOf("c.xlsx"), names(companion.fromTypeCode(0, 2)))
        assertEquals(listOf("d.pptx"), names(companion.fromTypeCode(0, 3)))

        assertEquals(listOf("a.pdf", "c.xlsx"), names(FileCategory.FileAll.INSTANCE, favorites = true))
        assertEquals(listOf("b.docx", "c.xlsx"), names(FileCategory.FileAll.INSTANCE, recent = true))
        // The flags narrow within the category: b.docx is not a favourite, so Word favourites come
        // back empty, while c.xlsx is both Excel and recent.
        assertEquals(emptyList<String>(), names(FileCategory.FileWord.INSTANCE, favorites = true))
        assertEquals(listOf("c.xlsx"), names(FileCategory.FileExcel.INSTANCE, recent = true))
    }
}
