package melbenex.app.recoveryfilez.features.scanner

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.artifex.sonui.MainApp
import melbenex.app.recoveryfilez.customviews.PrimaryButtonLayout
import melbenex.app.recoveryfilez.dialog.ConfirmActionDialog
import melbenex.app.recoveryfilez.features.scanner.camerascan.ScannerCameraFragment
import melbenex.app.recoveryfilez.features.scanner.chooseimage.ChooseScanImageFragment
import melbenex.app.recoveryfilez.features.scanner.crop.ScanCropFragment
import melbenex.app.recoveryfilez.features.scanner.edit.ScanEditFragment
import melbenex.app.recoveryfilez.features.scanner.preview.ScanPreviewFragment
import melbenex.app.recoveryfilez.features.scanner.preview.export.ScanExportSheetFragment
import melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortAdapter
import melbenex.app.recoveryfilez.features.scanner.preview.sort.ScanSortFragment
import melbenex.app.recoveryfilez.features.scanner.success.ScanSuccessFragment
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.recoveryfilez.UiResource
import org.apache.pdfbox.Loader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File
import java.time.Duration

/**
 * The scanner's job under MainApp's own graph: from the camera screen, pictures picked in the gallery go
 * through the cropper, the editor (a colour preset that changes the page), Add page, the sort screen and the
 * export sheet into a PDF with one page per kept picture, in the chosen order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfDocumentShadow::class, PdfDocumentShadow.PageShadow::class])
class ScannerJobTest {
    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    /** The device's gallery: MediaStore's image rows for the pictures on shared storage. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection!!).apply { pictures.forEachIndexed { i, path -> addRow(arrayOf("camera", "Camera", path, i + 1L, File(path).name)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            var pictures = listOf<String>()
        }
    }

    /** A light, tinted sheet of [w] x [h] on a dark table, as a phone photographs it. */
    private fun picture(name: String, w: Int, h: Int): String {
        val photo = Bitmap.createBitmap(w + 120, h + 120, Bitmap.Config.ARGB_8888)
        photo.eraseColor(Color.rgb(25, 25, 25))
        for (x in 60 until 60 + w) for (y in 60 until 60 + h) photo.setPixel(x, y, Color.rgb(240, 220, 160))
        val file = File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun settle() = repeat(5) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun <T : Any> waitFor(what: String, find: () -> T?): T {
        repeat(300) { find()?.let { return it }; settle() }
        throw AssertionError("not reached: $what")
    }

    /** The camera screen once CameraX has started it, as a user sees its preview before a tap. */
    private fun ScannerHostFragment.camera(what: String): ScannerCameraFragment = waitFor(what) { shown<ScannerCameraFragment>() }
        .also { waitFor("$what started") { ProcessCameraProvider.getInstance(app).takeIf { it.isDone } }; settle() }

    private inline fun <reified T : Fragment> Fragment.shown(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }

    /** A finger's tap: past the app's click throttles, on the button inside a PrimaryButtonLayout. */
    private fun View.tap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ((this as? PrimaryButtonLayout)?.getChildAt(0) ?: this).performClick()
        settle()
    }

    private fun Fragment.find(id: Int): View = requireView().findViewById(id)

    private lateinit var scanner: ActivityController<ScannerActivity>
    private val activity get() = scanner.get()
    private val host get() = activity.supportFragmentManager.fragments.filterIsInstance<ScannerHostFragment>().single()

    /** Recreates the scanner, as a rotation does, and gives its screen [T] again. */
    private inline fun <reified T : Fragment> recreated(): T {
        scanner.recreate()
        return waitFor("${T::class.simpleName} again") { host.shown<T>() }
    }

    private fun pick(camera: ScannerCameraFragment, vararg rows: Int): ScanCropFragment {
        camera.find(R.id.tv_pick_image).tap()
        val chooser = waitFor("gallery") { host.shown<ChooseScanImageFragment>() }
        val grid = chooser.find(R.id.recycler_album_image) as RecyclerView
        rows.forEach { row ->
            waitFor("gallery row $row") { grid.findViewHolderForAdapterPosition(row) }.itemView.findViewById<View>(R.id.iv_image).tap()
        }
        chooser.find(R.id.tv_import).tap()
        return waitFor("cropper") { host.shown<ScanCropFragment>() }
    }

    /**
     * Crops every page with its detected corners, keeps the editor's Docs filter or gives [preset], saves;
     * [turned] recreates the editor, as a rotation does, and turns its first page.
     */
    private fun cropAndEdit(crop: ScanCropFragment, preset: String?, turned: Boolean = false) {
        val next = crop.find(R.id.btn_next)
        waitFor("pages loaded") { next.takeIf { it.isEnabled } }
        next.tap()
        var editor = waitFor("editor") { host.shown<ScanEditFragment>() }
        if (turned) {
            editor = recreated<ScanEditFragment>()
            editor.find(R.id.layout_rotate).tap()
        }
        val strip = editor.find(R.id.rv_filter) as RecyclerView
        if (preset != null) {
            // The colour presets sit at the strip's far end.
            waitFor("strip") { strip.adapter?.itemCount?.takeIf { it > 0 } }.let { strip.scrollToPosition(it - 1) }
            settle()
            val row = waitFor("strip") { (0 until strip.childCount).map { strip.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.text_filter).text == preset } }
            row.tap()
        }
        editor.find(R.id.tv_next).tap()
    }

    /** The app's click throttle keeps one static time for every button, and each test's clock starts over. */
    @Before
    @After
    fun releaseTheClickThrottle() =
        Class.forName("melbenex.recoveryfilez.ViewUtilsKt").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)

    /** Material keeps one static snackbar queue; a snackbar an earlier test left showing would be dismissed on its old screen. */
    @Before
    fun forgetEarlierTestsSnackbars() =
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)

    @Test
    fun pickedPicturesAreCroppedFilteredAddedToReorderedPartlyDeletedAndExportedOnePageEach() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Gallery.pictures = listOf(picture("wide", 240, 120), picture("tall", 120, 240), picture("square", 180, 180))
        Robolectric.buildContentProvider(Gallery::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })

        scanner = Robolectric.buildActivity(ScannerActivity::class.java).setup()
        settle()
        // The scanner opens on its camera screen, with no loading dialog over it.
        var camera = host.camera("camera")
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // Two pictures: the wide one gets Invert and a quarter turn, the tall one keeps the editor's
        // Docs filter; the crop screen and the editor are rotated on the way.
        pick(camera, 0, 1)
        cropAndEdit(recreated<ScanCropFragment>(), activity.getString(R.string.filter_invert), turned = true)
        var preview = waitFor("preview") { host.shown<ScanPreviewFragment>() }
        // A user taps on once the pages show (the list works out its pages off the main thread).
        waitFor("pages shown") { (preview.find(R.id.preview_list) as RecyclerView).findViewHolderForAdapterPosition(1) }

        // Add page: the square picture joins the two pages, none of them twice.
        preview.find(R.id.layout_add_page).tap()
        camera = host.camera("camera to add")
        cropAndEdit(pick(camera, 2), null)
        preview = waitFor("preview with the new page") { host.shown<ScanPreviewFragment>() }
        val shared = ViewModelProvider(activity)[ScannerSharedViewModel::class.java]
        val folder = waitFor("three pages") {
            ((shared.folderLoadState.value as? UiResource.Success)?.data as? ScanFolder)?.takeIf { it.images.size == 3 }
        }
        assertEquals(listOf(0, 1, 2), folder.images.map { it.displayOrder })
        val pages = folder.images.map { File(it.filePath).inputStream().use(BitmapFactory::decodeStream) }
        // Each page is its sheet alone, in its own shape (the first turned); Invert darkened the first, Docs whitened the others.
        assertEquals(listOf(0.5, 0.5, 1.0), pages.map { Math.round(4.0 * it.width / it.height) / 4.0 })
        val centres = pages.map { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue(Color.blue(centres[0]) < 120 && Color.red(centres[0]) < 60)
        assertTrue(centres.drop(1).all { Color.blue(it) > 230 })

        // Sort: the square page is moved to the front.
        preview.find(R.id.layout_sort).tap()
        val sort = waitFor("sort screen") { host.shown<ScanSortFragment>() }
        val grid = sort.find(R.id.rv_image) as RecyclerView
        waitFor("sort grid") { grid.findViewHolderForAdapterPosition(2) }
        // A drag of the last tile to the front, as the grid's touch helper reports it.
        (grid.adapter as ScanSortAdapter).run { onItemMoved(2, 0); settle(); onDragFinished(grid.findViewHolderForAdapterPosition(0)!!) }
        sort.find(R.id.tv_done).tap()
        preview = waitFor("preview after sorting") { host.shown<ScanPreviewFragment>()?.takeIf { host.shown<ScanSortFragment>() == null } }

        // Delete: the wide page, now in the middle, goes; the pages left are numbered again without a gap.
        preview.find(R.id.delete_layout).tap()
        val pageList = preview.find(R.id.preview_list) as RecyclerView
        waitFor("page 2") { pageList.findViewHolderForAdapterPosition(1) }.itemView.tap()
        preview.find(R.id.group_delete_action).tap()
        waitFor("confirm dialog") { preview.shown<ConfirmActionDialog>() }.find(R.id.tv_positive).tap()
        val left = waitFor("two pages") {
            ((shared.folderLoadState.value as? UiResource.Success)?.data as? ScanFolder)?.takeIf { it.images.size == 2 }
        }
        assertEquals(listOf(0, 1), left.images.map { it.displayOrder })

        // Export: one page per picture left, in the new order.
        preview.find(R.id.tv_export).tap()
        val sheet = waitFor("export sheet") { preview.shown<ScanExportSheetFragment>() }
        sheet.find(R.id.tv_export).tap()
        waitFor("export success") { host.shown<ScanSuccessFragment>() }
        val success = recreated<ScanSuccessFragment>()
        val sizes = Loader.loadPDF(File(success.pdfFile.filePath)).use { doc -> doc.pages.map { it.mediaBox.width to it.mediaBox.height } }
        // Unpaid, on the sheet's default quality: each page is its cropped picture (square, tall; none
        // smaller than its sheet is enlarged) over a band for the watermark.
        assertEquals(2, sizes.size)
        sizes.map { it.first }.zip(listOf(180f, 120f)).forEach { (width, sheet) -> assertEquals(sheet, width, 6f) }
        val bands = sizes.zip(listOf(1f, 0.5f)).map { (size, ratio) -> size.second - size.first / ratio }
        assertTrue(bands.toString(), bands.all { it > 5 && it < 40 })

        // Back on the success screen leaves the scanner, as its close button does.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(activity.isFinishing)
    }
}
