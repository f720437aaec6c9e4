/*
 * Creates GPU lookup filters for the scan editor and adjusts them. create returns a filter or
 * null. Updater wraps that result and turns a slider value into the filter's intensity; for a null
 * filter it does nothing.
 */
package melbenex.app.recoveryfilez.utils

import android.content.Context
import android.graphics.BitmapFactory
import com.dorvetor.gpufilter.filter.GPUImageLookupFilter
import com.dorvetor.gpufilter.model.FilterType
import java.io.File

/**
 * Builds the colour filters of the scan editor: a lookup-table filter read from the sample's source
 * (an asset path, else a file path), and sets its intensity from a 0..100 progress.
 */
object FilterLib {

    /** Null when the sample has no source (NONE and the adjustments) or the table can't be read. */
    fun create(context: Context, type: FilterType, source: String?): GPUImageLookupFilter? {
        if (type == FilterType.NONE || source.isNullOrEmpty()) return null
        // Tried first as an asset; if that fails, the same string is tried as a file path, and a
        // table that can't be decoded gives null.
        val table = runCatching { context.assets.open(source).use { BitmapFactory.decodeStream(it) } }
            .getOrNull()
            ?: File(source).takeIf { it.isFile }?.let { BitmapFactory.decodeFile(it.absolutePath) }
            ?: return null
        return GPUImageLookupFilter().apply { setBitmap(table) }
    }

    class Updater(private val filter: GPUImageLookupFilter?) {
        fun setValue(progress: Int) {
            // Integer progress divided by 100f: 50 gives 0.5 and 100 gives 1.0.
            filter?.setIntensity(progress / 100f)
        }
    }
}
