/*
 * All properties are read-only vals; type tells a signature placement apart from a plain picture.
 */
package com.artifex.mupdfdemo

import android.graphics.Bitmap
import android.graphics.RectF

/** A bitmap placed on a page (a signature or a picture); rect is in page points. */
class PdfBitmap(val bitmap: Bitmap, val pageNumber: Int, val rect: RectF, val type: Type) {
    enum class Type { SIGNATURE, IMAGE }
}
