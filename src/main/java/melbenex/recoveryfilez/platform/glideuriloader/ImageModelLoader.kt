/*
 * A Glide model loader that turns an Image into a Uri and hands the whole load to Glide's
 * Uri-to-InputStream loader, so fetching and caching are the Uri loader's.
 */
package melbenex.recoveryfilez.platform.glideuriloader

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.File
import java.io.InputStream

/**
 * Lets Glide load an Image itself (lists pass the Image as the model): from its content uri, or
 * from its file path when it has none. Registered in the app's Glide module with
 * `registry.prepend(Image::class.java, InputStream::class.java, ImageModelLoader.Factory())`.
 */
class ImageModelLoader(private val uriLoader: ModelLoader<Uri, InputStream>) : ModelLoader<Image, InputStream> {

    override fun buildLoadData(model: Image, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? =
        uriLoader.buildLoadData(model.uri ?: Uri.fromFile(File(model.path)), width, height, options)

    override fun handles(model: Image): Boolean = true

    class Factory : ModelLoaderFactory<Image, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Image, InputStream> =
            ImageModelLoader(multiFactory.build(Uri::class.java, InputStream::class.java))

        override fun teardown() {
        }
    }
}
