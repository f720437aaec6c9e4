// Stand-in for the GPU filter library's lookup-table filter. Used by
// melbenex.app.recoveryfilez.utils.FilterProcessor for the colour filters. The table is the usual
// 512x512 image of 8x8 tiles (64 blue levels, red across and green down each tile); the result is
// mixed with the original by the intensity (0..1), as the lookup shader does. Without a table the
// pixels are left as they are.
package com.dorvetor.gpufilter.filter;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {
    private int[] table;
    private float intensity = 1.0f;

    public void setBitmap(Bitmap lookup) {
        table = new int[512 * 512];
        lookup.getPixels(table, 0, 512, 0, 0, 512, 512);
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public void apply(int[] pixels) {
        if (table == null) {
            return;
        }
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            float blue = b / 255f * 63f;
            int quad1 = (int) Math.floor(blue);
            int quad2 = Math.min(63, (int) Math.ceil(blue));
            int x = Math.round(r / 255f * 63f);
            int y = Math.round(g / 255f * 63f);
            int c1 = table[((quad1 / 8) * 64 + y) * 512 + (quad1 % 8) * 64 + x];
            int c2 = table[((quad2 / 8) * 64 + y) * 512 + (quad2 % 8) * 64 + x];
            float f = blue - quad1;
            int nr = mix(r, mix((c1 >> 16) & 0xff, (c2 >> 16) & 0xff, f), intensity);
            int ng = mix(g, mix((c1 >> 8) & 0xff, (c2 >> 8) & 0xff, f), intensity);
            int nb = mix(b, mix(c1 & 0xff, c2 & 0xff, f), intensity);
            pixels[i] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }
    }

    /** (1 - t) * from + t * to, rounded. */
    private static int mix(float from, float to, float t) {
        return Math.round(from + (to - from) * t);
    }
}
