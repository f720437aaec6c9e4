/*
 * Holds one image's original bitmap and path, optional crop path, and FilterGroup.
 */
package com.dorvetor.gpufilter.model

import android.graphics.Bitmap

class ImageInfo(
    private var originalBitmap: Bitmap? = null,
    private var originalPath: String = "",
    private var cropPath: String? = null,
    private var filterGroup: FilterGroup = FilterGroup()
)
