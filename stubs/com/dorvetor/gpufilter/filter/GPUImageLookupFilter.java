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
            float x = r / 255f * 63f;
            float y = g / 255f * 63f;
            float f = blue - quad1;
            int nr = mix(r, mix(sample(quad1, x, y, 16), sample(quad2, x, y, 16), f), intensity);
            int ng = mix(g, mix(sample(quad1, x, y, 8), sample(quad2, x, y, 8), f), intensity);
            int nb = mix(b, mix(sample(quad1, x, y, 0), sample(quad2, x, y, 0), f), intensity);
            pixels[i] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }
    }

    /** One channel (bit shift) of the tile for blue level quad, read bilinearly at (x, y) in 0..63. */
    private float sample(int quad, float x, float y, int shift) {
        int x0 = (int) x;
        int y0 = (int) y;
        int x1 = Math.min(63, x0 + 1);
        int y1 = Math.min(63, y0 + 1);
        int base = (quad / 8) * 64 * 512 + (quad % 8) * 64;
        float top = lerp(channel(base + y0 * 512 + x0, shift), channel(base + y0 * 512 + x1, shift), x - x0);
        float bottom = lerp(channel(base + y1 * 512 + x0, shift), channel(base + y1 * 512 + x1, shift), x - x0);
        return lerp(top, bottom, y - y0);
    }

    private int channel(int index, int shift) {
        return (table[index] >> shift) & 0xff;
    }

    private static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    /** (1 - t) * from + t * to, rounded. */
    private static int mix(float from, float to, float t) {
        return Math.round(from + (to - from) * t);
    }
}
