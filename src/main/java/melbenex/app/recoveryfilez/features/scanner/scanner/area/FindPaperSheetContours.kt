/*
 * A threshold-based sheet finder: it turns one bitmap into a black-and-white mask and returns
 * AreaFlowSuccess or AreaFlowError.
 */
package melbenex.app.recoveryfilez.features.scanner.scanner.area

import android.graphics.Bitmap
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Finds a paper sheet in a picture from storage: grey, blur, Otsu threshold (a light sheet on a
 * darker background), then the largest quadrilateral contour. The result pairs the bitmap with its
 * Corners, or with null when no sheet was found.
 */
class FindPaperSheetContours : UseCase<Pair<Bitmap, Corners?>>() {

    class Request(val bitmap: Bitmap, val isFlipped: Boolean)

    override suspend fun invoke(params: Any): Any {
        /**
         * Unlike the edge detector, this expects a Request; the cast sits outside the try, so a
         * wrong type throws.
         */
        val request = params as Request
        return try {
            val gray = grayMat(request.bitmap, request.isFlipped)
            Imgproc.GaussianBlur(gray, gray, Size(5.0, 5.0), 0.0)
            val binary = Mat()
            // With THRESH_OTSU the 0.0 threshold is ignored; Otsu picks the threshold from the
            // histogram, and brighter pixels become 255.
            Imgproc.threshold(gray, binary, 0.0, 255.0, Imgproc.THRESH_BINARY + Imgproc.THRESH_OTSU)
            val corners = largestQuadrilateral(
                binary,
                Size(request.bitmap.width.toDouble(), request.bitmap.height.toDouble())
            )
            gray.release()
            binary.release()
            AreaFlowSuccess(Pair(request.bitmap, corners))
        } catch (t: Throwable) {
            AreaFlowError(Failure(t))
        }
    }
}
