// A stand-in for the PDF engine's class com.artifex.mupdf.fitz.android.AndroidDrawDevice, on PDFBox; used by
// com.artifex.solib.MuPdfPage.
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;

import com.artifex.mupdf.fitz.NativeDevice;

/**
 * Draws into an android Bitmap: a point the page transform puts at (x, y) lands on pixel
 * (x + xOrigin, y + yOrigin); only pixels inside (patchX0, patchY0)-(patchX1, patchY1) change.
 */
public class AndroidDrawDevice extends NativeDevice {
    public final Bitmap bitmap;
    public final int xOrigin, yOrigin, patchX0, patchY0, patchX1, patchY1;

    public AndroidDrawDevice(Bitmap bitmap, int xOrigin, int yOrigin, int patchX0, int patchY0, int patchX1, int patchY1) {
        this.bitmap = bitmap;
        this.xOrigin = xOrigin;
        this.yOrigin = yOrigin;
        this.patchX0 = Math.max(0, patchX0);
        this.patchY0 = Math.max(0, patchY0);
        this.patchX1 = Math.min(bitmap.getWidth(), patchX1);
        this.patchY1 = Math.min(bitmap.getHeight(), patchY1);
    }
}
