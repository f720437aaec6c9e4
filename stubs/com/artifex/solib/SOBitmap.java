// Stand-in for the native office engine's SOBitmap (a page bitmap, or a rectangle of one), used by
// DocumentHelper, BitmapCache, PreviewAdapter, BitmapRenderCallback and SlideShowPageLayout.
package com.artifex.solib;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class SOBitmap
{
    public enum Type { RGBA8888, RGB565, A8 }

    private final Bitmap bitmap;
    private final Rect rect;

    /** An opaque page bitmap; office pages have no transparency. */
    public SOBitmap(int width, int height)
    {
        this(width, height, Type.RGB565);
    }

    public SOBitmap(int width, int height, Type type)
    {
        Bitmap.Config config = type == Type.RGBA8888 ? Bitmap.Config.ARGB_8888
                : type == Type.RGB565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ALPHA_8;
        bitmap = Bitmap.createBitmap(width, height, config);
        rect = new Rect(0, 0, width, height);
    }

    /** The rectangle (left, top, right, bottom) of another bitmap, sharing its pixels. */
    public SOBitmap(SOBitmap source, int left, int top, int right, int bottom)
    {
        bitmap = source.bitmap;
        rect = new Rect(left, top, right, bottom);
    }

    public Bitmap getBitmap()
    {
        return bitmap;
    }

    public Rect getRect()
    {
        return rect;
    }

    public int getWidth()
    {
        return rect.width();
    }

    public int getHeight()
    {
        return rect.height();
    }

    public void dispose()
    {
        bitmap.recycle();
    }
}
