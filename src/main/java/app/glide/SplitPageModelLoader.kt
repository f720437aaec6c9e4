/*
 * Each request builds a cache key from the path, page index and load time. It then creates a
 * fetcher that sizes a bitmap from the page's proportions and asks the item's MuPDFCore to draw
 * into it. Every failure, a missing core included, goes back to Glide through onLoadFailed, so the
 * request ends as failed.
 */
package app.glide

import android.graphics.Bitmap
import app.model.SplitPageItem
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.request.target.Target

/**
 * Lets Glide load a split page tile itself (the adapter passes the SplitPageItem as the model): the
 * page is drawn through the item's open MuPDFCore, scaled to the requested width. Registered in
 * PdfGlideModule.
 */
class SplitPageModelLoader : ModelLoader<SplitPageItem, Bitmap> {

    /**
     * The key leaves out width and height, which Glide adds to its own cache keys.
     */
    override fun buildLoadData(model: SplitPageItem, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap> =
        ModelLoader.LoadData(ObjectKey("${model.filePath}#${model.pageIndex}#${model.loadTime}"), PageFetcher(model, width, height))

    /**
     * Every SplitPageItem is accepted. The item's core decides at fetch time whether the page can
     * be drawn.
     */
    override fun handles(model: SplitPageItem): Boolean = true

    private class PageFetcher(private val item: SplitPageItem, private val width: Int, private val height: Int) : DataFetcher<Bitmap> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
            val core = item.muPDFCore
            // Without a core there is nothing to draw with, so the load fails at once.
            if (core == null) {
                callback.onLoadFailed(IllegalStateException("No open document for page ${item.pageIndex}"))
                return
            }
            try {
                val size = core.getPageSize(item.pageIndex)
                // The page keeps its aspect ratio: it is fitted to the requested width, or to the
                // requested height when only that is given, else drawn at its own size.
                val scale = when {
                    // Example: a width of 300 for a 600 x 800 page gives scale 0.5 and a 300 x 400
                    // bitmap.
                    width != Target.SIZE_ORIGINAL && width > 0 -> width / size.x
                    height != Target.SIZE_ORIGINAL && height > 0 -> height / size.y
                    else -> 1f
                }
                // maxOf keeps each side at least one pixel, because createBitmap rejects a zero
                // size.
                val w = maxOf(1, (size.x * scale).toInt())
                val h = maxOf(1, (size.y * scale).toInt())
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                // The whole page is drawn over the whole bitmap, and the item's cookie is passed
                // to the core.
                core.drawPage(bitmap, item.pageIndex, w, h, 0, 0, w, h, item.cookie)
                callback.onDataReady(bitmap)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
        }

        override fun cancel() {
        }

        override fun getDataClass(): Class<Bitmap> = Bitmap::class.java

        override fun getDataSource(): DataSource = DataSource.LOCAL
    }

    class Factory : ModelLoaderFactory<SplitPageItem, Bitmap> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<SplitPageItem, Bitmap> = SplitPageModelLoader()

        override fun teardown() {
        }
    }
}
