/*
 * Converts a bitmap to an evenly lit grey image with OpenCV: RGBA to grey, then a 15 by 15 closing
 * and a median blur of 21 to estimate the background, then a scaled division. The input bitmap is
 * not modified, a new ARGB_8888 bitmap of the same size is returned, and every Mat is released
 * before returning.
 */
package melbenex.app.recoveryfilez.utils

import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * The "Docs" filter: a grey document with even lighting. The paper's background is estimated by
 * closing away the strokes and blurring, and the image is divided by it, so the paper turns white
 * and the ink stays dark.
 */
object DocsProcessor {

    fun process(bitmap: Bitmap): Bitmap {
        val rgba = Mat()
        Utils.bitmapToMat(bitmap, rgba)
        val gray = Mat()
        Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY)
        val background = Mat()
        Imgproc.morphologyEx(
            gray, background, Imgproc.MORPH_CLOSE,
            Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(15.0, 15.0))
        )
        Imgproc.medianBlur(background, background, 21)
        val result = Mat()
        // Scale 255 turns a pixel equal to its background into white. Ink at 60 over paper at 200
        // becomes 60*255/200, about 76. A zero background gives 0.
        Core.divide(gray, background, result, 255.0)
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // The single-channel result is written as grey into the ARGB output.
        Utils.matToBitmap(result, output)
        rgba.release()
        gray.release()
        background.release()
        result.release()
        return output
    }
}
