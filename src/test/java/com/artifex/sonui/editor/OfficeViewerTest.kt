package com.artifex.sonui.editor

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.artifex.solib.SODoc
import com.artifex.sonui.AppNUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

// OfficeReaderActivity is not in the build yet (its dialogs, sheets and custom views are out), so
// the office reader's base AppNUIActivity is driven here.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfficeViewerTest {

    private val dir = RuntimeEnvironment.getApplication().cacheDir

    private fun zip(name: String, parts: Map<String, String>): File {
        val file = File(dir, name)
        ZipOutputStream(FileOutputStream(file)).use { out ->
            parts.forEach { (part, text) ->
                out.putNextEntry(ZipEntry(part))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        return file
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Registers its listener in onCreate after the base, as OfficeReaderActivity does. */
    class ReaderActivity : AppNUIActivity() {
        val heard = mutableListOf<String>()
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            docView.listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DocViewListener::class.java)) { _, method, args ->
                heard += method.name + (args?.joinToString(prefix = " ") ?: "")
                null
            } as DocViewListener
        }
    }

    private lateinit var reader: ReaderActivity

    /** Opens file in the office reader and returns its document view and what its listener heard. */
    private fun open(file: File): Pair<NUIDocView, List<String>> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReaderActivity::class.java).setData(Uri.fromFile(file))
        val activity = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        val docView = activity.docView
        idleUntil { docView.isDocumentLoaded || activity.heard.any { it.startsWith("onDocumentError") } }
        reader = activity
        return docView to activity.heard
    }

    @Test
    fun officeDocumentsShowTheirPagesAndBrokenFilesReportAnError() {
        val body = (1..50).joinToString("") { "<w:p><w:r><w:t>Line $it</w:t></w:r></w:p>" }
        val (letter, letterHeard) = open(zip("letter.docx", mapOf("word/document.xml" to "<w:document><w:body>$body</w:body></w:document>")))
        assertEquals(2, letter.pageCount)
        assertEquals(listOf("onPageCountChanged 2"), letterHeard.filter { it.startsWith("onPageCount") })
        assertEquals(2, letter.docView.adapter.count)
        // a Word document gets the Word view, its pages parted in the Word colour
        assertTrue(letter is NUIDocViewDoc)
        assertEquals(letter.borderColor, (letter.docView.divider as android.graphics.drawable.ColorDrawable).color)
        letter.docView.layout(0, 0, 600, 1000)
        assertNotNull(letter.docView.adapter.getView(1, null, letter.docView))

        val sheet = "<worksheet><sheetData><row><c t=\"inlineStr\"><is><t>Total</t></is></c></row></sheetData></worksheet>"
        val book = zip("book.xlsx", mapOf(
            "xl/workbook.xml" to "<workbook><sheets><sheet name=\"One\"/><sheet name=\"Two\"/></sheets></workbook>",
            "xl/worksheets/sheet1.xml" to sheet, "xl/worksheets/sheet2.xml" to sheet))
        resources.ResourceLookup.init(RuntimeEnvironment.getApplication())
        val sheets = open(book).first
        assertEquals(2, sheets.pageCount)
        // a workbook gets the sheet view: one tab a sheet, named from the workbook; a tab shows its sheet
        val tabs = sheets.findViewById<android.view.ViewGroup>(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.excel_sheets_bar)
        assertEquals(listOf("One", "Two"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as SheetTab2).text })
        assertTrue(sheets is NUIDocViewXls && tabs.getChildAt(0).isSelected)
        tabs.getChildAt(1).performClick()
        assertEquals(1, (sheets.docView as DocExcelView).currentSheet)
        assertTrue(tabs.getChildAt(1).isSelected && !tabs.getChildAt(0).isSelected)

        val slide = "<p:sld><p:txBody><a:p><a:r><a:t>Title</a:t></a:r></a:p></p:txBody></p:sld>"
        val deck = open(zip("talk.pptx", (1..3).associate { "ppt/slides/slide$it.xml" to slide })).first
        assertEquals(3, deck.pageCount)
        // a presentation gets the slide view; its slide show button hands the open deck to the slide show
        assertTrue(deck is NUIDocViewPpt && deck.canShowSlideShow())
        deck.findViewById<android.view.View>(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.btnSlideShowTab).performClick()
        assertEquals(SlideShowActivity::class.java.name, shadowOf(reader).nextStartedActivity.component?.className)
        // plain text gets the read-only view with its print button
        val notes = open(File(dir, "notes.txt").apply { writeText("hello") }).first
        assertTrue(notes is NUIDocViewOther && notes.isDocumentLoaded)
        assertNotNull(notes.findViewById(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.id.btnPrintTab))
        open(File(dir, "talk.pptx"))
        // back closes the reader
        reader.onBackPressedDispatcher.onBackPressed()
        assertTrue(reader.isFinishing)

        // a document another screen opened is handed over without opening it again
        val session = SlideDocument(reader, com.artifex.solib.SOLib.getLib(reader))
        session.open(File(dir, "letter.docx").path)
        idleUntil { session.isComplete }
        NUIActivity.setSession(session)
        val handed = Robolectric.buildActivity(ReaderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReaderActivity::class.java).putExtra("SESSION", true))
            .setup().get()
        idleUntil { handed.docView.isDocumentLoaded }
        assertEquals(2, handed.docView.pageCount)
        assertTrue(handed.docView.doc === session.doc)

        val broken = File(dir, "broken.docx").apply { writeText("not a zip") }
        val (view, heard) = open(broken)
        assertEquals(listOf("onDocumentError ${SODoc.ERROR_BROKEN_DOCUMENT}"), heard)
        assertEquals(false, view.isDocumentLoaded)
    }

    @Test
    fun aPdfOpensInThePdfViewWithItsPagesTextAndLinks() {
        val file = File(dir, "paper.pdf")
        org.apache.pdfbox.pdmodel.PDDocument().use { pdf ->
            val first = org.apache.pdfbox.pdmodel.PDPage()
            pdf.addPage(first)
            pdf.addPage(org.apache.pdfbox.pdmodel.PDPage())
            org.apache.pdfbox.pdmodel.PDPageContentStream(pdf, first).use {
                it.beginText()
                it.setFont(org.apache.pdfbox.pdmodel.font.PDType1Font(org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName.HELVETICA), 24f)
                it.newLineAtOffset(72f, 700f)
                it.showText("Hello world")
                it.endText()
            }
            first.annotations.add(org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink().apply {
                rectangle = org.apache.pdfbox.pdmodel.common.PDRectangle(72f, 600f, 200f, 50f)
                action = org.apache.pdfbox.pdmodel.interactive.action.PDActionURI().apply { uri = "https://example.org/" }
            })
            pdf.save(file)
        }
        val view = open(file).first
        // a PDF gets the PDF view, on the PDF engine: its pages at their size
        assertTrue(view is NUIDocViewMuPdf && view.isDocumentLoaded)
        assertEquals(2, view.pageCount)
        val page = view.doc.getPage(0, null) as com.artifex.solib.MuPdfPage
        assertEquals(android.graphics.Point(612, 792), page.sizeAtZoom(1.0))

        // the page renders with its ink
        val bitmap = com.artifex.solib.DocumentHelper.getDocLib(reader).newBitmap(612, 792)
        var outcome = -1
        page.render(1.0, android.graphics.PointF(0f, 0f), bitmap) { outcome = it }
        idleUntil { outcome >= 0 }
        assertEquals(0, outcome)
        val pixels = IntArray(612 * 792).also { bitmap.bitmap.getPixels(it, 0, 612, 0, 0, 612, 792) }
        assertTrue(pixels.any { android.graphics.Color.red(it) < 128 })

        // search counts the hits; a hit's box selects the word under it
        assertEquals(0, page.search("absent"))
        assertEquals(1, page.search("WORLD"))
        page.setCurrentIndex(0)
        val hit = page.linkBounds
        page.select(2, hit.exactCenterX().toDouble(), hit.exactCenterY().toDouble())
        assertEquals(listOf(hit), page.selectionRects.toList())
        assertEquals(0, com.artifex.solib.MuPdfPage.getSelectedIndex())
        page.resetSelection()
        assertEquals(null, page.selectionRects)

        // a point on the link finds its address, one beside it none
        assertEquals("https://example.org/", page.objectAtPoint(100f, 170f)?.url)
        assertEquals(null, page.objectAtPoint(100f, 400f))
    }
}
