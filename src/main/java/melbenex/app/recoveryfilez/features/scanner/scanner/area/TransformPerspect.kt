/*
 * Assigns each of four points a corner role from coordinate sums and differences.
 */
package melbenex.app.recoveryfilez.features.scanner.scanner.area

import org.opencv.core.Point

/**
 * Orders four points as top-left, top-right, bottom-right, bottom-left: top-left has the smallest
 * x + y, bottom-right the largest; top-right the smallest y - x, bottom-left the largest.
 */
fun orderPoints(points: Array<Point>): Array<Point> {
    val tl = points.minByOrNull { it.x + it.y }!!
    val br = points.maxByOrNull { it.x + it.y }!!
    val tr = points.minByOrNull { it.y - it.x }!!
    val bl = points.maxByOrNull { it.y - it.x }!!
    // For example, (0,0), (10,0), (10,10) and (0,10) give tl (0,0), tr (10,0), br (10,10), bl
    // (0,10); an empty array throws at !!.
    return arrayOf(tl, tr, br, bl)
}
