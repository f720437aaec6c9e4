/*
 * Runs the PDF viewer on PDFBox-made files, starting it as the app does and driving it with
 * clicks, key actions and raw motion events. makePdf writes A4 pages, optionally
 * password-protected. open starts the viewer and marks its window visible. waitUntil advances the
 * main looper's clock until a condition holds and fails if it never does. The first test covers
 * scrolling, the fast scroller, search, printing with hits and going to a page. The second unlocks
 * a file through the password sheet, marks it with the text and ink tools, and reloads the saved
 * file with PDFBox to check the annotations and that it stays encrypted.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.artifex.mupdfdemo.task.SearchTaskResult
import com.artifex.sonui.MainApp
import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationInk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File
import java.time.Duration
import java.util.Date

/**
 * The PDF viewer under MainApp's own graph, started as FileUtils.openPdfViewerWithFile starts it and
 * driven through its views: scroll, fast scroll, search, go to page, print, the password sheet, and
 * the edit tools with undo, saved into the file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class PdfViewerActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A4 pages with one line of text each near the top left. */
    private fun makePdf(vararg lines: String, password: String? = null): File {
        // newFile throws if doc.pdf already exists in the folder, so each test can call makePdf
        // only once.
        val file = folder.newFile("doc.pdf")
        PDDocument().use { doc ->
            for (line in lines) {
                val page = PDPage(PDRectangle.A4)
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 24f)
                    // The baseline sits 50 pt from the left and 80 pt below the top; A4 is about
                    // 842 pt tall, giving y≈762.
                    it.newLineAtOffset(50f, page.mediaBox.height - 80f)
                    it.showText(line)
                    it.endText()
                }
            }
            if (password != null) {
                // The given password is the user password needed to open the file, the owner
                // password is separate, and the key is 128 bits.
                doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()).apply { encryptionKeyLength = 128 })
            }
            doc.save(file)
        }
        return file
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idleFor moves the looper clock 100 ms, so delayed posts run as well as due ones; the
            // sleep lets background threads progress. After 20 s the final assertTrue fails the
            // test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun open(file: File): PdfViewerActivity {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val intent = Intent(app, PdfViewerActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.fromFile(file))
            .putExtra("KEY_DATA", PdfFile(file.name, file.path, latestView = Date()))
            .putExtra("KEY_OPEN_IN_APP", true)
        val activity = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()
        // Tells the window's view root that the app is visible before the test starts interacting
        // with the views.
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        return activity
    }

    private fun PdfViewerActivity.pageShown() = binding.tvPageIndex.text.toString()

    private fun View.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down and event times are the same, with no meta state; the looper is idled after each
        // event so the handlers' posted work runs.
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only one move event, so the gesture jumps straight from start to end.
     */
    private fun View.drag(x0: Float, y0: Float, x1: Float, y1: Float) {
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        touch(MotionEvent.ACTION_MOVE, x1, y1)
        touch(MotionEvent.ACTION_UP, x1, y1)
    }

    /** A finger's tap at [view]'s on-screen centre, through the window: a view lying over it there takes it. */
    private fun PdfViewerActivity.tapOn(view: View) {
        // Lets pending layout settle before reading the view's window position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Sent to the decor view, so the window's own hit-testing picks whichever view is topmost
        // at that point.
        window.decorView.touch(MotionEvent.ACTION_DOWN, at[0] + view.width / 2f, at[1] + view.height / 2f)
        window.decorView.touch(MotionEvent.ACTION_UP, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** Types into the input sheet shown under tag and taps its OK. */
    private fun PdfViewerActivity.answerSheet(tag: String, text: String): InputCommonBottomSheet {
        waitUntil { (supportFragmentManager.findFragmentByTag(tag) as? InputCommonBottomSheet)?.view != null }
        val sheet = supportFragmentManager.findFragmentByTag(tag) as InputCommonBottomSheet
        sheet.requireView().findViewById<EditText>(R.id.edtInput).setText(text)
        (sheet.requireView().findViewById<PrimaryButtonLayout>(R.id.tv_ok).getChildAt(0)).performClick()
        return sheet
    }

    private fun PdfViewerActivity.menu(itemId: Int) {
        binding.toolbar.ivMoreOption.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's item listener directly with the item found by id; here item 1 goes to
        // a page and item 2 prints.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    @Test
    fun pagesScrollFastScrollSearchGoToAPageAndPrintWithTheHitsHighlighted() {
        // Case-insensitive "word" hits: one on page 1, none on page 2 and two on page 3, three in
        // all.
        val activity = open(makePdf("one Word", "none", "word and word"))
        waitUntil { activity.binding.rvPDF.childCount > 0 }
        assertEquals("1/3", activity.pageShown())
        // The list is taller than one page, so more than one page can be partly visible.
        assertTrue(activity.binding.rvPDF.height > activity.binding.rvPDF.getChildAt(0).height)

        // Scrolling moves the page number and the fast scroller's thumb with the pages.
        val thumb = activity.binding.layoutFastScroll.findViewById<View>(R.id.iv_scroll_thumb_vertical)
        activity.binding.rvPDF.scrollBy(0, 300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/3", activity.pageShown())
        assertTrue(thumb.y > 0f)
        // Dragging the thumb to the bottom brings up the last page.
        thumb.touch(MotionEvent.ACTION_DOWN, 0f, thumb.y)
        // 5000 px is past the track, so the thumb is pinned at the bottom.
        thumb.touch(MotionEvent.ACTION_MOVE, 0f, 5000f)
        thumb.touch(MotionEvent.ACTION_UP, 0f, 5000f)
        waitUntil { !activity.binding.rvPDF.canScrollVertically(1) }
        assertEquals("3/3", activity.pageShown())

        // Search goes to the hit nearest the current page; next and previous step through the hits.
        activity.binding.toolbar.ivSearch.performClick()
        activity.binding.toolbar.edtSearch.setText("word")
        activity.binding.toolbar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { activity.binding.layoutActionSearch.visibility == View.VISIBLE && SearchTaskResult.get()!!.searchBoxes.size == 3 }
        // Starting on page 3, the nearest hit is there. Back goes to page 1's hit and next returns
        // to page 3. A second next stays on page 3 and selects position 1 there.
        assertEquals("3/3", activity.pageShown())
        activity.binding.ivBackSearch.performClick()
        assertEquals("1/3", activity.pageShown())
        activity.binding.ivNextSearch.performClick()
        assertEquals("3/3", activity.pageShown())
        activity.binding.ivNextSearch.performClick()
        assertEquals(1, SearchTaskResult.get()!!.childPositionSelect)

        // Printing during the search prints a copy with the hits highlighted.
        activity.menu(2)
        // Print copies go to the cache directory with this prefix; runCatching skips copies still
        // being written or unreadable.
        val printed = { activity.cacheDir.listFiles()!!.filter { it.name.startsWith("print_temp") } }
        waitUntil {
            printed().any { copy ->
                runCatching { Loader.loadPDF(copy).use { doc -> (0..2).map { doc.getPage(it).annotations.size } } }.getOrNull() == listOf(1, 0, 1)
            }
        }

        // A word that is not there says so.
        activity.binding.toolbar.edtSearch.setText("zebra")
        activity.binding.toolbar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { activity.binding.tvSearchNoResult.visibility == View.VISIBLE }
        // With no result, the hit navigation is hidden.
        assertEquals(View.GONE, activity.binding.layoutActionSearch.visibility)

        activity.menu(1)
        activity.answerSheet("GoToPageSheet", "2")
        waitUntil { activity.pageShown() == "2/3" }
    }

    @Test
    fun aLockedFileOpensThroughThePasswordSheetAndItsMarkupAndInkAreSavedIntoIt() {
        val file = makePdf("mark this line of text", password = "pw1")
        val activity = open(file)
        // A wrong password shows the sheet's error, and no adapter is set, so no pages are shown.
        val sheet = activity.answerSheet("PasswordSheet", "nope")
        waitUntil { sheet.requireView().findViewById<View>(R.id.tvError).visibility == View.VISIBLE }
        assertEquals(null, activity.binding.rvPDF.adapter)
        // The same tag is answered again; answerSheet waits for the sheet's view before typing.
        activity.answerSheet("PasswordSheet", "pw1")
        waitUntil { activity.binding.rvPDF.childCount > 0 }
        assertEquals("1/1", activity.pageShown())

        // Each text tool marks the dragged-over line once Apply is tapped (the Edit button stays clear of it).
        val list = activity.binding.rvPDF
        activity.binding.ivEdit.performClick()
        for (tool in listOf(activity.binding.highlightButton!!, activity.binding.underlineButton!!, activity.binding.strikeOutButton!!)) {
            tool.performClick()
            // Drags from x=5,y=20 to x=355,y=60, nearly the full 360dp width across the top of the
            // page, where the text line lies.
            list.drag(5f, 20f, 355f, 60f)
            // Tapped through the window, so if the Edit button lay over Apply the tap would go to
            // it instead.
            activity.tapOn(activity.binding.applyButton)
        }
        // Two ink strokes, one undone: one stroke is saved.
        activity.binding.inkButton!!.performClick()
        list.drag(50f, 150f, 150f, 250f)
        list.drag(200f, 150f, 300f, 250f)
        // Undo drops the second stroke; back then leaves edit mode, after which the file on disk
        // holds the edits.
        activity.binding.toolbarEdit.ivUndo.performClick()
        activity.binding.toolbarEdit.ivBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Loading without a password throws, so the saved file is still encrypted.
        assertThrows(InvalidPasswordException::class.java) { Loader.loadPDF(file).close() }
        Loader.loadPDF(file, "pw1").use { doc ->
            val annotations = doc.getPage(0).annotations
            // Subtypes appear in the order the tools were used, and the one ink annotation holds a
            // single stroke path.
            assertEquals(listOf("Highlight", "Underline", "StrikeOut", "Ink"), annotations.map { it.subtype })
            assertEquals(1, (annotations.last() as PDAnnotationInk).inkList.size)
        }
    }
}
