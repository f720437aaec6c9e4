// Stand-in for the native office engine's layer transform com.artifex.solib.i_2, used by
// SlideShowConductor: an affine transform x' = scaleX*x + skewX*y + translateX,
// y' = skewY*x + scaleY*y + translateY, filled from SOAnimationSetTransformCommand and handed to
// PageItem.setTransform as a().
package com.artifex.solib;

import android.graphics.Matrix;

import java.util.Arrays;

/**
 * equals and hashCode compare the six fields exactly as floats, so transforms that differ only by
 * rounding count as unequal.
 */
public class i_2
{
    public float scaleX = 1f;
    public float skewY;
    public float skewX;
    public float scaleY = 1f;
    public float translateX;
    public float translateY;

    public Matrix a()
    {
        Matrix matrix = new Matrix();
        matrix.setValues(new float[] {scaleX, skewX, translateX, skewY, scaleY, translateY, 0f, 0f, 1f});
        return matrix;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof i_2 && Arrays.equals(values(), ((i_2) other).values());
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(values());
    }

    private float[] values()
    {
        return new float[] {scaleX, skewY, skewX, scaleY, translateX, translateY};
    }
}
