/*
 * The Glide pipeline for filter-strip thumbnails. buildLoadData keys each load by the model's
 * cacheKey and hands over a Fetcher that does the work when Glide asks. The fetcher looks up the
 * preset, builds a one-sample filter group, and filters a mutable copy of the source. It reports
 * the bitmap or the failure through Glide's callback. The factory gives every build a new loader
 * on the application context.
 */
package thumbnail

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.dorvetor.gpufilter.model.FilterGroup
import com.dorvetor.gpufilter.model.FilterSample
import filters.FilterSamples
import melbenex.app.recoveryfilez.utils.FilterProcessor

/**
 * Glide loader for [FilterThumbnail]: runs the row's filter over a copy of the source thumbnail
 * with the scan editor's FilterProcessor (registered in app.glide.PdfGlideModule).
 */
class FilterThumbnailLoader(private val context: Context) : ModelLoader<FilterThumbnail, Bitmap> {

    override fun buildLoadData(
        model: FilterThumbnail, width: Int, height: Int, options: Options
    ): ModelLoader.LoadData<Bitmap> = ModelLoader.LoadData(ObjectKey(model.cacheKey), Fetcher(context, model))

    override fun handles(model: FilterThumbnail): Boolean = true

    private class Fetcher(private val context: Context, private val model: FilterThumbnail) : DataFetcher<Bitmap> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
            try {
                // The row names its preset; a colour preset's table is the one the strip's preset reads.
                val table = FilterSamples.getFilterSamples(context).firstOrNull { it.name == model.filterName }?.path
                val sample = FilterSample(model.filterName, table, model.type, model.intensity, model.intensity)
                val group = FilterGroup().apply { putSample(sample) }
                // Working on a copy keeps the shared source thumbnail unchanged for the strip's
                // other rows.
                val copy = model.source.copy(Bitmap.Config.ARGB_8888, true)
                // FilterProcessor keeps per-filter state, so each thumbnail gets its own.
                callback.onDataReady(FilterProcessor(context).applyFilters(group, copy))
            } catch (e: Exception) {
                // Any exception, including one from the copy or the filter, reaches Glide as a
                // load failure instead of escaping the loader.
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {}

        override fun cancel() {}

        override fun getDataClass(): Class<Bitmap> = Bitmap::class.java

        override fun getDataSource(): DataSource = DataSource.LOCAL
    }

    class Factory(private val context: Context) : ModelLoaderFactory<FilterThumbnail, Bitmap> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<FilterThumbnail, Bitmap> =
            FilterThumbnailLoader(context.applicationContext)

        override fun teardown() {}
    }
}
