package melbenex.app.recoveryfilez.features.pdfview

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.task.SearchTaskResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.file.PdfFileProcessor
import melbenex.app.recoveryfilez.util.DispatcherProvider
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AppPreferences
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfViewerViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun makePdf(vararg lines: String) = folder.newFile("doc.pdf").also { file ->
        PDDocument().use { doc ->
            for (line in lines) {
                val page = PDPage(PDRectangle.A4)
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 24f)
                    it.newLineAtOffset(50f, page.mediaBox.height - 80f)
                    it.showText(line)
                    it.endText()
                }
            }
            doc.save(file)
        }
    }

    @Test
    fun searchFromTheCurrentPageFindsTheHitsAndNextPreviousMoveBetweenThem() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val files = object : PdfFileProcessor {
            override suspend fun getFiles(): List<PdfFile> = emptyList()
            override suspend fun updateCurrentPageIndex(file: PdfFile) = Unit
            override suspend fun delete(file: PdfFile) = Unit
            override suspend fun insert(file: PdfFile) = Unit
        }
        val dispatchers = object : DispatcherProvider {
            override fun io(): CoroutineDispatcher = Dispatchers.IO
            override fun main(): CoroutineDispatcher = Dispatchers.Main
            override fun background(): CoroutineDispatcher = Dispatchers.Default
        }
        val viewModel = PdfViewerViewModel(files, FileLoaderManager(context, AppPreferences(context), files, dispatchers))
        val file = makePdf("one Word", "none", "word and word")
        val core = MuPDFCore(context, file.path)
        viewModel.currentPdf = PdfFile(file.name, file.path, currentPageIndex = 1)

        val results = mutableListOf<SearchTaskResult>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.searchResults.collect { results.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.searchGo(core, "word")
        val deadline = System.currentTimeMillis() + 20_000
        while ((results.isEmpty() || SearchTaskResult.get()!!.searchBoxes.size < 3) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()

        // One result is sent, as soon as a page at or after the current one has a hit.
        assertEquals(1, results.size)
        val found = SearchTaskResult.get()!!
        assertEquals(listOf(1, 0, 2), (0..2).map { found.searchBoxes[it]!!.size })
        assertEquals(2, found.getPositionResultSearchNearCurrentPage(1, 3))

        // The viewer's next / previous: from page 3's first hit to its second, then back to page 1.
        found.keyPositionSelect = 2
        found.childPositionSelect = 0
        val pages = mutableListOf<Int>()
        found.handleNextSearch(3, { pages.add(it) }, {}, {}, {})
        assertEquals(1, found.childPositionSelect)
        found.handlePrevSearch({ pages.add(it) }, {}, {}, {})
        found.handlePrevSearch({ pages.add(it) }, {}, {}, {})
        assertEquals(listOf(0), pages)
        assertTrue(found.keyPositionSelect == 0 && found.childPositionSelect == 0)
    }
}
