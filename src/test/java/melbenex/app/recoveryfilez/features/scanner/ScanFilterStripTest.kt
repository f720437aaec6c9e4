/*
 * Checks the editor's filter strip against the preset list, which must open with NONE then DOCS
 * and hold twelve distinct names. Glide, given a FilterThumbnail model, renders each tested preset
 * on a flat red 32 by 32 page. Each result must have a known centre pixel. thumbnail waits on
 * Glide's future while idling the main looper, so work that Glide posts there can run.
 */
package melbenex.app.recoveryfilez.features.scanner

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.dorvetor.gpufilter.model.FilterSample
import com.dorvetor.gpufilter.model.FilterType
import filters.FilterSamples
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import thumbnail.FilterThumbnail

@RunWith(RobolectricTestRunner::class)
class ScanFilterStripTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    // As the scan editor's FilterAdapter asks Glide for a row's preview.
    private fun thumbnail(source: Bitmap, sample: FilterSample): Bitmap {
        val future = Glide.with(context).asBitmap()
            .load(FilterThumbnail(source, "page.png", sample.type, sample.name, sample.defaultIntensity))
            .submit(32, 32)
        // Polls for up to 20 seconds of wall time; the sleep gives Glide's background threads time
        // between looper idles.
        val end = System.currentTimeMillis() + 20_000
        while (!future.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return future.get()
    }

    @Test
    fun stripPreviewsEachPresetThroughTheAppGlideModule() {
        System.loadLibrary("opencv_java4")
        val samples = FilterSamples.getFilterSamples(context)
        // The editor selects row 1 for every page once the bitmaps are loaded: it must be Docs.
        assertEquals(listOf(FilterType.NONE, FilterType.DOCS), samples.take(2).map { it.type })
        // Twelve distinct names also keep samples[10] and samples[11] below within range.
        assertEquals(12, samples.map { it.name }.distinct().size)

        val page = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 60, 60)) }
        // Original keeps the page; Docs evens a plain tinted page out to white paper; the colour
        // presets read their tables: Lighten brightens, Gray takes the luminance, Invert turns it over.
        assertEquals(Color.rgb(200, 60, 60), thumbnail(page, samples[0]).getPixel(16, 16))
        assertEquals(Color.WHITE, thumbnail(page, samples[1]).getPixel(16, 16))
        val lighter = thumbnail(page, samples[2]).getPixel(16, 16)
        // Lighten is checked only loosely: red must rise past 200 and green from 60 past 90.
        assertTrue(Color.red(lighter) > 200 && Color.green(lighter) > 90)
        // With the common luma weights, 0.299·200 + 0.587·60 + 0.114·60 ≈ 102 in each channel; for
        // Invert, 255 − 200 = 55 and 255 − 60 = 195.
        assertEquals(Color.rgb(102, 102, 102), thumbnail(page, samples[10]).getPixel(16, 16))
        assertEquals(Color.rgb(55, 195, 195), thumbnail(page, samples[11]).getPixel(16, 16))
    }
}
