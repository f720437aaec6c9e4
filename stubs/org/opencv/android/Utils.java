// Stand-in for OpenCV's Android-only org.opencv.android.Utils (the served org.openpnp:opencv has the
// core/imgproc API but not this class). Used by melbenex.app.recoveryfilez.utils.FilterProcessor and
// the scanner's crop code to move pixels between Bitmaps and Mats. The natives come from the
// openpnp jar, loaded once through nu.pattern.OpenCV.loadLocally().
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    static {
        nu.pattern.OpenCV.loadLocally();
    }

    /** Copies an ARGB_8888 bitmap into {@code mat} as CV_8UC4 RGBA, sized like the bitmap. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // getPixels yields unpremultiplied colours, so translucent pixels differ from OpenCV's
        // default bitmapToMat, which copies the premultiplied bytes.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            rgba[i * 4] = (byte) Color.red(c);
            rgba[i * 4 + 1] = (byte) Color.green(c);
            rgba[i * 4 + 2] = (byte) Color.blue(c);
            rgba[i * 4 + 3] = (byte) Color.alpha(c);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /**
     * Copies a Mat of the bitmap's size into it: CV_8UC4 is read as RGBA, CV_8UC3 as RGB and
     * CV_8UC1 as grey (both opaque).
     */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (mat.cols() != width || mat.rows() != height) {
            throw new IllegalArgumentException("Mat and Bitmap sizes differ");
        }
        int channels = CvType.channels(mat.type());
        if (CvType.depth(mat.type()) != CvType.CV_8U || (channels != 1 && channels != 3 && channels != 4)) {
            throw new IllegalArgumentException("Mat type must be CV_8UC1, CV_8UC3 or CV_8UC4");
        }
        byte[] data = new byte[width * height * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int o = i * channels;
            if (channels == 1) {
                int g = data[o] & 0xff;
                pixels[i] = Color.argb(255, g, g, g);
            } else {
                int a = channels == 4 ? data[o + 3] & 0xff : 255;
                pixels[i] = Color.argb(a, data[o] & 0xff, data[o + 1] & 0xff, data[o + 2] & 0xff);
            }
        }
        // setPixels premultiplies by alpha, whereas OpenCV's default matToBitmap stores the bytes
        // unchanged.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
