package melbenex.app.recoveryfilez.features.scanner.scanner.area

import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Finds the largest convex quadrilateral in a binary edge/threshold image, as Corners on an image of
 * the given size, or null when there is none covering at least [MIN_AREA_RATIO] of the image.
 */
internal fun largestQuadrilateral(binary: Mat, imageSize: Size): Corners? {
    val contours = ArrayList<MatOfPoint>()
    val hierarchy = Mat()
    Imgproc.findContours(binary, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)
    hierarchy.release()
    var best: Array<Point>? = null
    var bestArea = imageSize.width * imageSize.height * MIN_AREA_RATIO
    for (contour in contours) {
        val curve = MatOfPoint2f(*contour.toArray())
        val approx = MatOfPoint2f()
        Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true)
        val quad = approx.toArray()
        val polygon = MatOfPoint(*quad)
        val area = if (quad.size == 4 && Imgproc.isContourConvex(polygon)) Imgproc.contourArea(approx) else 0.0
        listOf(contour, curve, approx, polygon).forEach { it.release() }
        if (area > bestArea) {
            bestArea = area
            best = quad
        }
    }
    return best?.let { Corners(orderPoints(it).toList(), imageSize) }
}

/** The bitmap as a single-channel grey Mat, mirrored left to right when [isFlipped]. */
internal fun grayMat(bitmap: Bitmap, isFlipped: Boolean): Mat {
    val rgba = Mat()
    Utils.bitmapToMat(bitmap, rgba)
    val gray = Mat()
    Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY)
    rgba.release()
    if (isFlipped) Core.flip(gray, gray, 1)
    return gray
}

private const val MIN_AREA_RATIO = 0.05

