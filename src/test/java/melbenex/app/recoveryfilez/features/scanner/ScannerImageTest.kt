package melbenex.app.recoveryfilez.features.scanner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorvetor.gpufilter.model.FilterGroup
import com.dorvetor.gpufilter.model.FilterSample
import com.dorvetor.gpufilter.model.FilterType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import melbenex.app.recoveryfilez.domain.scanfolder.ScanFolder
import melbenex.app.recoveryfilez.features.scanner.edit.ScanEditViewModel
import melbenex.app.recoveryfilez.local.PdfLocalDatabase
import melbenex.app.recoveryfilez.repository.scanfolder.ScanFolderRepositoryImpl
import melbenex.app.recoveryfilez.repository.scanimage.ScanImageRepositoryImpl
import melbenex.app.recoveryfilez.util.DispatcherProvider
import melbenex.recoveryfilez.platform.glideuriloader.Image
import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaDetectUseCase
import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaFlowSource
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners
import melbenex.app.recoveryfilez.features.scanner.scanner.area.CropProcessor
import melbenex.app.recoveryfilez.features.scanner.scanner.area.FindPaperSheetContours
import melbenex.app.recoveryfilez.utils.FilterProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScannerImageTest {

    // The quadrilateral drawn on the test image, clockwise from top-left.
    private val quad = listOf(60.0 to 40.0, 260.0 to 60.0, 250.0 to 200.0, 50.0 to 180.0)

    @Before
    fun loadOpenCv() {
        // As ScannerSharedViewModel does when the scanner opens.
        System.loadLibrary("opencv_java4")
    }

    private fun image(width: Int, height: Int, color: (Int, Int) -> Int): Bitmap {
        val pixels = IntArray(width * height) { color(it % width, it / width) }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true)
    }

    private fun insideQuad(x: Int, y: Int): Boolean = quad.indices.all { i ->
        val (x1, y1) = quad[i]
        val (x2, y2) = quad[(i + 1) % 4]
        (x2 - x1) * (y - y1) - (y2 - y1) * (x - x1) >= 0
    }

    private fun gray(value: Int) = Color.rgb(value, value, value)

    private fun <T> result(flow: AreaFlowSource<T>): T {
        var value: T? = null
        flow.handle({ throw AssertionError("failed") }) { value = it }
        return value!!
    }

    @Test
    fun detectsThePaperQuadrilateralAndCropsIt() = runBlocking {
        val photo = image(320, 240) { x, y -> if (insideQuad(x, y)) gray(230) else gray(25) }

        var camera: Corners? = null
        AreaDetectUseCase().execute(AreaDetectUseCase.AreaDetectorRequest(photo, false)) { camera = result(this).second }
        var picked: Corners? = null
        FindPaperSheetContours().execute(FindPaperSheetContours.Request(photo, false)) { picked = result(this).second }
        for (corners in listOf(camera, picked)) {
            assertNotNull(corners)
            corners!!.points.zip(quad).forEach { (found, expected) ->
                assertEquals(expected.first, found.x, 4.0)
                assertEquals(expected.second, found.y, 4.0)
            }
            assertEquals(320.0, corners.size.width, 0.0)
        }

        // No document on a plain dark frame: no corners, so callers fall back to the whole image.
        var none: Pair<Bitmap, Corners?>? = null
        AreaDetectUseCase().execute(AreaDetectUseCase.AreaDetectorRequest(image(320, 240) { _, _ -> gray(25) }, false)) {
            none = result(this)
        }
        assertNull(none!!.second)

        // Cropping with the detected corners straightens the sheet: about 201 x 140, all paper.
        var cropped: Bitmap? = null
        CropProcessor().execute(CropProcessor.CropInput(photo, camera!!)) { cropped = result(this) }
        val width = cropped!!.width.toDouble()
        val height = cropped!!.height.toDouble()
        assertEquals(201.0 / 140.4, width / height, 0.05)
        assertEquals(201.0, width, 6.0)
        assertTrue(Color.red(cropped!!.getPixel(cropped!!.width / 2, cropped!!.height / 2)) > 200)
    }

    @Test
    fun filtersChangePixelsAsNamed() {
        val processor = FilterProcessor(ApplicationProvider.getApplicationContext())
        val photo = image(40, 40) { x, _ -> if (x < 20) gray(100) else gray(140) }
        fun red(b: Bitmap, x: Int) = Color.red(b.getPixel(x, 20))

        // No samples: the same bitmap; NONE: the same pixels.
        assertSame(photo, processor.applyFilters(FilterGroup(), photo))
        val none = processor.applyFilters(FilterGroup(filter = FilterSample("n", FilterType.NONE, 0)), photo)
        assertEquals(100, red(none, 5))
        assertEquals(140, red(none, 30))

        fun adjusted(type: FilterType, progress: Int): Bitmap {
            val sample = FilterSample("a", type, FilterSample.TYPE_ADJUST).apply { this.progress = progress }
            return processor.applyFilters(FilterGroup().apply { putSample(sample) }, photo)
        }
        val brighter = adjusted(FilterType.BRIGHTNESS, 80)
        assertEquals(160, red(brighter, 5))
        assertEquals(60, red(adjusted(FilterType.BRIGHTNESS, 30), 5))
        val contrast = adjusted(FilterType.CONTRAST, 100)
        assertTrue(red(contrast, 30) - red(contrast, 5) > 100)

        // DOCS: grey paper with a dark stroke becomes white paper with the stroke still dark.
        val page = image(60, 60) { x, _ -> if (x in 28..31) gray(30) else gray(170) }
        val docs = processor.applyFilters(FilterGroup(filter = FilterSample("d", FilterType.DOCS, 0)), page)
        assertTrue(red(docs, 5) > 240)
        assertTrue(red(docs, 29) < 80)
    }

    @Test
    fun editedPagesAreSavedTurnedIntoANewScanFolder() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val dispatchers = object : DispatcherProvider {
            override fun io(): CoroutineDispatcher = Dispatchers.IO
            override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun background(): CoroutineDispatcher = Dispatchers.Default
        }
        val db = Room.inMemoryDatabaseBuilder(context, PdfLocalDatabase::class.java).allowMainThreadQueries().build()
        // A cropped page as the cropper leaves it in its cache: 400 x 200, grey.
        val cropped = File(context.filesDir, "cropped.png")
        cropped.outputStream().use {
            image(400, 200) { _, _ -> gray(100) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // In the editor the first page is turned a quarter (ScanFilterImageFragment) and given a
        // filter; the second is left as it is.
        val turned = Image(cropped.absolutePath).apply {
            rotation = -90f
            filterConfig.putSample(FilterSample("b", FilterType.BRIGHTNESS, FilterSample.TYPE_ADJUST).apply { progress = 80 })
        }
        val editor = ScanEditViewModel(
            FilterProcessor(context), ScanFolderRepositoryImpl(db.recentDao, dispatchers),
            ScanImageRepositoryImpl(db.scanImageDao, dispatchers), dispatchers
        )
        var folder: ScanFolder? = null
        CoroutineScope(Dispatchers.Unconfined).launch { editor.savedFolderEvents.collect { folder = it } }
        editor.saveScanImages(context, null, listOf(turned, Image(cropped.absolutePath)))
        val end = System.currentTimeMillis() + 20_000
        while (folder == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // A new folder holds both pages in order, each in its own file under the folder.
        val pages = runBlocking { db.scanImageDao.getImagesInAlbum(folder!!.folderId) }.sortedBy { it.displayOrder }
        assertEquals(listOf(0, 1), pages.map { it.displayOrder })
        assertTrue(pages.all { File(it.filePath).parentFile!!.absolutePath == folder!!.folderPath })
        val first = File(pages[0].filePath).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(200, first.width)
        assertEquals(400, first.height)
        val second = File(pages[1].filePath).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(400, second.width)
        assertEquals(200, second.height)
        db.close()
    }
}
