/*
 * Builds a two-page PDF with PDFBox, with text and a link on the first page. It opens the file in
 * the editor activity through the intent the explorer sends, then checks the page object that gets
 * loaded. The page checks run in order on one object: size, rendering, search, selection and link
 * lookup. The hit box used for selection is read only after search and setCurrentIndex have run.
 * idleUntil drives the main looper because loading and rendering report back through it.
 */
package com.artifex.sonui.editor

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.artifex.sonui.AppNUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A PDF opened from the explorer program: its editor (AppNUIActivity) shows it in the PDF view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfficeViewerTest {

    private val dir = RuntimeEnvironment.getApplication().cacheDir

    /**
     * Polls every 10 ms, draining the main looper, for up to 5 s; it returns quietly on timeout,
     * so callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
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
                // PDRectangle takes x, y, width and height with the origin at the bottom left, so
                // the link spans x 72 to 272 and y 600 to 650.
                rectangle = org.apache.pdfbox.pdmodel.common.PDRectangle(72f, 600f, 200f, 50f)
                action = org.apache.pdfbox.pdmodel.interactive.action.PDActionURI().apply { uri = "https://example.org/" }
            })
            pdf.save(file)
        }
        // As the explorer's openFile starts its editor.
        val intent = Intent(RuntimeEnvironment.getApplication(), AppNUIActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.fromFile(file)).putExtra("STARTED_FROM_EXPLORER", true).putExtra("START_PAGE", 1)
        val reader = Robolectric.buildActivity(AppNUIActivity::class.java, intent).setup().get()
        val view = reader.docView
        idleUntil { view.isDocumentLoaded }
        // a PDF gets the PDF view, on the PDF engine: its pages at their size
        assertTrue(view is NUIDocViewMuPdf && view.isDocumentLoaded)
        assertEquals(2, view.pageCount)
        val page = view.doc.getPage(0, null) as com.artifex.solib.MuPdfPage
        // A default PDPage is US Letter, 612 by 792 points, so zoom 1.0 gives one pixel per point.
        assertEquals(android.graphics.Point(612, 792), page.sizeAtZoom(1.0))

        // the page renders with its ink
        val bitmap = com.artifex.solib.DocumentHelper.getDocLib(reader).newBitmap(612, 792)
        // -1 means the callback has not run yet; the callback stores the result, and 0 is the
        // success expected.
        var outcome = -1
        page.render(1.0, android.graphics.PointF(0f, 0f), bitmap) { outcome = it }
        idleUntil { outcome >= 0 }
        assertEquals(0, outcome)
        val pixels = IntArray(612 * 792).also { bitmap.bitmap.getPixels(it, 0, 612, 0, 0, 612, 792) }
        // Any pixel with red below 128 shows that dark ink was drawn.
        assertTrue(pixels.any { android.graphics.Color.red(it) < 128 })

        // search counts the hits; a hit's box selects the word under it
        assertEquals(0, page.search("absent"))
        // The match is case-insensitive: WORLD finds the one occurrence of world.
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
