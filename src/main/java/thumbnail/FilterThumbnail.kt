/*
 * A data-class model whose cacheKey joins the source name, type, filter name and intensity with
 * bars. For example, source a.jpg with filter Mono at 40 gives a.jpg, the type, Mono and 40
 * separated by bars. The Bitmap itself is not part of the key.
 */
package thumbnail

import android.graphics.Bitmap
import com.dorvetor.gpufilter.model.FilterType

/**
 * A Glide model for one row of the scan editor's filter strip: the [source] thumbnail (named
 * [sourceName], the picture's path or the bundled sample) shown through the filter [filterName] of
 * [type] at [intensity] (0..100). FilterThumbnailLoader renders it; [cacheKey] tells the rows and
 * sources apart in Glide's caches.
 */
data class FilterThumbnail(
    val source: Bitmap,
    val sourceName: String,
    val type: FilterType,
    val filterName: String,
    val intensity: Int
) {
    val cacheKey: String get() = "$sourceName|$type|$filterName|$intensity"
}
