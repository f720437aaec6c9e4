/*
 * Builds the Glide request step by step, reassigning it as each option is added. into starts the
 * load, and Glide.with(this) ties it to the lifecycle of the view's host.
 */
package imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

/**
 * Loads the image file at [path] into this view through Glide, showing [placeholder] meanwhile.
 * [useCache] false skips Glide's memory and disk caches (for files rewritten in place);
 * [maxSize] > 0 bounds the decoded size.
 */
fun ImageView.loadImage(path: String, placeholder: Drawable? = null, useCache: Boolean = true, maxSize: Int = 0) {
    var request = Glide.with(this).load(File(path)).placeholder(placeholder)
    if (!useCache) {
        request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    if (maxSize > 0) {
        // A single value sets both width and height, so the image is decoded within maxSize by
        // maxSize; with the default 0, Glide sizes it from the view.
        request = request.override(maxSize)
    }
    request.into(this)
}
