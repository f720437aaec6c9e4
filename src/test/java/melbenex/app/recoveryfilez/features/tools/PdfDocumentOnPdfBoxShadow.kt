package melbenex.app.recoveryfilez.features.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.OutputStream

/**
 * Robolectric has no native android.graphics.pdf.PdfDocument: this shadow keeps the pages started
 * and finished on it and writes them, at their sizes, as a PDFBox document (drawings are not kept).
 */
@Implements(PdfDocument::class)
class PdfDocumentOnPdfBoxShadow {
    private val pages = mutableListOf<PdfDocument.PageInfo>()

    @Implementation
    protected fun __constructor__() {
    }

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }
            .newInstance(Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)), info)

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        pages += page.info
    }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        PDDocument().use { doc ->
            pages.forEach { doc.addPage(PDPage(PDRectangle(it.pageWidth.toFloat(), it.pageHeight.toFloat()))) }
            doc.save(out)
        }
    }

    @Implementation
    protected fun close() {
    }
}
