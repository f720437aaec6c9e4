/*
 * Runs the app end to end under Robolectric: it writes a valid and a broken docx, a one-page PDF,
 * a file of another type and a subfolder into the home directory. It then starts the launcher's
 * splash and drives the explorer through listing, sorting, preview, printing and document
 * creation. All steps share one explorer and its list, so each assertion depends on the state the
 * earlier steps left, and the row positions follow the Z-to-A order. After each action the main
 * looper is drained so posted work runs before the views are read.
 */
package com.artifex.sonui

import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.artifex.solib.FileUtils
import melbenex.app.recoveryfilez.features.officereader.ShadowPrintService
import melbenex.app.recoveryfilez.features.scanner.PdfDocumentShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The explorer program under MainApp, from its own splash, driven through its views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi", shadows = [ShadowPrintService::class, PdfDocumentShadow::class])
class ExplorerActivityTest {

    /**
     * Runs every task queued on the paused main looper, so views reflect a click before they are
     * read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads each row's file name in adapter order; every row must be a FileListItem or the cast
     * fails.
     */
    private fun names(list: ListView): List<String> =
        (0 until list.adapter.count).map { (list.adapter.getItem(it) as FileListItem).file.name }

    /** The editor the explorer starts last, built from the explorer's intent, with its document loaded. */
    private fun editor(explorer: ExplorerActivity): AppNUIActivity {
        // Robolectric removes the next started activity once it is read, so each call sees only a
        // launch newer than the last.
        val intent = shadowOf(explorer).nextStartedActivity
        assertEquals(AppNUIActivity::class.java.name, intent.component?.className)
        val editor = Robolectric.buildActivity(AppNUIActivity::class.java, intent).setup().get()
        // Polls every 10 ms, draining the looper, until the document is loaded or 5000 ms pass;
        // the assertion below turns a timeout into a failure.
        val deadline = System.currentTimeMillis() + 5000
        while (!editor.docView.isDocumentLoaded && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        assertTrue(editor.docView.isDocumentLoaded)
        return editor
    }

    @Test
    fun fromItsSplashItListsPreviewsOpensPrintsAndCreatesDocuments() {
        val app = RuntimeEnvironment.getApplication()
        // Android 11 and later: all-files access, and no write permission (the manifest caps it at API 29).
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Adds a mounted external storage directory before the home directory is looked up.
        ShadowEnvironment.addExternalDir("sdcard")
        val home = FileUtils.getHomeDirectory(app)
        // A docx is a zip; this one holds only the main document part, 50 one-line paragraphs,
        // which the preview below shows as 2 pages.
        ZipOutputStream(File(home, "b.docx").outputStream()).use { out ->
            out.putNextEntry(ZipEntry("word/document.xml"))
            out.write(("<w:document><w:body>" + (1..50).joinToString("") { "<w:p><w:r><w:t>Line $it</w:t></w:r></w:p>" } +
                "</w:body></w:document>").toByteArray())
        }
        org.apache.pdfbox.pdmodel.PDDocument().use { it.addPage(org.apache.pdfbox.pdmodel.PDPage()); it.save(File(home, "a.pdf")) }
        // c.docx has a listed extension but is not a zip, so it appears in the list yet fails to
        // open.
        File(home, "c.docx").writeText("not a zip")
        File(home, "notes.xyz").writeText("not a document")
        File(home, "sub").mkdirs()

        // The launcher entry starts the splash, which hands over to the explorer.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
        assertTrue(launcher.any { it.activityInfo.name == SplashActivity::class.java.name })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the looper clock by 2 s runs the splash's delayed work, including starting the
        // next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The explorer is built from the intent the splash issued, so its extras carry over.
        val activity = Robolectric.buildActivity(ExplorerActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        assertTrue(!activity.isFinishing)
        val list = activity.findViewById<ListView>(R.id.fileListView)
        // At the root the storage places are listed, the app's documents folder first.
        assertEquals(app.getString(R.string.sodk_editor_my_documents), names(list)[0])

        // Opening the folder lists its folders and the document types the editor opens, by name.
        list.performItemClick(list, 0, 0)
        idle()
        // Expected in name order, without notes.xyz.
        assertEquals(listOf("a.pdf", "b.docx", "c.docx", "sub"), names(list))

        // Name again in the sort menu turns the order round (Z to A).
        activity.findViewById<View>(R.id.sort_name_button).performClick()
        idle()
        // The exact reverse, so the order covers the folder as well as the files.
        assertEquals(listOf("sub", "c.docx", "b.docx", "a.pdf"), names(list))

        // Tapping a document opens its preview panel, named after it, with its pages.
        list.performItemClick(list, 2, 2)
        // In the reversed list, position 2 is b.docx.
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.preview_panel).visibility)
        assertEquals("b.docx", activity.findViewById<android.widget.TextView>(R.id.preview_short_name).text.toString())
        val pager = activity.findViewById<RecyclerView>(R.id.preview_pager)
        assertEquals(2, pager.adapter!!.itemCount)

        // Print hands the print service the document's pages.
        activity.findViewById<View>(R.id.preview_print_button).performClick()
        // The last job recorded by the print shadow must be named after the file and must carry
        // both preview pages.
        assertEquals("b.docx", ShadowPrintService.jobs.last().first)
        assertEquals(2, ShadowPrintService.printedPages())

        // A page tap opens the editor on the previewed document, at that page.
        val session = (pager.adapter as SlidePreviewAdapter).session
        // The session is taken before the tap so the editor can be checked for reusing its
        // document; the holder for position 1 exists only while it is laid out, hence the !!.
        pager.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = editor(activity)
        // Identity, not equality: the editor holds the same open document object rather than a
        // second load of the file.
        assertTrue(opened.docView.doc === session.doc)
        // Page numbers are zero-based, so the tapped position 1 becomes start page 1.
        assertEquals(1, opened.docView.startPage)

        // A broken file's preview says it could not be opened.
        activity.onBackPressed()
        // Position 1 is c.docx, the file that is not a zip.
        list.performItemClick(list, 1, 1)
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // New document and templates (from the slide-in menu) open a copy of the shipped blank document in the editor.
        activity.findViewById<View>(R.id.menu).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle()
        activity.findViewById<View>(R.id.create_new).performClick()
        val create = activity.findViewById<SOFileGrid>(R.id.create_new_grid)
        create.performItemClick(create, 0, 0)
        assertTrue(editor(activity).docView.path.endsWith("document-blank.docx"))
        activity.findViewById<View>(R.id.templates_header).performClick()
        val templates = activity.findViewById<SOFileGrid>(R.id.templates_grid)
        // The template at index 6 must open as a one-page document.
        templates.performItemClick(templates, 6, 6)
        assertEquals(1, editor(activity).docView.pageCount)
    }
}
