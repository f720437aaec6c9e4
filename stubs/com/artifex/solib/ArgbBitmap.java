// Stand-in for the office engine library's ArgbBitmap (an SOBitmap with alpha, used for PDF pages),
// used by DocumentHelper.createBitmapFor.
package com.artifex.solib;

public class ArgbBitmap extends SOBitmap
{
    public ArgbBitmap(int width, int height)
    {
        super(width, height, Type.RGBA8888);
    }
}
