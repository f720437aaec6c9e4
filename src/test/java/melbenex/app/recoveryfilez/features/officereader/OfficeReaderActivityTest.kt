/*
 * Opens the office reader for Word, Excel, PowerPoint, plain-text and broken files, starting it
 * the way the app does, and drives it through its views and sheets. ShadowPrintService stands in
 * for PrintManager.print and records each job's name and adapter in a shared list. printedPages
 * then runs the print service's layout and write steps on the last job and counts the written
 * pages with PDFBox. Documents are minimal zips built into the cache directory. Each open waits
 * until a page count appears or some fragment is shown, then the test uses the menu sheet, the
 * go-to-page sheet, the delete dialog, sheet tabs and the slide show button.
 */
package melbenex.app.recoveryfilez.features.officereader

import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Process
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.editor.DocExcelView
import com.artifex.sonui.editor.NUIDocViewOther
import com.artifex.sonui.editor.SlideShowActivity
import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout
import melbenex.app.recoveryfilez.dialog.ConfirmDeleteDialog
import melbenex.app.recoveryfilez.dialog.FileExceptionDialog
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.ActionCommonBottomSheet
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.OfficeGoToPageBottomSheet
import melbenex.app.recoveryfilez.features.scanner.PdfDocumentShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The device's print service: the names of the jobs handed to it and their documents. */
@Implements(PrintManager::class)
class ShadowPrintService {
    /**
     * The job is recorded and null is returned, so no print job object ever reaches the caller.
     */
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        jobs += printJobName to documentAdapter
        return null
    }

    companion object {
        /**
         * Lives in the companion so the test can reach it without a handle on the shadow instance;
         * entries accumulate across calls, and the assertions read only the last one.
         */
        val jobs = mutableListOf<Pair<String, PrintDocumentAdapter>>()

        /** Lays out and writes the last job as the print service does; the pages of the PDF it wrote. */
        fun printedPages(): Int {
            // last() throws NoSuchElementException if nothing has been printed yet.
            val adapter = jobs.last().second
            val file = File.createTempFile("job", ".pdf")
            // Layout gets no old attributes, default-built new attributes and a callback whose
            // results are ignored; it must come before onWrite, as the print framework orders
            // them.
            adapter.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {}, null)
            var written = false
            // Asks for every page into the temp file; completion is known only through
            // onWriteFinished, which may be posted to the main looper, hence the poll below.
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE),
                CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<out PageRange>) { written = true }
                })
            // Waits up to 10 s, idling the main looper; if the write never finishes the loop
            // simply ends and loading or counting the file decides the outcome.
            val deadline = System.currentTimeMillis() + 10_000
            while (!written && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // use closes the loaded document once its page count has been read.
            return org.apache.pdfbox.Loader.loadPDF(file).use { it.numberOfPages }
        }
    }
}

/** The office reader with MainApp's own graph, as the app runs it, driven through its views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi", shadows = [ShadowPrintService::class, PdfDocumentShadow::class])
class OfficeReaderInAppTest {
    /**
     * All generated documents are written here, and a later file of the same name overwrites an
     * earlier one.
     */
    private val dir = ApplicationProvider.getApplicationContext<Application>().cacheDir

    /**
     * Each map entry becomes one zip entry whose content is the text as UTF-8 bytes. Only the
     * parts given are written, and the reader's assertions show it opens these bare packages.
     */
    private fun zip(name: String, parts: Map<String, String>): File {
        val file = File(dir, name)
        ZipOutputStream(FileOutputStream(file)).use { out ->
            parts.forEach { (part, text) -> out.putNextEntry(ZipEntry(part)); out.write(text.toByteArray()); out.closeEntry() }
        }
        return file
    }

    /**
     * Runs only the main-looper tasks due now, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A button as a finger presses it (a PrimaryButtonLayout listens on its inner row). */
    private fun View.press() = ((this as? PrimaryButtonLayout)?.getChildAt(0) ?: this).performClick()

    @Before
    fun online() {
        // The device is online: the ads load (and get no fill).
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so connectivity checks in the app see
        // it online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** As FileUtils.openOfficeReader starts it. */
    private fun open(file: File): OfficeReaderActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(context, OfficeReaderActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(file))
            .putExtra("KEY_DATA", PdfFile(file.name, file.path)).putExtra("KEY_OPEN_IN_APP", true)
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(OfficeReaderActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Stops once pageState is non-zero or any fragment is added, so a broken file returns as
        // soon as its error dialog shows. After 10 s it returns anyway, without failing.
        while (activity.viewModel.pageState == 0 && activity.supportFragmentManager.fragments.isEmpty() &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        return activity
    }

    /** Taps the document view's menu button and then the entry at position in the reader's menu. */
    private fun menu(reader: OfficeReaderActivity, position: Int) {
        reader.findViewById<View>(R.id.doc_menu_button).performClick()
        idle()
        // Takes the last menu sheet because earlier ones may still be held by the fragment
        // manager.
        val sheet = reader.supportFragmentManager.fragments.filterIsInstance<ActionCommonBottomSheet>().last()
        // The view holder exists only if the list has laid out that position; otherwise the
        // non-null assertion throws.
        sheet.requireView().findViewById<RecyclerView>(R.id.rcAction).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Whether the top of the first page (or sheet) shows below the document view's top bar. */
    private fun firstPageBelowTheBar(reader: OfficeReaderActivity): Boolean {
        val bar = reader.findViewById<View>(R.id.doc_top_bar)
        val page = reader.docView!!.docView.getChildAt(0)
        // Compares window y values: with a bar at y=24 and height 56, the first page must start at
        // y=80 or lower.
        return IntArray(2).also { page.getLocationInWindow(it) }[1] >= IntArray(2).also { bar.getLocationInWindow(it) }[1] + bar.height
    }

    @Test
    fun eachTypeOpensAndPagesAndTheMenuButtonGivesFavouriteGoToPagePrintAndDelete() {
        // The reader is opened from the main screen, which stays behind it (and, with no all-files access here
        // as the sandbox has no MediaStore, deletes the files a reader deletes directly).
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        ShadowEnvironment.addExternalDir("sdcard")
        // Builds the main activity first so the reader sits on top of it, as when opened from the
        // main screen.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val body = (1..50).joinToString("") { "<w:p><w:r><w:t>Line $it</w:t></w:r></w:p>" }
        val letter = zip("letter.docx", mapOf("word/document.xml" to "<w:document><w:body>$body</w:body></w:document>"))
        val reader = open(letter)
        // pageState holds the loaded page count: 2 for this letter and 3 for the three-slide deck
        // below.
        assertEquals(2, reader.viewModel.pageState)
        // The document takes the room left below the bar, the menu button shows, and with no ad fill the banner gives up its room.
        assertTrue(reader.binding.docView.height > 400 && reader.findViewById<View>(R.id.doc_menu_button).width > 0)
        assertTrue(firstPageBelowTheBar(reader))
        assertEquals(View.GONE, reader.binding.layoutBannerNative.visibility)

        // Menu entries: favourite, dark mode, go to page, print, delete.
        menu(reader, 0)
        assertTrue(reader.viewModel.pdfFile!!.isFavorite)

        // Go to page: past the last page is an error, as 0 is; a page of the document is shown.
        menu(reader, 2)
        val goTo = reader.supportFragmentManager.fragments.filterIsInstance<OfficeGoToPageBottomSheet>().single()
        val input = goTo.requireView().findViewById<EditText>(R.id.edtInput)
        // With two pages, 3 is out of range: the error shows and the sheet stays. 2 is accepted,
        // the sheet closes, and currentPage reads 1 because it counts from zero.
        input.setText("3")
        goTo.requireView().findViewById<View>(R.id.tv_ok).press()
        assertEquals(View.VISIBLE, goTo.requireView().findViewById<View>(R.id.tvError).visibility)
        input.setText("2")
        goTo.requireView().findViewById<View>(R.id.tv_ok).press()
        idle()
        assertTrue(!goTo.isAdded)
        assertEquals(1, reader.docView!!.currentPage)

        // Print: one job with every page.
        menu(reader, 3)
        assertEquals("letter.docx", ShadowPrintService.jobs.last().first)
        // The printed PDF has the same two pages as the document.
        assertEquals(2, ShadowPrintService.printedPages())

        // Delete asks first; the reader then closes through the back ad.
        menu(reader, 4)
        reader.supportFragmentManager.fragments.filterIsInstance<ConfirmDeleteDialog>().single()
            .requireView().findViewById<View>(R.id.tv_positive).press()
        idle()
        // Confirming the delete both finishes the reader and removes the file from disk.
        assertTrue(reader.isFinishing)
        assertTrue(!letter.exists())

        // A workbook: one tab a sheet; a tab shows its sheet.
        val sheet = "<worksheet><sheetData><row><c t=\"inlineStr\"><is><t>Total</t></is></c></row></sheetData></worksheet>"
        // The workbook names two sheets, and both sheet parts hold the same single inline-string
        // cell.
        val book = open(zip("book.xlsx", mapOf("xl/workbook.xml" to "<workbook><sheets><sheet name=\"One\"/><sheet name=\"Two\"/></sheets></workbook>",
            "xl/worksheets/sheet1.xml" to sheet, "xl/worksheets/sheet2.xml" to sheet)))
        assertEquals(2, book.viewModel.pageState)
        assertTrue(firstPageBelowTheBar(book))
        // Tab children follow sheet order, so index 1 selects the second sheet and currentSheet
        // becomes 1.
        book.findViewById<android.view.ViewGroup>(R.id.excel_sheets_bar).getChildAt(1).performClick()
        assertEquals(1, (book.docView.docView as DocExcelView).currentSheet)

        // A deck: its slide show button, pressable, opens the slide show.
        val slide = "<p:sld><p:txBody><a:p><a:r><a:t>Title</a:t></a:r></a:p></p:txBody></p:sld>"
        // Three slide parts, slide1 to slide3, give a page count of 3.
        val deck = open(zip("talk.pptx", (1..3).associate { "ppt/slides/slide$it.xml" to slide }))
        assertEquals(3, deck.viewModel.pageState)
        val show = deck.findViewById<View>(R.id.btnSlideShowTab)
        assertTrue(show.height > 0)
        show.performClick()
        // nextStartedActivity takes the next intent the shadow recorded from this activity, so the
        // button must have started the slide show.
        assertEquals(SlideShowActivity::class.java.name, shadowOf(deck).nextStartedActivity.component?.className)

        // Plain text gets the read-only view; a broken file brings up the error dialog.
        assertTrue(open(File(dir, "notes.txt").apply { writeText("hello") }).docView is NUIDocViewOther)
        // A .docx name over non-zip bytes; open returns once the error dialog fragment is added
        // under its tag.
        val broken = open(File(dir, "broken.docx").apply { writeText("not a zip") })
        assertTrue(broken.supportFragmentManager.findFragmentByTag("FileExceptionDialog") is FileExceptionDialog)
    }
}
