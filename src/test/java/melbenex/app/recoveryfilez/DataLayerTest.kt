package melbenex.app.recoveryfilez

import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.room.Room
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbenex.app.recoveryfilez.constant.SortType
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage
import melbenex.app.recoveryfilez.local.PdfLocalDatabase
import melbenex.app.recoveryfilez.mapper.FileDataToEntityMapper
import melbenex.app.recoveryfilez.mapper.FileEntityToDataMapper
import melbenex.app.recoveryfilez.repository.file.FileRepositoryImpl
import melbenex.app.recoveryfilez.repository.scanfolder.ScanFolderRepositoryImpl
import melbenex.app.recoveryfilez.repository.scanimage.ScanImageRepositoryImpl
import melbenex.app.recoveryfilez.util.DispatcherProvider
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.UiResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Date

/**
 * The data layer as the app joins it: a Room database in memory, FileLoaderManager over the
 * repositories, and documents the test writes under the app's files directory. MediaStore is
 * answered by a provider listing those files, as the system would after a scan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override fun io(): CoroutineDispatcher = Dispatchers.IO
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun background(): CoroutineDispatcher = Dispatchers.Default
    }
    private lateinit var db: PdfLocalDatabase
    private lateinit var files: FileRepositoryImpl
    private lateinit var manager: FileLoaderManager
    private val docs get() = File(context.filesDir, "docs")

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(context, PdfLocalDatabase::class.java).build()
        files = FileRepositoryImpl(db.pdfDao, FileDataToEntityMapper(), FileEntityToDataMapper(), dispatchers)
        manager = FileLoaderManager(context, AppPreferences(context), files, dispatchers)
        docs.mkdirs()
    }

    @After
    fun tearDown() = db.close()

    private fun writeFile(name: String, bytes: Int, modified: Long): File =
        File(docs, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes) { 1 }); setLastModified(modified) }

    private fun listed(): List<PdfFile> = runBlocking {
        withTimeout(10_000) {
            @Suppress("UNCHECKED_CAST")
            (manager.fileListFlow.first { it is UiResource.Success && (it.data as List<*>).isNotEmpty() } as UiResource.Success).data as List<PdfFile>
        }
    }

    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection!!).apply {
                paths.forEachIndexed { i, path -> addRow(arrayOf(i, null, path, 0L, 0L)) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            var paths = listOf<String>()
        }
    }

    private fun serveMediaStore(vararg files: File) {
        MediaProvider.paths = files.map { it.absolutePath }
        Robolectric.buildContentProvider(MediaProvider::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage")
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    @Test
    fun documentsOnStorageAreListedWithStoredFavouriteAndRecentState() {
        val day = 86_400_000L
        val pdf = writeFile("a.pdf", 300, 10 * day)
        val word = writeFile("b.docx", 200, 20 * day)
        val excel = writeFile("c.xlsx", 100, 30 * day)
        val slides = writeFile("d.pptx", 400, 40 * day)
        val empty = writeFile("empty.pdf", 0, 50 * day)
        val text = writeFile("notes.txt", 10, 50 * day)
        val hidden = writeFile(".trash/old.pdf", 10, 50 * day)
        serveMediaStore(pdf, word, excel, slides, empty, text, hidden)
        runBlocking {
            files.insert(PdfFile("a.pdf", pdf.absolutePath, 300, isFavorite = true))
            files.insert(PdfFile("b.docx", word.absolutePath, 200, latestView = Date(5 * day), currentPageIndex = 3))
        }

        manager.reloadFiles()
        val list = listed()

        // Favourites first, then recently viewed, then the rest newest first; empty, unknown
        // and hidden files are left out.
        assertEquals(listOf("a.pdf", "b.docx", "d.pptx", "c.xlsx"), list.map { it.fileName })
        assertEquals(listOf(300L, 200L, 400L, 100L), list.map { it.fileSize })
        assertEquals(listOf(10 * day, 20 * day, 40 * day, 30 * day), list.map { it.lastModifier.time })
        assertTrue(list[0].isFavorite && list[0].isPdf)
        assertEquals(Date(5 * day), list[1].latestView)
        assertEquals(3, list[1].currentPageIndex)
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
        val expected = mapOf(
            SortType.SortNewFirst to listOf("A.pdf", "a2.pdf", "b.pdf", "c.pdf"),
            SortType.SortOldFirst to listOf("c.pdf", "b.pdf", "A.pdf", "a2.pdf"),
            SortType.SortAToZ to listOf("A.pdf", "a2.pdf", "b.pdf", "c.pdf"),
            SortType.SortZToA to listOf("c.pdf", "b.pdf", "a2.pdf", "A.pdf"),
            SortType.SortSizeAsc to listOf("A.pdf", "c.pdf", "b.pdf", "a2.pdf"),
            SortType.SortSizeDesc to listOf("a2.pdf", "b.pdf", "c.pdf", "A.pdf"),
        )
        for ((sort, names) in expected) {
            manager.sortType = sort
            manager.sortAndApplyListData(list, showLoading = false)
            assertEquals(sort.toString(), names, manager.getPdfFiles().map { it.fileName })
        }
    }

    @Test
    fun scanFolderAndItsImagesComeBackInOrder() = runBlocking {
        val folders = ScanFolderRepositoryImpl(db.recentDao, dispatchers)
        val images = ScanImageRepositoryImpl(db.scanImageDao, dispatchers)
        val folder = ScanFolder(7L, "/scans/7", "Scan 7", 1234L)
        folders.upsert(folder)
        assertEquals(folder, folders.observe(folder).first())
        folders.upsert(folder.copy(displayName = "Renamed"))
        assertEquals("Renamed", folders.observe(folder).first().displayName)

        val ids = images.insert((0..2).map { ScanImage(filePath = "/scans/7/$it.jpg", folderOwnerId = 7L, displayOrder = it) })
        assertEquals(3, ids.distinct().size)
        val stored = db.scanImageDao.getImagesInAlbum(7L)
        assertEquals(listOf("0", "1", "2"), stored.map { File(it.filePath).nameWithoutExtension })

        images.updateImagesDisplayOrder(stored.reversed())
        assertEquals(listOf("2", "1", "0"), db.scanImageDao.getImagesInAlbum(7L).map { File(it.filePath).nameWithoutExtension })
        // The sort and preview screens read the pages from the observed folder, in display order.
        assertEquals(listOf("2", "1", "0"), folders.observe(folder).first().images.map { File(it.filePath).nameWithoutExtension })

        images.delete(7L, listOf(stored[1]))
        val left = db.scanImageDao.getImagesInAlbum(7L)
        assertEquals(listOf("2" to 0, "0" to 1), left.map { File(it.filePath).nameWithoutExtension to it.displayOrder })
    }

    @Test
    fun versionOneDatabaseMigratesKeepingStoredFiles() = runBlocking<Unit> {
        val name = "migrate-test.db"
        context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null).use {
            it.execSQL("CREATE TABLE `FileEntity` (`file_path` TEXT NOT NULL, `file_name` TEXT, `file_size` INTEGER, `last_modifier` INTEGER, `is_favorite` INTEGER, `latest_view` INTEGER, `is_user_interacted` INTEGER, PRIMARY KEY(`file_path`))")
            it.execSQL("INSERT INTO FileEntity VALUES ('/x/a.pdf', 'a.pdf', 5, 1000, 1, 2000, 1)")
            it.version = 1
        }
        val migrated = Room.databaseBuilder(context, PdfLocalDatabase::class.java, name).build()
        try {
            val stored = FileRepositoryImpl(migrated.pdfDao, FileDataToEntityMapper(), FileEntityToDataMapper(), dispatchers).getFiles()
            assertEquals(listOf(Triple("/x/a.pdf", true, Date(2000))), stored.map { Triple(it.filePath, it.isFavorite, it.latestView) })
            assertEquals(0, stored[0].currentPageIndex)
            ScanFolderRepositoryImpl(migrated.recentDao, dispatchers).upsert(ScanFolder(1L, "/s", "S", 0L))
        } finally {
            migrated.close()
        }
    }
}
