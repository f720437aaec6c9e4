package melbenex.app.recoveryfilez.features.scanner.scanner.area

import android.graphics.Bitmap
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Detects the document area in a camera frame or picture: grey, blur, Canny edges (closed by a
 * dilation), then the largest quadrilateral contour. The result pairs the bitmap with its Corners,
 * or with null when no document was found.
 */
class AreaDetectUseCase : UseCase<Pair<Bitmap, Corners?>>() {

    class AreaDetectorRequest(val bitmap: Bitmap, val isFlipped: Boolean)

    override suspend fun invoke(params: Any): Any {
        val request = params as AreaDetectorRequest
        return try {
            val gray = grayMat(request.bitmap, request.isFlipped)
            Imgproc.GaussianBlur(gray, gray, Size(5.0, 5.0), 0.0)
            val edges = Mat()
            Imgproc.Canny(gray, edges, 75.0, 200.0)
            val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(3.0, 3.0))
            Imgproc.dilate(edges, edges, kernel)
            kernel.release()
            val corners = largestQuadrilateral(
                edges,
                Size(request.bitmap.width.toDouble(), request.bitmap.height.toDouble())
            )
            gray.release()
            edges.release()
            AreaFlowSuccess(Pair(request.bitmap, corners))
        } catch (t: Throwable) {
            AreaFlowError(Failure(t))
        }
    }
}
