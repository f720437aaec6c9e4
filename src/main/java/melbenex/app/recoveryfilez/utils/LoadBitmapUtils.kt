/*
 * Turns an image path or URI into a bitmap, either bounded in size or at full size and rotated.
 * The bounded path reads only the image header first and picks a power-of-two sample size so the
 * decoder skips pixels. It then scales the result down exactly if it is still too large. Each
 * decode opens a fresh stream through open, so the source is read twice on the bounded path, and
 * failures surface as exceptions rather than null bitmaps.
 */
package melbenex.app.recoveryfilez.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

/**
 * Decodes the scanner's images (file paths or content URIs) into ARGB_8888 bitmaps.
 */
object LoadBitmapUtils {

    /** Decodes on the IO dispatcher, scaled down so the longer side is at most maxSize. */
    suspend fun loadBitmap(context: Context, path: String, maxSize: Int): Bitmap =
        withContext(Dispatchers.IO) { getBitmapDirectly(context, path, maxSize) }

    /** Decodes at full size and turns it by rotationDegrees (clockwise). */
    fun getBitmapDirectly(context: Context, imagePath: String, rotationDegrees: Float): Bitmap {
        // Sample size 1 decodes every pixel, so memory grows with the full image resolution.
        val bitmap = decode(context, imagePath, 1)
        // Any multiple of 360, such as 0, 360 or -720, returns the decoded bitmap itself instead
        // of a rotated copy.
        if (rotationDegrees % 360f == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(rotationDegrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Decodes scaled down so the longer side is at most maxSize; smaller images keep their size.
     * A maxSize of 0 or less (the size of a view not laid out yet) sets no limit.
     */
    fun getBitmapDirectly(context: Context, imagePath: String, maxSize: Int): Bitmap {
        if (maxSize <= 0) return decode(context, imagePath, 1)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds makes this pass fill only outWidth and outHeight without allocating
        // pixels; use closes the stream afterwards.
        open(context, imagePath).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // Doubles the sample while one more halving still leaves the longer side at least maxSize.
        // For 4000x3000 and maxSize 1200, 2000 ≥ 1200 gives 2, then 1000 < 1200 stops, so the
        // decode is 2000x1500.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) sampleSize *= 2
        val bitmap = decode(context, imagePath, sampleSize)
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= maxSize) return bitmap
        // Continuing the example, scale is 1200/2000 = 0.6, giving 1200x900; both sizes are
        // truncated toward zero.
        val scale = maxSize.toFloat() / longer
        return Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true
        )
    }

    private fun decode(context: Context, path: String, sampleSize: Int): Bitmap {
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        // A null result from decodeStream, for unreadable or unsupported data, becomes an
        // IllegalStateException.
        return open(context, path).use { BitmapFactory.decodeStream(it, null, options) }
            ?: error("Cannot decode $path")
    }

    private fun open(context: Context, path: String): InputStream =
        if (path.startsWith("content://") || path.startsWith("file://")) {
            context.contentResolver.openInputStream(Uri.parse(path)) ?: error("Cannot open $path")
        } else {
            java.io.File(path).inputStream()
        }
}
