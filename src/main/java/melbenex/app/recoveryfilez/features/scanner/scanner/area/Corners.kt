/*
 * Holds a detected quadrilateral together with the image size its coordinates refer to.
 */
package melbenex.app.recoveryfilez.features.scanner.scanner.area

import org.opencv.core.Point
import org.opencv.core.Size

/**
 * Four corners of a document area on an image of [size], in the order top-left, top-right,
 * bottom-right, bottom-left.
 */
class Corners(polygon: List<Point>, originalImageSize: Size) {
    val points: List<Point> = polygon
    var size: Size = originalImageSize

    /**
     * These are index getters: a list shorter than four points throws IndexOutOfBoundsException
     * when they are read.
     */
    val topLeft: Point get() = points[0]
    val topRight: Point get() = points[1]
    val bottomRight: Point get() = points[2]
    val bottomLeft: Point get() = points[3]
}
