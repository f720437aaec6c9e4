/*
 * Exercises the scanner's image code on synthetic bitmaps. AreaDetectUseCase must find a light
 * quadrilateral's four corners on a dark frame, in order and within four pixels, and must report
 * no corners on a blank frame. FilterProcessor must pass an empty group through unchanged and
 * shift pixels for NONE, brightness and contrast as asserted. image builds a mutable bitmap from a
 * colour function, insideQuad decides which pixels belong to the paper, and result unwraps the
 * detector's flow.
 */
package melbenex.app.recoveryfilez.features.scanner

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.dorvetor.gpufilter.model.FilterGroup
import com.dorvetor.gpufilter.model.FilterSample
import com.dorvetor.gpufilter.model.FilterType
import kotlinx.coroutines.runBlocking
import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaDetectUseCase
import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaFlowSource
import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners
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
        // Pixel index it maps to column it % width and row it / width; with width 320, index 645
        // is (5, 2).
        val pixels = IntArray(width * height) { color(it % width, it / width) }
        // The copy gives a mutable bitmap, since one built from a pixel array is immutable.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true)
    }

    /**
     * A point is inside when it lies on the same side of all four edges, that is, when the cross
     * product of edge and point vectors is non-negative for each. With y pointing down and the
     * corners clockwise, the centre (155, 120) against edge (60,40)→(260,60) gives 200·80 − 20·95
     * = 14100.
     */
    private fun insideQuad(x: Int, y: Int): Boolean = quad.indices.all { i ->
        val (x1, y1) = quad[i]
        val (x2, y2) = quad[(i + 1) % 4]
        (x2 - x1) * (y - y1) - (y2 - y1) * (x - x1) >= 0
    }

    private fun gray(value: Int) = Color.rgb(value, value, value)

    private fun <T> result(flow: AreaFlowSource<T>): T {
        var value: T? = null
        // Any failure throws; value!! also throws if handle returned before the success callback
        // ran.
        flow.handle({ throw AssertionError("failed") }) { value = it }
        return value!!
    }

    @Test
    fun theCameraDetectorFindsThePaperQuadrilateralOrNone() = runBlocking {
        val photo = image(320, 240) { x, y -> if (insideQuad(x, y)) gray(230) else gray(25) }

        var camera: Corners? = null
        AreaDetectUseCase().execute(AreaDetectUseCase.AreaDetectorRequest(photo, false)) { camera = result(this).second }
        assertNotNull(camera)
        // zip pairs corners by position, so the detector must return them in this same clockwise
        // order.
        camera!!.points.zip(quad).forEach { (found, expected) ->
            assertEquals(expected.first, found.x, 4.0)
            assertEquals(expected.second, found.y, 4.0)
        }
        assertEquals(320.0, camera!!.size.width, 0.0)

        // No document on a plain dark frame: no corners, so callers fall back to the whole image.
        var none: Pair<Bitmap, Corners?>? = null
        AreaDetectUseCase().execute(AreaDetectUseCase.AreaDetectorRequest(image(320, 240) { _, _ -> gray(25) }, false)) {
            none = result(this)
        }
        assertNull(none!!.second)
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
        // Progress 80 raises red from 100 to 160, while progress 30 lowers it to 60.
        val brighter = adjusted(FilterType.BRIGHTNESS, 80)
        assertEquals(160, red(brighter, 5))
        assertEquals(60, red(adjusted(FilterType.BRIGHTNESS, 30), 5))
        val contrast = adjusted(FilterType.CONTRAST, 100)
        assertTrue(red(contrast, 30) - red(contrast, 5) > 100)
    }
}
