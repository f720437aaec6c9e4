/*
 * Lists the filter kinds only; the constants carry no data, so each is known by identity, name and
 * declaration order.
 */
package com.dorvetor.gpufilter.model

/**
 * What a FilterSample does: NONE keeps the image, DOCS runs document processing, and
 * BRIGHTNESS / CONTRAST / SHARPEN are the adjustments applied after the colour filter; LOOKUP is a
 * colour filter read from a lookup table.
 */
enum class FilterType {
    NONE,
    BRIGHTNESS,
    CONTRAST,
    SHARPEN,
    DOCS,
    LOOKUP
}
