/*
 * Checks MainActivity end to end on MainApp's own Dagger graph. Each test starts through launch,
 * which sets the launch count and the all-files access mode, builds the activity and clears the
 * intents started during setup. The tests then act through clicks, view-model actions or the app's
 * fileLoaderManager and wait with settle, which alternates real sleeps with advancing the main
 * looper so background work can post back. listedPdf, findText and rowOf reach a file's row on the
 * home tabs, and screen keeps the controller so a test can recreate the activity. ExitGuard keeps
 * its press time across tests in the same JVM, so the exit test clears it.
 */
package melbenex.app.recoveryfilez.features.main

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.media.MediaScannerConnection
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.DaggerAppComponent
import com.artifex.sonui.MainApp
import com.bumptech.glide.Glide
import dagger.hilt.android.internal.modules.ApplicationContextModule
import ext.ExitGuard
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import melbenex.app.recoveryfilez.DataLayerTest
import melbenex.app.recoveryfilez.constant.SortType
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostFragment
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.PdfOptionsBottomSheetFragment
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.SortBottomSheetFragment
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.app.recoveryfilez.features.main.mainflow.files.FilesFragment
import melbenex.app.recoveryfilez.features.main.mainflow.home.HomeFragment
import melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerFragment
import melbenex.app.recoveryfilez.features.main.mainflow.search.SearchFragment
import melbenex.app.recoveryfilez.features.main.mainflow.search.SearchViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.setting.ToolsSettingsFragment
import melbenex.app.recoveryfilez.features.main.mainflow.storagepermission.RequestStorageFragment
import melbenex.app.recoveryfilez.features.officereader.OfficeReaderActivity
import melbenex.app.recoveryfilez.features.pdfview.PdfViewerActivity
import melbenex.app.recoveryfilez.features.tools.ToolsActivity
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostFragment
import melbenex.recoveryfilez.platform.glideuriloader.Image
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The main screen under MainApp's own graph: MainActivity hosts MainHostFragment, which shows the
 * pager with the home file tabs; the toolbar, the file rows, their ⋮ sheet and the settings act on
 * the files, and the tool actions open the tools and scanner screens.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app: MainApp get() = ApplicationProvider.getApplicationContext()

    /**
     * launches defaults to 2 so the screen is not treated as the first start, and access defaults
     * to MODE_ERRORED, meaning no all-files access.
     */
    private fun launch(launches: Int = 2, access: Int = AppOpsManager.MODE_ERRORED): MainActivity {
        app.appPreferences.openAppCount = launches
        // Without all-files access the lists show the files the app is handed (no MediaStore here).
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, access
        )
        // Kept in screen so later steps can call recreate on the same controller.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // Without this, nextStartedActivity could return an activity started during setup instead
        // of one started by the test's own action.
        shadowOf(screen.get()).clearNextStartedActivities()
        return screen.get()
    }

    private lateinit var screen: ActivityController<MainActivity>

    private val MainActivity.host get() = supportFragmentManager.findFragmentById(R.id.main_activity_container) as MainHostFragment
    private val MainActivity.pager get() = host.childFragmentManager.findFragmentById(R.id.main_host_container) as MainPagerFragment
    /**
     * single() throws unless exactly one child fragment of type T exists, so a duplicate sheet
     * fails the test.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    /** A one-page PDF in the app's files, listed as the lists list it. */
    private fun listedPdf(name: String): PdfFile {
        // PDFBox writes a real one-page PDF, so a screen that opens the file can parse it.
        val file = File(app.filesDir, name).also { out -> PDDocument().use { it.addPage(PDPage()); it.save(out) } }
        val pdf = PdfFile(name, file.absolutePath, file.length())
        // Added through the loader, the same path the lists read; settle then lets the rows
        // appear.
        runBlocking { app.fileLoaderManager.addFile(pdf) }
        settle()
        return pdf
    }

    /** PrimaryButtonLayout takes its taps on the button it inflates. */
    private fun View.press() = (this as ViewGroup).getChildAt(0).performClick()

    @Test
    fun mainScreenShowsTheHomeTabsOpensTheToolScreensAndAsksBeforeExiting() {
        val activity = launch()
        val home = activity.pager.child<HomeFragment>()
        assertTrue(home.childFragmentManager.fragments.any { it is FilesFragment })

        // Merge from a file's menu opens the merge screen with that file chosen.
        val pdf = listedPdf("Report.pdf")
        // The action starts ToolsActivity, which is then built from that same intent to check that
        // the merge screen starts with the file chosen.
        activity.sharedViewModel.sendAction(MainAction.OpenMergeFlow(pdf))
        settle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ToolsActivity::class.java.name, next.component?.className)
        val merge = Robolectric.buildActivity(ToolsActivity::class.java, next).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<MergeHostFragment>().single()
        settle()
        // Compared by path only, so other fields of the selected file do not affect the check.
        assertEquals(listOf(pdf.filePath), merge.viewModel.selectedFiles().map { it.filePath })

        activity.sharedViewModel.sendAction(MainAction.OpenScanFlow.instance)
        settle()
        // Compared by class name as text, so ScannerActivity is never loaded here.
        assertEquals("melbenex.app.recoveryfilez.features.scanner.ScannerActivity",
            shadowOf(activity).nextStartedActivity.component?.className)

        // The first back only warns ("press again to exit"); the main screen stays.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // Only one back press is sent, so the activity must still be running.
        assertFalse(activity.isFinishing)
        // The guard keeps its press time for the whole JVM; a later test's clock starts again, so it is disarmed.
        ExitGuard::class.java.getDeclaredField("lastPressMillis").apply { isAccessible = true }.setLong(ExitGuard, 0L)
    }

    /** The device's media scanner: a scan of a path completes at once. */
    @Implements(MediaScannerConnection::class)
    class CompletingMediaScanner {
        companion object {
            @JvmStatic
            @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
                // Calls the callback for each path at once with a null Uri, so code waiting for a
                // scan goes on within the same call.
                paths.forEach { callback?.onScanCompleted(it, null) }
            }
        }
    }

    @Test
    @Config(shadows = [CompletingMediaScanner::class])
    fun aFileWrittenWhileTheAppRunsIsListedOnceScanned() {
        // With all-files access allowed, the listing goes through MediaStore, which the test
        // provider supplies.
        launch(access = AppOpsManager.MODE_ALLOWED)
        val file = File(app.filesDir, "New.pdf").also { out -> PDDocument().use { it.addPage(PDPage()); it.save(out) } }
        // MediaStore lists the file once it is on storage, as the system does after a scan.
        DataLayerTest.MediaProvider.paths = listOf(file.absolutePath)
        // Registered under MediaStore.AUTHORITY so the app's content resolver reaches it; its
        // paths are set first.
        Robolectric.buildContentProvider(DataLayerTest.MediaProvider::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        // What the storage observer calls for a created file.
        app.fileLoaderManager.scanFileChanged(file.absolutePath, isCreate = true, isProtected = false)
        settle()
        // Read from the loader's in-memory list.
        assertTrue(app.fileLoaderManager.getPdfFiles().any { it.filePath == file.absolutePath })
    }

    @Test
    fun allowOnTheFirstStartOpensTheAllFilesAccessSettings() {
        // With the introduction skipped and launches set to 1, the host shows
        // RequestStorageFragment as its child.
        app.appPreferences.isSkipIntroduction = true
        val activity = launch(launches = 1)
        activity.host.child<RequestStorageFragment>().requireView().findViewById<View>(R.id.btn_allow_access).press()
        settle()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun searchMatchesFileNamesWhileTypingAndKeepsTheNewestSearches() {
        val activity = launch()
        runBlocking {
            // Seeds the loader with three names: Report_2, Notes and Résumé.
            app.fileLoaderManager.sortAndApplyListData(
                listOf(PdfFile("Report_2.pdf", "/sdcard/Report_2.pdf"), PdfFile("Notes.pdf", "/sdcard/Notes.pdf"),
                    PdfFile("Résumé.pdf", "/sdcard/Résumé.pdf")), false
            )
        }
        // Search opens as a child of the host, so the next line finds it there.
        activity.host.viewModel.sendAction(MainHostAction.OpenSearch.INSTANCE)
        settle()
        val search = activity.host.child<SearchFragment>()

        // "port" occurs only in "Report_2.pdf", so exactly one row is left.
        search.requireView().findViewById<EditText>(R.id.ed_search).setText("port")
        settle() // the filter waits for typing to pause; the list works out its changes off the main thread
        val files = search.requireView().findViewById<RecyclerView>(R.id.rv_files)
        assertEquals(1, files.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.search_items_count, 1),
            search.requireView().findViewById<TextView>(R.id.tv_items_count).text.toString())
        // A query typed without accents also finds a name written with them.
        search.requireView().findViewById<EditText>(R.id.ed_search).setText("resume")
        settle()
        // "resume" matches "Résumé.pdf" only if accents are ignored, so the count of 1 shows they
        // are.
        assertEquals(1, files.adapter!!.itemCount)

        // A search with no hit shows the empty state; clearing the field leaves the history alone on screen.
        search.requireView().findViewById<EditText>(R.id.ed_search).setText("zzz")
        settle()
        val empty = search.requireView().findViewById<View>(R.id.layout_empty_data)
        assertTrue(empty.isShown)
        search.requireView().findViewById<EditText>(R.id.ed_search).setText("") // as the clear mark does
        settle()
        assertFalse(empty.isShown)

        // The search history keeps the five newest searches, newest first, without repeats.
        val history = ViewModelProvider(search)[SearchViewModel::class.java]
        // a to f are saved, then c again. The repeat moves c to the front, and only five are kept,
        // so a drops out: c, f, e, d, b.
        listOf("a", "b", "c", "d", "e", "f", "c").forEach { history.saveSearch(it) }
        history.refreshHistory()
        assertEquals(listOf("c", "f", "e", "d", "b"), history.history.value)

        // A finger on a row's delete mark removes that search from the stored history.
        settle()
        // findText finds the "f" label in the history list, and rowOf climbs to the list item that
        // holds it.
        val row = rowOf(findText(search.requireView().findViewById(R.id.rv_history), "f")!!)
        // A dispatched touch, not performClick, so the mark receives the event through the
        // window's touch handling.
        touch(activity, row.findViewById(R.id.iv_delete_history))
        settle()
        // The stored history is the remaining searches joined by ", ", newest first, with f gone.
        assertEquals("c, e, d, b", app.appPreferences.searchHistory)

        // A new query after the cleared no-hit search shows no empty state before its own results come.
        search.requireView().findViewById<EditText>(R.id.ed_search).setText("p")
        // Checked without settle: the empty state is already hidden while the new query has not
        // run.
        assertFalse(empty.isShown)
    }

    /** A finger down and up on the middle of the view, as the window delivers it. */
    private fun touch(activity: Activity, view: View) {
        // Centre of the view in window coordinates, where the decor view expects the event.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events have down and event time 0, so they arrive as an instant tap.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }

    @Test
    fun aSortPickedInTheSortSheetReordersTheListAndTheNextStartKeepsIt() {
        val activity = launch()
        runBlocking {
            // Given in b, a order, so the sort pick has to reorder them.
            app.fileLoaderManager.sortAndApplyListData(listOf(PdfFile("b.pdf", "/sdcard/b.pdf"), PdfFile("a.pdf", "/sdcard/a.pdf")), false)
        }
        activity.findViewById<View>(R.id.iv_sort).performClick()
        settle()
        val sheet = activity.pager.child<SortBottomSheetFragment>().requireView()
        sheet.findViewById<View>(R.id.layout_sort_a_to_z).performClick()
        // The option only marks a choice; OK applies it.
        sheet.findViewById<View>(R.id.tv_ok).press()
        settle()
        assertEquals(listOf("a.pdf", "b.pdf"), app.fileLoaderManager.getPdfFiles().map { it.fileName })

        // A new process builds the graph again, and its loader sorts as stored.
        val restarted = MainApp()
        // A fresh MainApp injected from a newly built component on the same context, so its loader
        // can only get A to Z from stored preferences.
        DaggerAppComponent.builder().applicationContextModule(ApplicationContextModule(app)).build().injectApp(restarted)
        assertEquals(SortType.SortAToZ, restarted.fileLoaderManager.sortType)

        // A rotation while the sheet is open brings it back with the sort in use ticked.
        activity.findViewById<View>(R.id.iv_sort).performClick()
        settle()
        // The sheet is open before the rotation, so the check is on the restored sheet.
        screen.recreate()
        settle()
        assertTrue(screen.get().pager.child<SortBottomSheetFragment>().requireView().findViewById<View>(R.id.iv_a_to_z_selected).isSelected)
    }

    @Test
    fun aStarTappedOnAListRowIsStored() {
        val activity = launch()
        val pdf = listedPdf("Starred.pdf")
        activity.rowOf(pdf).findViewById<View>(R.id.iv_favorite).performClick()
        settle()
        // Checked both in the loader's list and in the repository's stored files.
        assertTrue(app.fileLoaderManager.getPdfFiles().single { it.filePath == pdf.filePath }.isFavorite)
        assertTrue(runBlocking { app.fileLoaderManager.fileRepository.getFiles() }.single { it.filePath == pdf.filePath }.isFavorite)
    }

    @Test
    fun lockAndUnlockFromTheFileSheetSwapTheSheetsOfferAndTheRowsLockMark() {
        val activity = launch()
        val pdf = listedPdf("Secret.pdf")
        fun passwordRow(): TextView {
            activity.host.viewModel.sendAction(MainHostAction.OpenPdfOptionBottomSheet(pdf))
            settle()
            return activity.host.child<PdfOptionsBottomSheetFragment>().requireView().findViewById(R.id.tv_action_password_pdf)
        }
        // Two rounds: the sheet first offers Lock and then Unlock; after each password is entered
        // the offer flips.
        for ((offered, next) in listOf(R.string.tools_label_lock to R.string.tools_label_unlock, R.string.tools_label_unlock to R.string.tools_label_lock)) {
            val row = passwordRow()
            assertEquals(activity.getString(offered), row.text.toString())
            row.performClick()
            settle()
            val input = activity.host.child<InputCommonBottomSheet>().requireView()
            input.findViewById<EditText>(R.id.edtInput).setText("secret")
            input.findViewById<View>(R.id.tv_ok).press()
            settle()
            // Pops the host's child back stack before the row is read.
            activity.host.childFragmentManager.popBackStackImmediate()
            // The row on the main list shows the file's new lock state.
            assertEquals(next == R.string.tools_label_unlock, activity.rowOf(pdf).findViewById<View>(R.id.iv_pdf).isSelected)
            assertEquals(activity.getString(next), passwordRow().text.toString())
            // Closed now, so the next round's passwordRow finds exactly one sheet.
            activity.host.child<PdfOptionsBottomSheetFragment>().dismissNow()
        }
    }

    @Test
    fun aFileDeletedInTheOfficeReaderLeavesStorageAndTheList() {
        val activity = launch()
        val pdf = listedPdf("Gone.pdf")
        // OfficeReaderActivity's confirmed Delete reports the file on the app's PdfEventManager.
        activity.pager.pdfEventManager.notifyFileDeleted(pdf)
        settle()
        assertFalse(File(pdf.filePath).exists())
        assertTrue(app.fileLoaderManager.getPdfFiles().none { it.filePath == pdf.filePath })
    }

    @Test
    fun aPickedWordFileOpensInTheOfficeReader() {
        val activity = launch()
        // The authority declared for the manifest's FileProvider.
        val authority = "${app.packageName}.provider"
        // The manifest's FileProvider, as the system starts it.
        Robolectric.buildContentProvider(FileProvider::class.java).create(
            app.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)!!.apply { grantUriPermissions = true }
        )
        val doc = File(app.cacheDir, "Plan.docx").apply { writeText("plan") }
        activity.host.viewModel.sendAction(MainHostAction.OpenFilePickerLauncher(FileCategory.FileWord.INSTANCE))
        settle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Returns a content Uri from that provider as the picker's result for the request it
        // started.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, authority, doc)))
        settle()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(OfficeReaderActivity::class.java.name, reader.component?.className)
        // The reader gets a file path whose contents match the picked document.
        assertEquals("plan", File(reader.getStringExtra("KEY_SELECTED_FILE_URI")!!).readText())
    }

    @Test
    fun keepScreenOnFromTheSettingsHoldsTheDocumentScreensOn() {
        val activity = launch()
        activity.host.viewModel.sendAction(MainHostAction.OpenSettings.INSTANCE)
        settle()
        val pdf = listedPdf("Long.pdf")
        // The switch starts on; each tap flips it, and each document screen opened after follows it.
        for (on in listOf(false, true)) {
            activity.host.child<ToolsSettingsFragment>().requireView().findViewById<View>(R.id.layout_keep_screen_on).performClick()
            val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java,
                Intent(app, PdfViewerActivity::class.java).setData(Uri.fromFile(File(pdf.filePath)))).create().get()
            assertEquals(on, viewer.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        }
    }

    @Test
    fun theScanToolAsksForTheCameraAndARefusalOffersTheAppSettings() {
        val activity = launch(access = AppOpsManager.MODE_ALLOWED)
        // Choosing the scan tool through its order in the bottom bar is what starts the camera
        // permission request.
        activity.sharedViewModel.itemBottomBarSelected.value = melbenex.app.recoveryfilez.features.main.mainflow.tools.ToolItem.ScanDocument.INSTANCE.order
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), request.requestedPermissions.toList())

        // The refusal is fed straight to the activity, as the system would deliver it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        // The refusal shows RequestCameraPermissionDialog inside the pager.
        val prompt = activity.pager.child<melbenex.app.recoveryfilez.dialog.RequestCameraPermissionDialog>()
        prompt.requireView().findViewById<View>(R.id.btn_open_setting).press()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theImageChoosersImagesLoadThroughTheAppsGlideModule() {
        val file = File(app.filesDir, "photo.png")
        // An 8x6 PNG, so the size read back shows the image was decoded.
        file.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val future = Glide.with(app).asBitmap().load(Image(path = file.absolutePath)).submit()
        // Glide decodes off the main thread and finishes through the main looper, so settle runs
        // until the future is done.
        while (!future.isDone) settle()
        assertEquals(8 to 6, future.get().let { it.width to it.height })
    }

    /**
     * Depth first, it returns the first TextView whose text equals the given text exactly, or
     * null.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Climbs parents until the view's parent is a RecyclerView; if no RecyclerView lies above, the
     * cast fails once it reaches the top.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /** The file's row on the home tabs' list. */
    private fun MainActivity.rowOf(pdf: PdfFile): View = rowOf(pager.child<HomeFragment>().childFragmentManager.fragments
        .filterIsInstance<FilesFragment>().mapNotNull { findText(it.requireView(), pdf.fileName) }.first())

    /**
     * Ten rounds of 20 ms real sleep, each advancing the main looper by 100 ms: about 200 ms of
     * real time and 1 s of looper time, long enough for the search filter's typing pause.
     */
    private fun settle() {
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
    }
}
