/*
 * Straightens a four-cornered region of a bitmap into an upright rectangle with an OpenCV
 * perspective warp. invoke casts its parameter to CropInput, which pairs the source bitmap with
 * four corner points, and passes it to correctPerspective. That method converts the bitmap to a
 * Mat, orders the corners, sizes the output from the longer of each pair of opposite edges, builds
 * the transform and warps into a new bitmap. A Throwable inside that pipeline becomes an
 * AreaFlowError wrapping a Failure, and success yields an AreaFlowSuccess holding the new bitmap.
 */
package melbenex.app.recoveryfilez.features.scanner.scanner.area;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import org.opencv.core.CvType;
import org.opencv.core.Point;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaFlowError;
import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaFlowSource;
import melbenex.app.recoveryfilez.features.scanner.scanner.area.AreaFlowSuccess;

import melbenex.app.recoveryfilez.features.scanner.scanner.area.Corners;

public final class CropProcessor extends UseCase<Bitmap> {

    @Override
    public Object invoke(Object param, Continuation continuation) {
        // A param that is not a CropInput throws ClassCastException here, outside the try in
        // correctPerspective, so it is not turned into an AreaFlowError.
        return correctPerspective((CropInput) param, continuation);
    }

    public static final class CropInput {
        private final Bitmap bitmap;
        private final Corners corners;

        public CropInput(Bitmap bitmap, Corners corners) {
            this.bitmap = bitmap;
            this.corners = corners;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public final Corners getCorners() {
            return corners;
        }
    }

    /**
     * The continuation is never used: the whole warp runs synchronously and the result object is
     * returned directly.
     */
    public Object correctPerspective(CropInput input, Continuation continuation) {
        AreaFlowSource result;
        try {
            Mat sourceMat = new Mat();
            Utils.bitmapToMat(input.getBitmap(), sourceMat);
            Imgproc.cvtColor(sourceMat, sourceMat, 1);

            // Ordered as top-left, top-right, bottom-right, bottom-left
            Point[] orderedPoints = TransformPerspectKt.orderPoints(new Point[]{
                    input.getCorners().getTopLeft(),
                    input.getCorners().getTopRight(),
                    input.getCorners().getBottomRight(),
                    input.getCorners().getBottomLeft()
            });

            // These indexes rely on orderPoints returning the points in the order stated above;
            // any other order would mirror or twist the output.
            Point tl = orderedPoints[0];
            Point tr = orderedPoints[1];
            Point br = orderedPoints[2];
            Point bl = orderedPoints[3];

            double widthTop = distance(tl, tr);
            double widthBottom = distance(bl, br);
            // The cast truncates. With tl(0,0), tr(100,0), br(110,50), bl(0,60), the top edge is
            // 100 and the bottom about 110.45, so maxWidth is 110.
            int maxWidth = (int) Math.max(widthTop, widthBottom);

            double heightLeft = distance(tl, bl);
            double heightRight = distance(tr, br);
            // Same corners: the left edge is 60 and the right about 50.99, so maxHeight is 60 and
            // the output is 110 by 60 pixels. Coincident corners give a zero size, and
            // Bitmap.createBitmap rejects that at the latest, ending in the catch.
            int maxHeight = (int) Math.max(heightLeft, heightRight);

            int pointType = CvType.CV_32FC2;
            Mat srcPoints = new Mat(4, 1, pointType);
            // Source points go in the same tl, tr, br, bl order as the destination corners below,
            // so each corner lands on its matching rectangle corner.
            srcPoints.put(0, 0, tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y);

            Mat dstPoints = new Mat(4, 1, pointType);
            dstPoints.put(0, 0, new double[]{
                    0.0, 0.0,
                    maxWidth, 0.0,
                    maxWidth, maxHeight,
                    0.0, maxHeight
            });

            // Solves the 3x3 homography that sends the four source points exactly onto the four
            // destination points.
            Mat transformMatrix = Imgproc.getPerspectiveTransform(srcPoints, dstPoints);

            Mat outputMat = new Mat(maxHeight, maxWidth, CvType.CV_8UC4);

            Imgproc.warpPerspective(
                    sourceMat,
                    outputMat,
                    transformMatrix,
                    outputMat.size(),
                    2
            );

            // The bitmap is sized from the warped Mat's columns and rows; ARGB_8888 is a config
            // Utils.matToBitmap accepts.
            Bitmap resultBitmap = Bitmap.createBitmap(
                    outputMat.cols(),
                    outputMat.rows(),
                    Bitmap.Config.ARGB_8888
            );

            Utils.matToBitmap(outputMat, resultBitmap);

            // Clean up memory
            srcPoints.release();
            dstPoints.release();
            transformMatrix.release();
            outputMat.release();
            sourceMat.release();

            result = new AreaFlowSuccess(resultBitmap);
        } catch (Throwable t) {
            // Any failure in the steps above, errors included, is captured rather than rethrown,
            // so this method returns a result object instead of throwing.
            result = new AreaFlowError(new Failure(t));
        }
        return result;
    }

    /**
     * Euclidean distance used for edge lengths; for example (0,0) to (3,4) gives 5.
     */
    private final double distance(Point p1, Point p2) {
        return Math.sqrt(Math.pow(p1.x - p2.x, 2.0) + Math.pow(p1.y - p2.y, 2.0));
    }
}
