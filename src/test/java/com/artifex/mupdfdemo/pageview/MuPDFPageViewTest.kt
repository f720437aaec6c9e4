/*
 * A Robolectric test that writes a real three-page PDF with PDFBox into a temporary folder and
 * opens it with MuPDFCore. It lays out a MuPDFPageView for the landscape second page and waits for
 * its render. It then checks the view's size against the page's ratio, dark pixels near the top,
 * pure white below, and the single word read back from the page.
 */
package com.artifex.mupdfdemo.pageview

import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.pageview.listener.FilePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MuPDFPageViewTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** Pages (A4, A5 landscape, A4) with one line of text each at the top left. */
    private fun makePdf(vararg lines: String): File {
        val file = folder.newFile()
        PDDocument().use { doc ->
            val sizes = listOf(PDRectangle.A4, PDRectangle(PDRectangle.A5.height, PDRectangle.A5.width), PDRectangle.A4)
            lines.forEachIndexed { i, line ->
                val page = PDPage(sizes[i])
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 24f)
                    // PDF coordinates start at the bottom left, so height minus 80 puts the
                    // baseline 80 points below the top edge.
                    it.newLineAtOffset(50f, page.mediaBox.height - 80f)
                    it.showText(line)
                    it.endText()
                }
            }
            doc.save(file)
        }
        return file
    }

    private fun pageView(core: MuPDFCore, page: Int, width: Int): MuPDFPageView {
        val size = core.getPageSize(page)
        // The height keeps the page's ratio whatever units getPageSize uses, truncated to whole
        // pixels.
        val height = (size.y * width / size.x).toInt()
        val support = object : FilePicker.FilePickerSupport {
            override fun performPickFor(filePicker: FilePicker) {}
        }
        val view = MuPDFPageView(ApplicationProvider.getApplicationContext(), support, core,
            Point(width, height), CoroutineScope(Dispatchers.Main), false)
        view.setPage(page, PointF(width.toFloat(), height.toFloat()))
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val entire = view.getChildAt(0) as ImageView
        val deadline = System.currentTimeMillis() + 20_000
        // Results come back through the main looper, which Robolectric runs only when idled. The
        // loop therefore idles it until both the bitmap and the text appear or 20 s pass. After
        // the deadline the view is returned unrendered and the test fails on it.
        while (((entire.drawable as BitmapDrawable?)?.bitmap == null || view.text == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return view
    }

    @Test
    fun pagesOpenAtTheirSizeAndRenderTheirInk() {
        val core = MuPDFCore(ApplicationProvider.getApplicationContext(), makePdf("alpha", "beta", "gamma").path)
        val view = pageView(core, 1, 400)
        // A5 landscape fitted to 400 px wide keeps its 210:148 shape.
        assertEquals(400, view.measuredWidth)
        // For A5 landscape at 400 px this is 400 * 419.53 / 595.28 = 281.9, truncated to 281.
        assertEquals((400 * PDRectangle.A5.width / PDRectangle.A5.height).toInt(), view.measuredHeight)

        val bitmap = ((view.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The low byte of an ARGB pixel is blue, so a pixel counts as dark when its blue value is
        // below 128.
        val dark = pixels.count { (it and 0xFF) < 0x80 }
        // Text near the top left is drawn; the lower half of the page stays white.
        assertTrue(dark > 0)
        // Pixels are stored row by row, so the second half of the array is the lower half of the
        // page; -1 is opaque white.
        assertTrue(pixels.drop(pixels.size / 2).all { it == -1 })
        // Calling single twice demands exactly one element at each level of the text, and that
        // element's w must be the page's word.
        assertEquals("beta", view.text!!.single().single().w)
    }
}
