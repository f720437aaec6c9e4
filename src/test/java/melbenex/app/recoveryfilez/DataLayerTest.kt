/*
 * Checks the document list the app builds from storage and its database, and the upgrade of that
 * database from its first schema, all through the FileLoaderManager held by MainApp's own injected
 * graph. The listing test writes real files and registers a MediaStore provider that lists them.
 * It then grants all-files access, reloads, and waits in listed() for the loader to post its list.
 * Rows stored before the reload decide which files lead and carry their favourite, last-view and
 * page state onto the listed entries. The sort test feeds a list straight into
 * sortAndApplyListData, and the migration test writes a version 1 database file by hand and builds
 * a second MainApp to open it.
 */
package melbenex.app.recoveryfilez

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.DaggerAppComponent
import com.artifex.sonui.MainApp
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import melbenex.app.recoveryfilez.constant.SortType
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date

/**
 * The data layer as MainApp's own graph joins it: the app's FileLoaderManager over its Room
 * database, and documents the test writes under the app's files directory. MediaStore is answered
 * by a provider listing those files, as the system would after a scan.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * These are getters, not stored values, so every use reaches the application Robolectric
     * creates for the running test.
     */
    private val app: MainApp get() = ApplicationProvider.getApplicationContext()
    private val context: Context get() = app
    private val manager: FileLoaderManager get() = app.fileLoaderManager
    /**
     * Documents go in a docs folder under the app's private files directory; a nested name such as
     * .trash/old.pdf gets its own subfolder.
     */
    private val docs get() = File(context.filesDir, "docs")

    /**
     * The file is filled with non-zero bytes, so a size of zero only comes from bytes = 0. The
     * time is set after writing because the write itself would move it. Example:
     * writeFile("a.pdf", 300, 10 * day) leaves a 300-byte file dated ten days after the epoch.
     */
    private fun writeFile(name: String, bytes: Int, modified: Long): File =
        File(docs, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes) { 1 }); setLastModified(modified) }

    /** The loader works on the main thread (with a pause before it posts), so the main looper runs until the list is there. */
    private fun listed(): List<PdfFile> {
        // The wait gives up after ten seconds of wall time and returns whatever is listed,
        // possibly nothing, so a loader that never posts fails the assertions instead of hanging.
        val until = System.currentTimeMillis() + 10_000
        while (manager.getPdfFiles().isEmpty() && System.currentTimeMillis() < until) {
            // The real sleep lets the loader's background work go on; idleFor then moves the
            // paused main looper's clock 100 ms forward so the loader's delayed post can run.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return manager.getPdfFiles()
    }

    /**
     * Answers MediaStore queries with one row per entry of the shared paths list; it reaches the
     * loader only once it is built under MediaStore.AUTHORITY.
     */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each row puts the list index in the first column, the path in the third and zeros in the
         * last two. The loader's projection is therefore expected to name exactly five columns in
         * that order; a null projection throws.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection!!).apply {
                paths.forEachIndexed { i, path -> addRow(arrayOf(i, null, path, 0L, 0L)) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Kept in the companion so a test, including MainScreenTest, can set the paths before
             * the provider is built and queried.
             */
            var paths = listOf<String>()
        }
    }

    /**
     * Order matters here: the paths are set before the provider is created. The external directory
     * and all-files access are also in place before the loader is asked to reload.
     */
    private fun serveMediaStore(vararg files: File) {
        MediaProvider.paths = files.map { it.absolutePath }
        Robolectric.buildContentProvider(MediaProvider::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage")
        // Grants MANAGE_EXTERNAL_STORAGE to this app's uid, so the loader lists what is on storage
        // rather than only files handed to it.
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    @Test
    fun documentsOnStorageAreListedWithStoredFavouriteAndRecentState() {
        // Milliseconds in a day, so each file gets a distinct whole-day time.
        val day = 86_400_000L
        val pdf = writeFile("a.pdf", 300, 10 * day)
        val word = writeFile("b.docx", 200, 20 * day)
        val excel = writeFile("c.xlsx", 100, 30 * day)
        val slides = writeFile("d.pptx", 400, 40 * day)
        val empty = writeFile("empty.pdf", 0, 50 * day)
        val text = writeFile("notes.txt", 10, 50 * day)
        val hidden = writeFile(".trash/old.pdf", 10, 50 * day)
        // All seven files reach the provider, so anything missing from the list was dropped by the
        // loader itself.
        serveMediaStore(pdf, word, excel, slides, empty, text, hidden)
        runBlocking {
            // Stored before the reload: a.pdf as a favourite, and b.docx with a last view on day
            // five and page index 3. The reload has to merge these rows onto the files it finds.
            manager.fileRepository.insert(PdfFile("a.pdf", pdf.absolutePath, 300, isFavorite = true))
            manager.fileRepository.insert(PdfFile("b.docx", word.absolutePath, 200, latestView = Date(5 * day), currentPageIndex = 3))
        }

        manager.reloadFiles()
        val list = listed()

        // Favourites first, then recently viewed, then the rest newest first; empty, unknown
        // and hidden files are left out.
        assertEquals(listOf("a.pdf", "b.docx", "d.pptx", "c.xlsx"), list.map { it.fileName })
        assertEquals(listOf(300L, 200L, 400L, 100L), list.map { it.fileSize })
        // The times are the ones writeFile set on disk. Among the files that are neither favourite
        // nor recent, d.pptx (day 40) therefore comes before c.xlsx (day 30).
        assertEquals(listOf(10 * day, 20 * day, 40 * day, 30 * day), list.map { it.lastModifier.time })
        assertTrue(list[0].isFavorite && list[0].isPdf)
        assertEquals(Date(5 * day), list[1].latestView)
        assertEquals(3, list[1].currentPageIndex)
        // Each type flag follows the extension: .docx as Word, .pptx as slides, .xlsx as Excel.
        assertTrue(list[1].isWord && list[2].isPpt && list[3].isExcel)
    }

    @Test
    fun eachSortOrderArrangesTheList() = runBlocking {
        val list = listOf(
            PdfFile("b.pdf", "/x/b.pdf", 30, Date(2000)),
            PdfFile("A.pdf", "/x/A.pdf", 10, Date(3000)),
            PdfFile("c.pdf", "/x/c.pdf", 20, Date(1000)),
            PdfFile("a2.pdf", "/x/a2.pdf", 40, Date(3000)),
        )
        // A.pdf and a2.pdf share the time 3000, and A.pdf stays ahead in both time orders, as it
        // was in the input. A to Z puts A.pdf before a2.pdf and b.pdf, so capital letters are not
        // sorted apart. Sizes 10, 20, 30 and 40 give A, c, b, a2 ascending.
        val expected = mapOf(
            SortType.SortNewFirst to listOf("A.pdf", "a2.pdf", "b.pdf", "c.pdf"),
            SortType.SortOldFirst to listOf("c.pdf", "b.pdf", "A.pdf", "a2.pdf"),
            SortType.SortAToZ to listOf("A.pdf", "a2.pdf", "b.pdf", "c.pdf"),
            SortType.SortZToA to listOf("c.pdf", "b.pdf", "a2.pdf", "A.pdf"),
            SortType.SortSizeAsc to listOf("A.pdf", "c.pdf", "b.pdf", "a2.pdf"),
            SortType.SortSizeDesc to listOf("a2.pdf", "b.pdf", "c.pdf", "A.pdf"),
        )
        for ((sort, names) in expected) {
            // The sort type is set before each call because sortAndApplyListData arranges the list
            // by it. The type's name is the assertion message, so a failure names its order.
            manager.sortType = sort
            manager.sortAndApplyListData(list, showLoading = false)
            assertEquals(sort.toString(), names, manager.getPdfFiles().map { it.fileName })
        }
    }

    @Test
    fun versionOneDatabaseMigratesKeepingStoredFiles() = runBlocking<Unit> {
        // The name the app's database is opened under; deleting it first makes sure the
        // hand-written version 1 file is the one opened.
        val name = "pdf_reader.db"
        context.deleteDatabase(name)
        context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null).use {
            // The first schema's table: it has no page index column, and the scanner tables are
            // absent.
            it.execSQL("CREATE TABLE `FileEntity` (`file_path` TEXT NOT NULL, `file_name` TEXT, `file_size` INTEGER, `last_modifier` INTEGER, `is_favorite` INTEGER, `latest_view` INTEGER, `is_user_interacted` INTEGER, PRIMARY KEY(`file_path`))")
            it.execSQL("INSERT INTO FileEntity VALUES ('/x/a.pdf', 'a.pdf', 5, 1000, 1, 2000, 1)")
            // Setting the SQLite user version to 1 is what makes the app's open treat the file as
            // old and run its migration.
            it.version = 1
        }
        // A new process with that file on disk: the app's graph opens it and migrates it.
        val restarted = MainApp()
        // A second MainApp, injected from a fresh graph over the same context, opens the database
        // file anew, as a new process would.
        DaggerAppComponent.builder().applicationContextModule(ApplicationContextModule(app)).build().injectApp(restarted)
        val stored = restarted.fileLoaderManager.fileRepository.getFiles()
        assertEquals(listOf(Triple("/x/a.pdf", true, Date(2000))), stored.map { Triple(it.filePath, it.isFavorite, it.latestView) })
        // The page index that the first schema lacked reads as 0 for the migrated row.
        assertEquals(0, stored[0].currentPageIndex)
        // The scanner's tables come with the migration.
        context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null).use { db ->
            val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
            // The table list is the message, so a failure shows which tables exist.
            assertTrue(tables.toString(), tables.containsAll(listOf("scan_folder", "scan_image")))
        }
    }
}
