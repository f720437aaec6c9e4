// Stand-in for the GPU filter library's GPUImage (a private GPUImage fork, not served). Used by
// melbenex.app.recoveryfilez.utils.FilterProcessor: set a bitmap and a filter, read back the
// filtered bitmap. The filter runs on the CPU over the bitmap's pixels instead of in OpenGL.
package com.dorvetor.gpufilter;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorvetor.gpufilter.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new ARGB_8888 bitmap holding the current image after the current filter. */
    public Bitmap getBitmapWithFilterApplied() {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        filter.apply(pixels);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
