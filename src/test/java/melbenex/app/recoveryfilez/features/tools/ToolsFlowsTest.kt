/*
 * Drives the tool flows of ToolsActivity under Robolectric, one screen at a time, and then reads
 * the files they write back with PDFBox. writePdf gives page i of a file the width base + i, so a
 * page's width identifies both its file and its page. launch fills the file loader's list before
 * it builds the activity. waitFor and tap step the paused main looper's clock while the real IO
 * threads work, and they also carry that clock past the app's click throttle.
 * recreatedSuccessShows rebuilds the activity to check that a success screen survives recreation,
 * and result reads a view model's outcome straight from its event flow.
 */
package melbenex.app.recoveryfilez.features.tools

import android.content.ContentUris
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.pdf.SplitFileData
import com.artifex.sonui.MainApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet
import melbenex.app.recoveryfilez.features.main.mainflow.files.PdfFileAdapter
import melbenex.app.recoveryfilez.features.scanner.PdfDocumentShadow
import melbenex.app.recoveryfilez.features.scanner.ScannerJobTest
import melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockHostFragment
import melbenex.app.recoveryfilez.features.tools.unlockflow.success.UnlockSuccessFragment
import melbenex.app.recoveryfilez.features.tools.unlockflow.unlockselect.UnlockSelectFragment
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.BaseToolsViewModel
import melbenex.app.recoveryfilez.features.tools.basetoolsflow.PdfOperationState
import melbenex.app.recoveryfilez.features.tools.chooseimage.ChooseImageFragment
import melbenex.app.recoveryfilez.features.tools.chooseimage.PreviewImageDialog
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostFragment
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.imagetopdf.ImageToPdfFragment
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.success.ImageToPdfSuccessFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.LockHostFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.lockselect.LockSelectFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.success.LockSuccessFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeAction
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergeFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfAdapter
import melbenex.app.recoveryfilez.features.tools.mergeflow.merge.MergePdfEnterFileNameDialog
import melbenex.app.recoveryfilez.features.tools.mergeflow.mergeselect.MergeSelectFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.success.MergeSuccessFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.split.SplitFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.splitpage.SplitPageFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.splitsuccess.SplitSuccessFragment
import melbenex.app.recoveryfilez.utils.PdfCheckState
import melbenex.app.recoveryfilez.utils.PdfFileUtils
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File
import java.time.Duration

/**
 * The tool jobs as the app opens them, under MainApp and its own graph: ToolsActivity started with a
 * tool's event (as the main screen starts it) hosts that tool's flow, and the user goes through its
 * screens to the success screen. Each PDF page's width tells its file and page, so order can be read back.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsFlowsTest {
    /**
     * A getter, so each use asks ApplicationProvider again; its fileLoaderManager is the shared
     * state that launch and the tests seed.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()
    /**
     * Calling mkdirs on every access is harmless, because it only returns false when the folder
     * already exists.
     */
    private val docs get() = File(app.filesDir, "docs").also { it.mkdirs() }

    /**
     * Page i is (width + i) by 200 points, so writePdf("second", 3, 200) gives widths 200, 201 and
     * 202; the returned PdfFile carries "second.pdf" and the absolute path.
     */
    private fun writePdf(name: String, pages: Int, width: Int = 100): PdfFile {
        val out = File(docs, "$name.pdf")
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage(PDRectangle(width + it.toFloat(), 200f))) }
            doc.save(out)
        }
        return PdfFile(out.name, out.absolutePath)
    }

    /**
     * Widths are truncated to Int; a file locked with a password can only be read by passing that
     * password here.
     */
    private fun widths(file: File, password: String = "") =
        Loader.loadPDF(file, password).use { doc -> doc.pages.map { it.mediaBox.width.toInt() } }

    /**
     * The field is read by reflection on the top-level file class, so if it is renamed, every test
     * fails in setup with NoSuchFieldException.
     */
    @Before
    fun resetClickThrottle() {
        // The app's click throttle keeps one static time for every button; an earlier test may leave it ahead.
        Class.forName("melbenex.recoveryfilez.ViewUtilsKt").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Idles the main looper until [done] holds (work runs on the IO threads in between). */
    private fun <T : Any> waitFor(done: () -> T?): T {
        // This deadline is measured in wall-clock time, not in Robolectric's looper time.
        val deadline = System.currentTimeMillis() + 30_000 // the build machine is shared and slow
        while (System.currentTimeMillis() < deadline) {
            // Moves the paused main looper 100 ms ahead and runs what became due, including tasks
            // that IO threads posted since the last step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            // The real sleep gives background threads time to progress between checks.
            Thread.sleep(20)
        }
        // fail throws, but Kotlin sees it as returning Unit, so the following throw is what lets
        // this function return T.
        fail("timed out")
        throw AssertionError()
    }

    /** Starts ToolsActivity as the main screen does; the device's file list then holds [files]. */
    private fun launch(event: ToolsFeatureEvent, vararg files: PdfFile): Fragment {
        // Runs to completion before the activity is built, so the loader's list and password
        // answers are already in place when the flow's first screen starts.
        runBlocking {
            // Files the loader reports as already checked are skipped, so their check is not
            // repeated.
            files.filterNot { app.fileLoaderManager.isPasswordChecked(it.filePath) }
                .forEach { app.fileLoaderManager.checkIsPasswordProtected(it.filePath) }
            app.fileLoaderManager.sortAndApplyListData(files.toList(), false)
        }
        // Replaces any earlier controller, which is why a test can launch twice and
        // recreatedSuccessShows always acts on the latest launch.
        screen = Robolectric.buildActivity(ToolsActivity::class.java, ToolsActivity.createIntent(app, event)).setup().visible()
        // The container's fragment may be committed after setup returns, hence the wait; callers
        // cast the result to the host type that matches the event.
        return waitFor { screen.get().supportFragmentManager.findFragmentById(R.id.tools_feature_container) }
    }

    /**
     * Reading this before launch throws UninitializedPropertyAccessException.
     */
    private lateinit var screen: ActivityController<ToolsActivity>

    /** Recreates the tools screen, as a rotation does: its success screen [T] shows the file [name] again. */
    private inline fun <reified T : Fragment> recreatedSuccessShows(name: String, nameId: Int = R.id.tv_file_name) {
        // Destroys and rebuilds the activity, with its fragments restored from saved state; the
        // old host instance is gone, so the host is looked up again.
        screen.recreate()
        val host = waitFor { screen.get().supportFragmentManager.findFragmentById(R.id.tools_feature_container) }
        // The text must equal the name exactly, for example "plain.pdf", which includes the
        // extension.
        assertEquals(name, waitFor { host.shown<T>() }.requireView().findViewById<TextView>(nameId).text.toString())
    }

    /**
     * A PrimaryButtonLayout takes clicks on its inflated button, as a finger would. The app's click
     * throttles keep static timestamps: the clock is moved past them first.
     */
    private fun View.tap(): Boolean {
        // Ten minutes of looper time carries the throttles' clock well past any stored click, and
        // also runs whatever is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        // Returns what performClick returns, which is true when a click listener handled the tap.
        return ((this as? PrimaryButtonLayout)?.getChildAt(0) ?: this).performClick()
    }

    /**
     * Only the first fragment of type T counts; while it has no view yet, or no longer has one,
     * this gives null, so waitFor keeps polling.
     */
    private inline fun <reified T : Fragment> Fragment.shown(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }

    /**
     * Waits until the adapter reports exactly count items and at least count children are laid
     * out, so the view holders at 0 until count exist. For example, 2 items with only one bound
     * child keeps waiting.
     */
    private fun Fragment.rows(count: Int, id: Int = R.id.rv_files) =
        waitFor { requireView().findViewById<RecyclerView>(id).takeIf { it.adapter?.itemCount == count && it.childCount >= count } }

    /** Taps the only listed file and confirms [password] in the sheet it opens. */
    private fun pickAndEnterPassword(select: Fragment, password: String): InputCommonBottomSheet {
        // rows(1) requires exactly one listed file before the tap.
        select.rows(1).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val sheet = waitFor { select.shown<InputCommonBottomSheet>() }
        sheet.requireView().findViewById<EditText>(R.id.edtInput).setText(password)
        sheet.requireView().findViewById<View>(R.id.tv_ok).tap()
        // The sheet is returned so that a caller can read its error and retry in the same sheet,
        // as the unlock test does.
        return sheet
    }

    @Test
    fun aFileLockedOnTheLockScreensUnlocksOnlyWithItsPasswordOnTheUnlockScreens() {
        // Two pages, 100 and 101 points wide.
        val file = writePdf("plain", 2)
        // PdfRenderer (the password check) does not run under Robolectric: its answers for the file.
        app.fileLoaderManager.passwordStates[file.filePath] = PdfCheckState.Success(false, 2)
        // The launch is cast to LockHostFragment, so the lock event must open that host; the
        // unlock and other flows below are cast the same way.
        val lock = launch(ToolsFeatureEvent.OpenLockFlow, file) as LockHostFragment
        pickAndEnterPassword(waitFor { lock.shown<LockSelectFragment>() }, "secret")
        waitFor { lock.shown<LockSuccessFragment>() }
        // Locking rewrote the same path: it opens with "secret" and reports being encrypted.
        assertTrue(Loader.loadPDF(File(file.filePath), "secret").use { it.isEncrypted })
        recreatedSuccessShows<LockSuccessFragment>("plain.pdf")

        // The first value changes to true here, because the same file now carries a password.
        app.fileLoaderManager.passwordStates[file.filePath] = PdfCheckState.Success(true, 2)
        val unlock = launch(ToolsFeatureEvent.OpenUnlockFlow, file) as UnlockHostFragment
        // A wrong password keeps the sheet open; the wait passes only once tvError is actually
        // shown.
        val sheet = pickAndEnterPassword(waitFor { unlock.shown<UnlockSelectFragment>() }, "wrong")
        assertTrue(waitFor { sheet.requireView().findViewById<View>(R.id.tvError).takeIf { it.isShown } }.isShown)
        sheet.requireView().findViewById<EditText>(R.id.edtInput).setText("secret")
        sheet.requireView().findViewById<View>(R.id.tv_ok).tap()

        waitFor { unlock.shown<UnlockSuccessFragment>() }
        // Unlocking rewrote the path again; widths 100 and 101 show that both pages survived, in
        // order.
        assertFalse(Loader.loadPDF(File(file.filePath)).use { it.isEncrypted })
        assertEquals(listOf(100, 101), widths(File(file.filePath)))
        recreatedSuccessShows<UnlockSuccessFragment>("plain.pdf")
    }

    @Test
    fun filesPickedAndDraggedIntoOrderAreMergedUnderAFreeName() {
        // first has widths 100 and 101, and second has widths 200, 201 and 202, so the merged
        // order can be read back.
        val a = writePdf("first", 2, 100)
        val b = writePdf("second", 3, 200)
        // PdfRenderer (the page check a pick goes through) does not run under Robolectric: its answers.
        app.fileLoaderManager.passwordStates[a.filePath] = PdfCheckState.Success(false, 2)
        app.fileLoaderManager.passwordStates[b.filePath] = PdfCheckState.Success(false, 3)
        // Occupies the name "taken", which the name dialog must refuse; the file only has to
        // exist.
        PdfFileUtils.getPdfFile("taken").writeText("%PDF")
        val host = launch(ToolsFeatureEvent.OpenMergeFlow(null), a, b) as MergeHostFragment
        val select = waitFor { host.shown<MergeSelectFragment>() }
        val list = select.rows(2)
        for (name in listOf("first.pdf", "second.pdf")) {
            // The row is found by file name, because the list order comes from the loader's sort,
            // not from the order of writePdf calls.
            val row = (0..1).first { (list.adapter as PdfFileAdapter).currentList[it].fileName == name }
            // A pick is checked off the main thread before it lands.
            val picked = (list.adapter as PdfFileAdapter).selectedFiles.size
            list.findViewHolderForAdapterPosition(row)!!.itemView.tap()
            // Picks first, then second, each one only after the previous pick has landed.
            waitFor { (list.adapter as PdfFileAdapter).selectedFiles.takeIf { it.size == picked + 1 } }
        }
        select.requireView().findViewById<View>(R.id.tv_select).tap()

        val merge = waitFor { host.shown<MergeFragment>() }
        val rows = merge.rows(2)
        // the drag handle's helper moves the second file up
        (rows.adapter as MergePdfAdapter).onItemMove(1, 0)
        // Waits for the title that states two files, so the button reflects the final list before
        // it is tapped.
        val button = waitFor { merge.requireView().findViewById<View>(R.id.tv_merge).takeIf {
            it.findViewById<TextView>(R.id.text_title).text.toString() == app.getString(R.string.merge_pdf_label_merge_format, 2)
        } }
        button.tap()
        val sheet = waitFor { merge.shown<MergePdfEnterFileNameDialog>() }
        val name = sheet.requireView().findViewById<EditText>(R.id.edt_file_name)
        name.setText("taken")
        sheet.requireView().findViewById<View>(R.id.tv_ok).tap()
        // Checked right after the tap with no wait, so the refusal of "taken" has to show at once.
        assertTrue(sheet.requireView().findViewById<View>(R.id.tv_error).isShown)
        // Surrounding spaces are given on purpose; the result is expected at "both", so they must
        // be dropped.
        name.setText(" both ")
        sheet.requireView().findViewById<View>(R.id.tv_ok).tap()

        waitFor { host.shown<MergeSuccessFragment>() }
        // second's three pages come before first's two, matching the move at the merge screen.
        assertEquals(listOf(200, 201, 202, 100, 101), widths(PdfFileUtils.getPdfFile("both")))
        recreatedSuccessShows<MergeSuccessFragment>("both.pdf")
    }

    @Test
    fun aMergeThatEndsWhileTheAppIsAwayShowsItsSuccessScreenOnReturn() {
        val merged = writePdf("merged", 1)
        // Built directly rather than through launch, so no file list is seeded; this test only
        // drives the view model's navigation.
        val controller = Robolectric.buildActivity(ToolsActivity::class.java,
            ToolsActivity.createIntent(app, ToolsFeatureEvent.OpenMergeFlow(null))).setup().visible()
        val host = waitFor { controller.get().supportFragmentManager.findFragmentById(R.id.tools_feature_container) } as MergeHostFragment
        // After saveInstanceState the activity is stopped with its state saved, when a fragment
        // commit would throw, so the success screen must wait for the return.
        controller.pause().stop().saveInstanceState(Bundle())
        host.viewModel.sendAction(MergeAction.OpenMergeSuccess(merged))
        // Runs whatever the action posted while the activity was away.
        shadowOf(Looper.getMainLooper()).idle()
        controller.start().resume()
        waitFor { host.shown<MergeSuccessFragment>() }
    }

    @Test
    fun mergingOrSplittingALockedFileWithAWrongPasswordFailsAndWritesNothing() {
        val locked = writePdf("locked", 2)
        runBlocking { app.fileLoaderManager.lockPdfFile(locked, "secret", File(docs, "tmp.pdf")) }
        // The operations below open the file with this wrong password.
        locked.password = "wrong"
        val out = File(docs, "merged.pdf")
        val merge = (launch(ToolsFeatureEvent.OpenMergeFlow(null)) as MergeHostFragment).viewModel
        assertEquals(PdfOperationState.FailedUnknown.INSTANCE,
            result(merge) { merge.mergeFile(out, listOf(writePdf("other", 1), locked)) })
        // A failed merge must leave no partial output file behind.
        assertFalse(out.exists())
        val split = (launch(ToolsFeatureEvent.OpenSplitFlow(locked), locked) as SplitHostFragment).viewModel
        assertEquals(PdfOperationState.FailedUnknown.INSTANCE,
            result(split) { split.splitFiles(locked, listOf(SplitFileData("part", locked.filePath, listOf(1)))) })
        // The source is still readable with "secret" and keeps both pages, so the failed split did
        // not touch it.
        assertEquals(listOf(100, 101), widths(File(locked.filePath), "secret"))
    }

    /** The first state other than progress that [start] ends in. */
    private fun result(vm: BaseToolsViewModel<*>, start: () -> Unit): Any? = runBlocking {
        // Collects on another thread and skips InProgress states, so the first other state decides
        // the result.
        val end = async(Dispatchers.Default) { vm.eventFlow.first { it !is PdfOperationState.InProgress } }
        // Waits until the collector is subscribed, so an outcome emitted by start cannot be missed
        // by a flow that does not replay it.
        while (vm.eventFlow.subscriptionCount.value == 0) Thread.sleep(5)
        start()
        // waitFor keeps the main looper running while the work finishes; getCompleted only runs
        // once the deferred has completed.
        waitFor { end.takeIf { it.isCompleted } }.getCompleted()
    }

    /** A finger's tap at [view]'s on-screen centre, through its window: a view lying over it there takes it. */
    private fun View.tapThroughWindow() {
        // The view's offset inside its window; the touch lands at its centre.
        val at = IntArray(2).also { getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatched to the root view, so the topmost view at that point handles the event;
            // down and up share one event time, so no long press starts.
            rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + width / 2f, at[1] + height / 2f, 0))
        }
        // Runs the handlers that the touch posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
    }

    @Test
    @Config(shadows = [PdfDocumentShadow::class, PdfDocumentShadow.PageShadow::class])
    fun imagesPickedInTheChooserAreConvertedInPickOrderUnderTheNameGivenOnTheConvertScreen() {
        // Three 100-pixel-high PNGs, 120, 80 and 150 wide, become Gallery's rows with ids 1, 2 and
        // 3.
        ScannerJobTest.Gallery.pictures = listOf(120, 80, 150).mapIndexed { i, width ->
            val file = File(docs, "img$i.png")
            file.outputStream().use { Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        }
        Robolectric.buildContentProvider(ScannerJobTest.Gallery::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        // Lets the content resolver open each row's MediaStore URI, using the same i + 1 id that
        // Gallery gives, from its file.
        ScannerJobTest.Gallery.pictures.forEachIndexed { i, path ->
            shadowOf(app.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1L)) { File(path).inputStream() }
        }
        val host = launch(ToolsFeatureEvent.OpenImageToPdfFlow) as ImageToPdfHostFragment
        val chooser = waitFor { host.shown<ChooseImageFragment>() }

        // Each picked tile shows its pick number over the picture; its zoom icon opens the preview.
        val tiles = chooser.rows(3, R.id.recycler_album_image)
        val tile = { i: Int -> tiles.findViewHolderForAdapterPosition(i)!!.itemView }
        // The order of the taps sets the pick numbers: tile 1 gets 1, tile 2 gets 2 and tile 0
        // gets 3, hence "3", "1" and "2" below; a positive height shows that each number is
        // visible.
        listOf(1, 2, 0).forEach { tile(it).findViewById<View>(R.id.iv_image).tap() }
        assertEquals(listOf("3", "1", "2"), (0..2).map { i -> tile(i).findViewById<TextView>(R.id.tv_select).also { assertTrue(it.height > 0) }.text.toString() })
        tile(0).findViewById<View>(R.id.iv_zoom).tapThroughWindow()
        waitFor { chooser.shown<PreviewImageDialog>() }.dismiss()
        // The chosen strip's remove button drops the second pick.
        val strip = chooser.rows(3, R.id.recycler_chosen_image)
        // The strip is in pick order (80, 150 and 120 wide), so removing index 1 drops the
        // 150-wide picture.
        strip.getChildAt(1).findViewById<View>(R.id.iv_remove).tapThroughWindow()
        chooser.rows(2, R.id.recycler_chosen_image)
        chooser.requireView().findViewById<View>(R.id.tv_import).tap()
        val convert = waitFor { host.shown<ImageToPdfFragment>() }
        val button = convert.requireView().findViewById<View>(R.id.tv_convert)
        // The convert button counts the two pictures that remain.
        assertEquals(app.getString(R.string.all_convert_format, 2),
            button.findViewById<TextView>(R.id.text_title).text.toString())
        button.tap()
        val sheet = waitFor { convert.shown<MergePdfEnterFileNameDialog>() }
        assertTrue(sheet.requireView().findViewById<EditText>(R.id.edt_file_name).text.contains("ImageToPDF"))
        sheet.requireView().findViewById<EditText>(R.id.edt_file_name).setText("pictures")
        sheet.requireView().findViewById<View>(R.id.tv_ok).tap()
        waitFor { host.shown<ImageToPdfSuccessFragment>() }
        // one page an image, in order, each of its image's shape (Glide may scale the images)
        val shapes = Loader.loadPDF(PdfFileUtils.getPdfFile("pictures")).use { doc -> doc.pages.map { Math.round(10 * it.mediaBox.width / it.mediaBox.height) } }
        assertEquals(listOf(8, 12), shapes)
        recreatedSuccessShows<ImageToPdfSuccessFragment>("pictures.pdf")
    }

    @Test
    fun pagesPickedOnThePageScreenBecomeASplitFileWithExactlyThosePages() {
        // Four pages, 100 to 103 points wide.
        val file = writePdf("source", 4)
        val host = launch(ToolsFeatureEvent.OpenSplitFlow(file), file) as SplitHostFragment
        val page = waitFor { host.shown<SplitPageFragment>() }
        val tiles = page.rows(4, R.id.rv_pages)

        // Selects the first and third pages.
        listOf(0, 2).forEach { tiles.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.cv_page).tap() }
        page.requireView().findViewById<View>(R.id.tv_continue).tap()
        val split = waitFor { host.shown<SplitFragment>() }
        split.requireView().findViewById<View>(R.id.split_button).tap()

        waitFor { host.shown<SplitSuccessFragment>() }
        // The flow chooses the split file's name, so it is read from the view model; single()
        // requires exactly one split file.
        val name = host.viewModel.getSplitFiles().single().fileName
        // Widths 100 and 102 show that exactly the two selected pages were kept, in order.
        assertEquals(listOf(100, 102), widths(PdfFileUtils.getPdfFile(name)))
        // The split success screen shows the name with ".pdf" added, on its own text view.
        recreatedSuccessShows<SplitSuccessFragment>("$name.pdf", R.id.file_name_text)
    }
}
